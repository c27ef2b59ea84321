package com.dalrolio.sdk.utils;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.dalrolio.sdk.widget.ProgressDialog;

/** One modal progress dialog at a time, shown and dismissed on the main thread (callers may be on a network thread). */
public final class ProgressHelper {
    private static ProgressDialog dialog;
    private static Activity owner;

    private ProgressHelper() { }

    public static void show(Activity activity) {
        onMain(() -> showNow(activity));
    }

    public static void dismiss() {
        onMain(ProgressHelper::dismissNow);
    }

    /** Runs now on the main thread, else in call order after what is already posted. */
    private static void onMain(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) r.run();
        else new Handler(Looper.getMainLooper()).post(r);
    }

    private static synchronized void showNow(Activity activity) {
        dismissNow();
        if (activity == null || activity.isFinishing()) return;
        owner = activity;
        dialog = new ProgressDialog(activity, true, null);
        dialog.show();
    }

    private static synchronized void dismissNow() {
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
        dialog = null;
        owner = null;
    }

    static synchronized void release(Activity activity) {
        if (activity == owner) {
            dialog = null;
            owner = null;
        }
    }
}
