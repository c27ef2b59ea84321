package com.minetix.platform.base.util;

import android.util.Log;

/** Plain logcat logging, for code that runs before the SDK log is set up. */
public class L {
    public static void d(String tag, String msg) { Log.d(tag, String.valueOf(msg)); }
    public static void i(String tag, String msg) { Log.i(tag, String.valueOf(msg)); }
    public static void e(String tag, String msg) { Log.e(tag, String.valueOf(msg)); }
}
