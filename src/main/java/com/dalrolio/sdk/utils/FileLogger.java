package com.dalrolio.sdk.utils;

import android.content.Context;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Appends log lines to one file a day under the app's external files dir ("ep_logs"). */
public final class FileLogger {
    private static File rootDir;

    private FileLogger() { }

    static synchronized void init(Context context) {
        File base = context.getExternalFilesDir(null);
        rootDir = new File(base != null ? base : context.getFilesDir(), "ep_logs");
        rootDir.mkdirs();
    }

    public static File getExternalRootDir() {
        return rootDir;
    }

    static synchronized void write(String line) {
        if (rootDir == null) return;
        Date now = new Date();
        File file = new File(rootDir, new SimpleDateFormat("yyyyMMdd", Locale.US).format(now) + ".log");
        try (FileWriter w = new FileWriter(file, true)) {
            w.write(new SimpleDateFormat("HH:mm:ss.SSS", Locale.US).format(now) + ' ' + line + '\n');
        } catch (IOException ignored) {
            // the log must never break the caller
        }
    }
}
