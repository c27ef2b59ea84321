package com.minetix.platform.base.platform;

import android.app.Application;

/** Holds the application; before init it asks the framework for the current one. */
public final class Utils {
    private static Application sApp;

    public static void init(Application app) {
        if (app != null) sApp = app;
    }

    public static Application getApp() {
        if (sApp == null) {
            try {
                sApp = (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            } catch (Exception e) {
                throw new IllegalStateException("Utils not initialized", e);
            }
        }
        return sApp;
    }
}
