/*
 * Static helpers with no state. They test whether a plugin is present by loading its class, look
 * up versions and installs through EPDevice and the package manager, and check for digits. They
 * also report the active network's type, open the store page and test orientation constants for
 * landscape.
 */
package com.dalrolio.sdk.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.dalrolio.sdk.EPType;

public final class Utils {
    private Utils() { }

    /** A plugin is supported when its class is shipped, i.e. can be loaded. */
    public static boolean isSupported(EPType.EPPlugin plugin) {
        try {
            // Loading also runs the class's static initializer. A class that is present but fails
            // to link counts as not supported.
            Class.forName(plugin.getPluginClass());
            return true;
        } catch (ClassNotFoundException | LinkageError e) {
            return false;
        }
    }

    public static String getAppVersionName(Context context) {
        // Delegates to EPDevice, so a missing version name reads as "".
        return EPDevice.getVersionName(context);
    }

    public static int getAppVersionCode(Context context) {
        return EPDevice.getVersionCodeInt(context);
    }

    public static boolean checkAppInstalled(Context context, String packageName) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(packageName, 0);
            // A package that is not installed throws, which the catch below turns into false.
            return info != null;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean isNumeric(String text) {
        // Only strings made entirely of digits pass, so "-1" and "1.5" are false.
        return !TextUtils.isEmpty(text) && TextUtils.isDigitsOnly(text);
    }

    /** "wifi", "2g"/"3g"/"4g"/"5g", "mobile", or "none". */
    @SuppressWarnings("deprecation")
    public static String getNetworkType(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) return "none";
        if (info.getType() == ConnectivityManager.TYPE_WIFI) return "wifi";
        // Connected networks that are neither Wi-Fi nor mobile, such as Ethernet, give "other".
        if (info.getType() != ConnectivityManager.TYPE_MOBILE) return "other";
        switch (info.getSubtype()) {
            case TelephonyManager.NETWORK_TYPE_GPRS: case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA: case TelephonyManager.NETWORK_TYPE_1xRTT:
                return "2g";
            case TelephonyManager.NETWORK_TYPE_LTE:
                return "4g";
            case TelephonyManager.NETWORK_TYPE_NR:
                return "5g";
            // Any mobile subtype not listed above, including an unknown one, is reported as "3g".
            default:
                return "3g";
        }
    }

    /** Opens the app's page in the Play Store app, or on the web when the store is missing. */
    public static void storeReview(Activity activity) {
        String pkg = activity.getPackageName();
        Intent market = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + pkg));
        // Pinned to the Play Store package so that no other app takes the market link.
        market.setPackage("com.android.vending");
        market.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            activity.startActivity(market);
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + pkg)));
        }
    }

    /** The activity's landscape orientation if it is in landscape, else its requested orientation. */
    public static int getLandscapeScreenOrientation(Activity activity) {
        // Landscape right now gives SENSOR_LANDSCAPE, whichever landscape was requested. Otherwise
        // it returns the requested value, which can be unspecified.
        return activity.getResources().getConfiguration().orientation == android.content.res.Configuration.ORIENTATION_LANDSCAPE
                ? ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE : activity.getRequestedOrientation();
    }

    public static boolean isLandscapeOrientation(int orientation) {
        // Covers the four landscape constants, so the SENSOR_LANDSCAPE value returned above
        // passes.
        return orientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                || orientation == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                || orientation == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE
                || orientation == ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE;
    }
}
