/*
 * Reads device, app and environment facts for reporting. A lookup that can fail returns a neutral
 * value instead of throwing: an empty string, 0 or false. The device id comes from the Android id
 * when there is one. Otherwise it comes from a random UUID made once and kept through SPUtil, so
 * it stays the same across launches.
 */
package com.dalrolio.sdk.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.media.MediaDrm;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Base64;

import com.dalrolio.sdk.encrypt.EPEncrypt;

import java.io.File;
import java.util.Locale;
import java.util.TimeZone;
import java.util.UUID;

/** Device and app facts sent with requests and events. */
public final class EPDevice {
    /**
     * DRM scheme whose device-unique property getMediaDrmId reads.
     */
    private static final UUID WIDEVINE = new UUID(0xEDEF8BA979D64ACEL, 0xA3C827DCD51D21EDL);

    private EPDevice() { }

    /** Verbose logging for a module, as the native library decides; off when it is not loaded. */
    public static boolean isDeviceDebug(String module) {
        try {
            return EPEncrypt.checkDeviceDebug(module);
        } catch (UnsatisfiedLinkError e) {
            return false;
        }
    }

    public static String getOsName() { return "Android"; }

    public static String getOsVersion() { return Build.VERSION.RELEASE; }

    @SuppressLint("HardwareIds")
    public static String getAndroidId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // A null from settings becomes "", which getDeviceId treats as no id.
        return id == null ? "" : id;
    }

    /** Device id derived from the Android id (stable per app signing key and user). */
    public static String getDeviceId(Context context) {
        String androidId = getAndroidId(context);
        // The same Android id always yields the same name-based (version 3) UUID string. An empty
        // id falls back to the stored random one.
        return TextUtils.isEmpty(androidId) ? getDeviceIdUUID(context)
                : UUID.nameUUIDFromBytes(androidId.getBytes()).toString();
    }

    /** Random id made on first use and kept in preferences. */
    public static synchronized String getDeviceIdUUID(Context context) {
        // SPUtil returns "" for a missing key, so isEmpty covers both a first run and a blank
        // stored value. Synchronized so two first calls in the process cannot store two different
        // ids.
        String id = SPUtil.getString(context, "ep_device_uuid");
        if (TextUtils.isEmpty(id)) {
            id = UUID.randomUUID().toString();
            SPUtil.putString(context, "ep_device_uuid", id);
        }
        return id;
    }

    public static String getMediaDrmId() {
        MediaDrm drm = null;
        try {
            drm = new MediaDrm(WIDEVINE);
            // Raw bytes of the DRM device-unique id, returned as single-line Base64.
            byte[] id = drm.getPropertyByteArray(MediaDrm.PROPERTY_DEVICE_UNIQUE_ID);
            drm.close();
            return Base64.encodeToString(id, Base64.NO_WRAP);
        } catch (Throwable e) {
            if (drm != null) {
                try {
                    drm.close();
                } catch (Throwable ignored) {
                }
            }
            return "";
        }
    }

    /**
     * Null when the package is not installed; the callers below turn that into "" or 0.
     */
    private static PackageInfo packageInfo(Context context, String pkg) {
        try {
            return context.getPackageManager().getPackageInfo(pkg, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static String getAppName(Context context) {
        return String.valueOf(context.getApplicationInfo().loadLabel(context.getPackageManager()));
    }

    public static String getAppPackage(Context context) { return context.getPackageName(); }

    public static String getVersionName(Context context) {
        PackageInfo p = packageInfo(context, context.getPackageName());
        return p == null || p.versionName == null ? "" : p.versionName;
    }

    public static int getVersionCodeInt(Context context) {
        PackageInfo p = packageInfo(context, context.getPackageName());
        return p == null ? 0 : p.versionCode;
    }

    public static String getVersionCode(Context context) { return String.valueOf(getVersionCodeInt(context)); }

    public static long getAppInstallTime(Context context) {
        PackageInfo p = packageInfo(context, context.getPackageName());
        return p == null ? 0 : p.firstInstallTime;
    }

    public static int getPlayServicesVersion(Context context) {
        // Version code of Google Play services, or 0 when it is not installed.
        PackageInfo p = packageInfo(context, "com.google.android.gms");
        return p == null ? 0 : p.versionCode;
    }

    public static String getPlayStoreVersion(Context context) {
        // Version name of the Play Store app, or "" when it is missing.
        PackageInfo p = packageInfo(context, "com.android.vending");
        return p == null || p.versionName == null ? "" : p.versionName;
    }

    public static String getCurrentTimeZone() { return TimeZone.getDefault().getID(); }

    public static String getCountryCode(Locale locale) { return locale.getCountry(); }

    public static String getLanguage(Locale locale) { return locale.getLanguage(); }

    /**
     * True when any build field matches one of the listed emulator markers; the context is not
     * read.
     */
    public static boolean isEmulator(Context context) {
        return Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.contains("emulator")
                || Build.MODEL.contains("Emulator") || Build.MODEL.contains("Android SDK built for")
                || Build.HARDWARE.contains("goldfish") || Build.HARDWARE.contains("ranchu")
                || Build.PRODUCT.contains("sdk") || "robolectric".equals(Build.FINGERPRINT);
    }

    public static boolean isRoot() {
        // True as soon as an su file exists in any of these five directories; no command is run.
        for (String dir : new String[]{"/system/bin/", "/system/xbin/", "/sbin/", "/system/sd/xbin/", "/vendor/bin/"}) {
            if (new File(dir + "su").exists()) return true;
        }
        return false;
    }
}
