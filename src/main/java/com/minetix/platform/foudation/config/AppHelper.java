/*
 * Fills a CommonConfigParam.AppInfo with the given appId plus the host package's name, label,
 * version name and long version code.
 */
package com.minetix.platform.foudation.config;

import android.content.Context;
import android.content.pm.PackageInfo;

/**
 * The host app's name, package and version, as sent with the config request.
 */
public class AppHelper {
    public static CommonConfigParam.AppInfo getAppInfo(Context context, String appId) {
        CommonConfigParam.AppInfo info = new CommonConfigParam.AppInfo();
        info.appId = appId;
        // appId is set before the try, so a failed package lookup still returns it while the later
        // fields keep their defaults.
        try {
            info.appPackageName = context.getPackageName();
            info.appName = String.valueOf(context.getApplicationInfo().loadLabel(context.getPackageManager()));
            PackageInfo pi = context.getPackageManager().getPackageInfo(info.appPackageName, 0);
            info.appVersion = pi.versionName;
            info.buildVersion = pi.getLongVersionCode();
        } catch (Exception ignored) {
        }
        return info;
    }
}
