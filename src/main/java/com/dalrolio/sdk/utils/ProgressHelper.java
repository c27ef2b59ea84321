package com.dalrolio.sdk.utils;

import android.app.Activity;

import com.dalrolio.sdk.widget.ProgressDialog;

/** One modal progress dialog at a time. */
public final class ProgressHelper {
    private static ProgressDialog dialog;
    private static Activity owner;

    private ProgressHelper() { }

    public static synchronized void show(Activity activity) {
        dismiss();
        if (activity == null || activity.isFinishing()) return;
        owner = activity;
        dialog = new ProgressDialog(activity, true, null);
        dialog.show();
    }

    public static synchronized void dismiss() {
        if (dialog != null && dialog.isShowing() && !owner.isFinishing()) dialog.dismiss();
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
