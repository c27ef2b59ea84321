/*
 * Registers, once per process, a lifecycle listener that clears ProgressHelper's references to a
 * destroyed activity's dialog. Only the destroy callback acts.
 */
package com.dalrolio.sdk.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/** Drops the progress dialog of {@link ProgressHelper} when its activity is destroyed. */
public final class ProgressManager {
    private static boolean initialized;

    private ProgressManager() { }

    public static void init(Application application) {
        // Later calls return here, so the listener is never registered twice.
        if (initialized) return;
        initialized = true;
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityCreated(Activity a, Bundle b) { }
            @Override public void onActivityStarted(Activity a) { }
            @Override public void onActivityResumed(Activity a) { }
            @Override public void onActivityPaused(Activity a) { }
            @Override public void onActivityStopped(Activity a) { }
            @Override public void onActivitySaveInstanceState(Activity a, Bundle b) { }
            // release clears state only when this activity owns the dialog, and it does not
            // dismiss the dialog.
            @Override public void onActivityDestroyed(Activity a) { ProgressHelper.release(a); }
        });
    }
}
