package com.minetix.platform.base.util;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Toast;

import com.minetix.platform.base.platform.Utils;

/** Centered toasts, shown on the main thread from any thread. */
public class ToastUtil {
    public static void showShortToastCenter(String msg) {
        showToastCenter(msg, false);
    }

    public static void showToastCenter(String msg, boolean isLong) {
        if (TextUtils.isEmpty(msg)) return;
        Runnable r = () -> {
            Toast toast = Toast.makeText(Utils.getApp(), msg, isLong ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        };
        if (Looper.myLooper() == Looper.getMainLooper()) r.run(); else new Handler(Looper.getMainLooper()).post(r);
    }
}
