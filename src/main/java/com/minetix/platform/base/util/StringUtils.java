package com.minetix.platform.base.util;

import android.util.LruCache;

public class StringUtils {
    private static LruCache<String, String> cache;

    /** Turns on a small cache of replaceNewLines results. */
    public static synchronized void openCache() {
        if (cache == null) cache = new LruCache<>(64);
    }

    /** Collapses each run of line breaks ("\r\n", "\r", "\n") into one "\n". */
    public static String replaceNewLines(String s) {
        if (s == null) return null;
        LruCache<String, String> c = cache;
        String r = c != null ? c.get(s) : null;
        if (r == null) {
            r = s.replaceAll("[\\r\\n]+", "\n");
            if (c != null) c.put(s, r);
        }
        return r;
    }
}
