/*
 * Every level method formats its message, filters by the installed LogImp's level, then dispatches
 * to the matching LogImp method, or prints through android.util.Log with no filtering when none is
 * installed.
 */
package com.minetix.platform.base.log;

import android.util.Log;

/** SDK log front: routes to the LogImp set by MMSServiceSDK.initialize, else to android.util.Log. */
public class BLog {
    public interface LogImp {
        void logV(String tag, String msg);
        void logI(String tag, String msg);
        void logD(String tag, String msg);
        void logW(String tag, String msg);
        void logE(String tag, String msg);
        void logF(String tag, String msg);
        void flush();
        int getLogLevel();
    }

    /**
     * Volatile and copied to a local before use, so setLogImp on another thread cannot null it
     * between the check and the call.
     */
    private static volatile LogImp logImp;

    public static void setLogImp(LogImp imp) { logImp = imp; }

    public static LogImp getImpl() { return logImp; }

    public static void v(String tag, String format, Object... args) { log(Log.VERBOSE, tag, format, args); }
    public static void d(String tag, String format, Object... args) { log(Log.DEBUG, tag, format, args); }
    public static void i(String tag, String format, Object... args) { log(Log.INFO, tag, format, args); }
    public static void w(String tag, String format, Object... args) { log(Log.WARN, tag, format, args); }
    public static void e(String tag, String format, Object... args) { log(Log.ERROR, tag, format, args); }
    public static void f(String tag, String format, Object... args) { log(Log.ASSERT, tag, format, args); }

    public static void printErrStackTrace(String tag, Throwable tr, String format, Object... args) {
        // The message is formatted here and passed on with no args, so log's own format step
        // leaves it untouched, including any percent signs in the stack trace.
        log(Log.ERROR, tag, format(format, args) + "  " + Log.getStackTraceString(tr));
    }

    public static void flush() {
        LogImp imp = logImp;
        if (imp != null) imp.flush();
    }

    private static String format(String format, Object... args) {
        String msg = format == null ? "null" : format;
        if (args != null && args.length > 0) {
            try {
                // When formatting fails, for instance on a mismatched specifier, the raw format
                // string is kept.
                msg = String.format(msg, args);
            } catch (Exception ignored) {
            }
            // A Throwable as the last argument has its stack trace appended even when it also
            // filled a specifier.
            if (args[args.length - 1] instanceof Throwable) msg += "  " + Log.getStackTraceString((Throwable) args[args.length - 1]);
        }
        return msg;
    }

    private static void log(int level, String tag, String format, Object... args) {
        LogImp imp = logImp;
        // LogImp levels count from 0 (verbose); android.util.Log levels count from 2.
        if (imp != null && level - Log.VERBOSE < imp.getLogLevel()) return;
        String msg = format(format, args);
        if (imp == null) {
            Log.println(level, tag, msg);
            return;
        }
        switch (level) {
            case Log.VERBOSE: imp.logV(tag, msg); break;
            case Log.DEBUG: imp.logD(tag, msg); break;
            case Log.INFO: imp.logI(tag, msg); break;
            case Log.WARN: imp.logW(tag, msg); break;
            case Log.ERROR: imp.logE(tag, msg); break;
            // ASSERT, and any level not listed above, goes to logF.
            default: imp.logF(tag, msg);
        }
    }
}
