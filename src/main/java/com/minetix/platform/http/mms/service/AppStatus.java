/*
 * Keeps process-wide app state in static fields: the foreground flag, when the app last left the
 * foreground, when the network changed, the current user, and online and mobile-network flags.
 * setForeground records the moment the app goes to the background and notifies the registered
 * callback only when the state really changes. isActive counts the app as active for two minutes
 * after that moment. isNetStable gives false until initNetChangeTime has set the change time.
 */
package com.minetix.platform.http.mms.service;

import android.os.SystemClock;

import com.minetix.platform.base.log.BLog;
import com.minetix.platform.http.mms.common.UserInfo;

public class AppStatus {

    private static final String TAG = "AppStatus";
    private static volatile boolean gIsForeground = true;
    /**
     * Set only when the app goes from foreground to background; isActive measures from this
     * moment.
     */
    private static long sLastActiveTime = 0;
    private static IAppStatusCallback gAppStatusCallback;
    private static volatile UserInfo gUserInfo;
    public static volatile boolean gIsOnline = false;
    public static volatile boolean gIsMobileNet = true; // 是不是移动网络
    /**
     * -1 means not yet set; initNetChangeTime replaces it only while it is still -1, so later
     * calls keep the first time.
     */
    public static long sNetChangeTime = -1;

    public static boolean isActive() {
        // Example: backgrounded at elapsed 100000 ms, a check at 219000 is still active (119000 <=
        // 120000), and a check at 221000 is not.
        return gIsForeground || SystemClock.elapsedRealtime() - sLastActiveTime <= 2 * 60 * 1000;
    }

    public static void initNetChangeTime() {
        if (sNetChangeTime == -1) {
            sNetChangeTime = SystemClock.elapsedRealtime();
        }
    }

    public static boolean isNetStable() {
        // True only after a change time is set and at least 20000 ms have passed since it.
        return sNetChangeTime != -1 && SystemClock.elapsedRealtime() - sNetChangeTime >= 20 * 1000;
    }

    public static boolean isForeground() {
        return gIsForeground;
    }

    public static void setForeground(boolean foreground) {
        boolean forePrev = gIsForeground;

        gIsForeground = foreground;

        final IAppStatusCallback callback = gAppStatusCallback;

        // Only the true-to-false change stamps the time; returning to the foreground leaves it
        // alone.
        if (forePrev != foreground && forePrev) {
            sLastActiveTime = SystemClock.elapsedRealtime();
        }

        // Callbacks fire only on a real change, so repeated calls with the same value stay silent.
        if (callback != null && forePrev != foreground) {
            BLog.d(TAG, "setForeground() called with: isForeground = [%b], AppStatus = [%b]", foreground, forePrev);
            if (gIsForeground) {
                callback.onForeground();
            } else {
                callback.onBackground();
            }
        }
    }

    public static String getUserName() {
        UserInfo userInfo = gUserInfo;

        // Returns an empty string, never null, when no user or no user name is set.
        if (userInfo != null && null != userInfo.getUserName()) {
            return userInfo.getUserName();
        }

        return "";
    }

    public static void setAppStatusCallbacks(IAppStatusCallback callbacks) {
        gAppStatusCallback = callbacks;
    }

    public static void setUserInfo(UserInfo userInfo) {
        gUserInfo = userInfo;
    }

    public interface IAppStatusCallback {
        void onForeground();

        void onBackground();
    }
}
