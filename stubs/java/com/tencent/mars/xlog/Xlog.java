// Stand-in for com.tencent.mars.xlog.Xlog (Tencent Mars xlog): level filter, console via android.util.Log, plain-text daily file <logDir>/<prefix>_yyyyMMdd.xlog.
package com.tencent.mars.xlog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Xlog {
    public static final int LEVEL_DEBUG = 1;
    public static final int LEVEL_INFO = 2;
    static final int LEVEL_ERROR = 4;

    private static int level = LEVEL_DEBUG;
    private static String logDir;
    private static String prefix;
    private boolean console = true;

    /** Opens the shared appender; isLoadLib, mode, cacheDir and pubkey have no use here (no native lib, no encryption). */
    public static synchronized void open(boolean isLoadLib, int level, int mode, String cacheDir, String logDir,
                                         String nameprefix, String pubkey) {
        Xlog.level = level;
        Xlog.logDir = logDir;
        Xlog.prefix = nameprefix;
    }

    /**
     * The instance handle is ignored; the flag lives on this Java object, so it affects only
     * writes made through this object.
     */
    public void setConsoleLogOpen(long instance, boolean open) {
        console = open;
    }

    void write(int lvl, String tag, String msg) {
        if (lvl < level) return;
        if (console) console(lvl, tag, msg);
        append(lvl, tag, msg);
    }

    static synchronized void close() {
        logDir = null;
    }

    static void console(int lvl, String tag, String msg) {
        if (lvl >= LEVEL_ERROR) android.util.Log.e(tag, msg);
        else if (lvl >= LEVEL_INFO) android.util.Log.i(tag, msg);
        else android.util.Log.d(tag, msg);
    }

    private static synchronized void append(int lvl, String tag, String msg) {
        if (logDir == null || logDir.isEmpty()) return;
        Date now = new Date();
        File file = new File(logDir, prefix + "_" + new SimpleDateFormat("yyyyMMdd", Locale.US).format(now) + ".xlog");
        file.getParentFile().mkdirs();
        char c = lvl >= LEVEL_ERROR ? 'E' : lvl >= LEVEL_INFO ? 'I' : 'D';
        // Each entry opens, appends to and closes the file at once, with none of the mmap
        // buffering or compression of the Mars appender.
        try (Writer w = new OutputStreamWriter(new FileOutputStream(file, true), StandardCharsets.UTF_8)) {
            w.write(String.format(Locale.US, "[%c][%tF %<tT.%<tL][%s] %s%n", c, now, tag, msg));
        } catch (IOException ignored) {
            // logging must never throw into the caller
        }
    }
}
