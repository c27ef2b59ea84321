/*
 * Routes every log call through print, which appends the stack trace when one is given. It writes
 * to logcat only in PRINT_BOTH mode and always hands a line with a one-letter level to FileLogger.
 * FileLogger writes nothing until init has run, so before that only logcat output appears.
 */
package com.dalrolio.sdk.utils;

import android.content.Context;
import android.util.Log;

/** SDK log: to logcat and/or the log file of {@link FileLogger}, as set by {@link #init}. */
public final class Logger {
    public enum LogMode { PRINT_BOTH, PRINT_FILE }

    private static final String TAG = "EPSDK";
    private static LogMode mode = LogMode.PRINT_BOTH;

    private Logger() { }

    public static void init(Context context, LogMode logMode) {
        mode = logMode;
        FileLogger.init(context);
    }

    private static void print(int level, String tag, String msg, Throwable t) {
        if (t != null) msg = msg + '\n' + Log.getStackTraceString(t);
        if (mode == LogMode.PRINT_BOTH) Log.println(level, tag, msg);
        // Android levels start at VERBOSE = 2, so level - 2 indexes the letters: DEBUG (3) gives
        // 'D' and ERROR (6) gives 'E'. The line reads like "D/EPSDK: text".
        FileLogger.write("VDIWE".charAt(Math.max(0, level - 2)) + "/" + tag + ": " + msg);
    }

    public static void d(String msg) { print(Log.DEBUG, TAG, msg, null); }

    public static void d(String tag, String msg) { print(Log.DEBUG, tag, msg, null); }

    public static void i(String msg) { print(Log.INFO, TAG, msg, null); }

    public static void i(String tag, String msg) { print(Log.INFO, tag, msg, null); }

    public static void w(String msg) { print(Log.WARN, TAG, msg, null); }

    public static void w(String tag, String msg) { print(Log.WARN, tag, msg, null); }

    public static void e(String msg) { print(Log.ERROR, TAG, msg, null); }

    public static void e(String tag, String msg) { print(Log.ERROR, tag, msg, null); }

    public static void e(String msg, Throwable t) { print(Log.ERROR, TAG, msg, t); }

    public static void e(String tag, String msg, Throwable t) { print(Log.ERROR, tag, msg, t); }

    /** Writes a crash with the given header to the log, whatever the mode. */
    public static void printException(String header, Throwable t) {
        // Takes the same path as e(msg, t), with the SDK tag.
        print(Log.ERROR, TAG, header, t);
    }
}
