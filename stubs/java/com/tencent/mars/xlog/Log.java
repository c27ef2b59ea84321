// Stand-in for com.tencent.mars.xlog.Log (Tencent Mars xlog): forwards to the Xlog set by setLogImp, else to android.util.Log.
package com.tencent.mars.xlog;

public class Log {
    private static volatile Xlog imp;

    public static void setLogImp(Xlog logImp) {
        imp = logImp;
    }

    public static void appenderClose() {
        // Only stops file output here; the Xlog set by setLogImp stays, so later messages still
        // reach its console.
        if (imp != null) Xlog.close();
    }

    public static void d(String tag, String msg) {
        log(Xlog.LEVEL_DEBUG, tag, msg);
    }

    public static void i(String tag, String format, Object... args) {
        log(Xlog.LEVEL_INFO, tag, format(format, args));
    }

    public static void e(String tag, String format, Object... args) {
        log(Xlog.LEVEL_ERROR, tag, format(format, args));
    }

    private static String format(String format, Object[] args) {
        return args == null || args.length == 0 ? format : String.format(format, args);
    }

    private static void log(int level, String tag, String msg) {
        Xlog x = imp;
        if (x != null) x.write(level, tag, msg);
        else Xlog.console(level, tag, msg);
    }
}
