package com.minetix.platform.base.util;

import android.os.SystemClock;

/** Debounces clicks: a click within 500 ms of the last accepted one counts as a repeat. */
public class MultiClickUtil {
    private static final long INTERVAL = 500;
    private static long lastClick;

    public static synchronized boolean isMultiClick() {
        long now = SystemClock.elapsedRealtime();
        if (lastClick != 0 && now - lastClick < INTERVAL) return true;
        lastClick = now;
        return false;
    }
}
