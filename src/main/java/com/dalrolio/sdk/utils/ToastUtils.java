/*
 * Shows a short toast through the application context so no activity is held; the calling thread
 * needs a Looper.
 */
package com.dalrolio.sdk.utils;

import android.content.Context;
import android.widget.Toast;

public final class ToastUtils {
    private ToastUtils() { }

    public static void showToast(Context context, String text) {
        Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_SHORT).show();
    }
}
