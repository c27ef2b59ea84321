package com.minetix.platform.base.platform;

import android.content.pm.ApplicationInfo;

public final class BuildInfoUtils {
    /** True when the host app is built debuggable. */
    public static boolean isDebug() {
        try {
            return (Utils.getApp().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        } catch (Exception e) {
            return false;
        }
    }
}
