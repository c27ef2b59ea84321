/*
 * Checks whether a running process has exactly the app's package name by scanning
 * ActivityManager's running-process list; a missing service or list counts as not running, and
 * processes named package:suffix never match.
 */
package com.minetix.platform.http.mms.utils;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

public class MqttUtil {
    /** True when the app's main process (named after the package) is running. */
    public static boolean isMainProcessRunning(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> list = am == null ? null : am.getRunningAppProcesses();
        if (list == null) return false;
        for (ActivityManager.RunningAppProcessInfo p : list) {
            if (context.getPackageName().equals(p.processName)) return true;
        }
        return false;
    }
}
