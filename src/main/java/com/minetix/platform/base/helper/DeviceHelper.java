/*
 * Builds a snapshot of the device from Build constants and the default locale, read at call time,
 * plus a caller-supplied id that is passed through unchanged.
 */
package com.minetix.platform.base.helper;

import android.os.Build;

import java.util.Locale;

/** The device description sent with the config request. */
public class DeviceHelper {
    public static DeviceInfo getDeviceInfo(String deviceId) {
        DeviceInfo info = new DeviceInfo();
        info.deviceId = deviceId;
        info.platform = "android";
        info.brand = Build.BRAND;
        info.model = Build.MODEL;
        info.osVersion = Build.VERSION.RELEASE;
        info.sdkInt = Build.VERSION.SDK_INT;
        // BCP 47 tag of the current default locale, for example en-US, so it follows any locale
        // change made before the call.
        info.language = Locale.getDefault().toLanguageTag();
        return info;
    }

    public static class DeviceInfo {
        public String deviceId;
        public String platform;
        public String brand;
        public String model;
        public String osVersion;
        public int sdkInt;
        public String language;
    }
}
