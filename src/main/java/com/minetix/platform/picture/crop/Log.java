/*
 * Forwards error messages, with or without a throwable, to the Android error log under one fixed
 * tag.
 */
package com.minetix.platform.picture.crop;

class Log {

    private static final String TAG = "android-crop";

    public static void e(String msg) {
        android.util.Log.e(TAG, msg);
    }

    public static void e(String msg, Throwable e) {
        android.util.Log.e(TAG, msg, e);
    }

}
