package com.minetix.platform.base.util;

import android.content.Context;

import java.io.File;

public class FileUtils {
    public static boolean deleteFile(File file) {
        return file != null && file.isFile() && file.delete();
    }

    /** Deletes a file or a directory tree. */
    public static boolean deleteFiles(File file) {
        if (file == null || !file.exists()) return false;
        File[] children = file.listFiles();
        if (children != null) for (File c : children) deleteFiles(c);
        return file.delete();
    }

    /** <external cache or cache>/<dir>/<name>, creating the directory; null when it cannot be made. */
    public static File getCacheFile(Context context, String dir, String name) {
        File base = context.getExternalCacheDir();
        if (base == null) base = context.getCacheDir();
        File d = new File(base, dir);
        if (!d.exists() && !d.mkdirs()) return null;
        return new File(d, name);
    }
}
