/*
 * Thin wrappers over android.util.Log that print only while the shared flag is on.
 */
package com.galsaren.android.utils;

import android.util.Log;

/** BI library log; silent unless GalsaRenAnalyticsSDK.enableTrackLog(true). */
public class ElexLog {
    /**
     * Off by default; volatile, so a change made on any thread is seen by the others.
     */
    private static volatile boolean sEnabled;

    public static void setEnabled(boolean enabled) { sEnabled = enabled; }

    public static void d(String tag, String msg) { if (sEnabled) Log.d(tag, msg); }

    public static void i(String tag, String msg) { if (sEnabled) Log.i(tag, msg); }

    public static void i(String tag, Throwable t) { if (sEnabled) Log.i(tag, t.toString(), t); }

    public static void w(String tag, String msg) { if (sEnabled) Log.w(tag, msg); }
}
