/*
 * Converts dp to pixels by multiplying by a density and rounding, and reads screen size from a
 * context's display metrics.
 */
package com.minetix.platform.base.qmui.util;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

/** dp/px and screen size helpers (QMUI QMUIDisplayHelper API). */
public class QMUIDisplayHelper {
    /**
     * System density, read once at class load; dp2px instead uses the given context's density.
     */
    public static final float DENSITY = Resources.getSystem().getDisplayMetrics().density;

    public static int dpToPx(int dpValue) {
        // Adding 0.5 then truncating rounds positives to nearest: density 2.75 turns 1 dp into
        // 2.75 + 0.5 = 3.25, giving 3.
        return (int) (dpValue * DENSITY + 0.5f);
    }

    public static int dpToPx(float dpValue) {
        return (int) (dpValue * DENSITY + 0.5f);
    }

    /** Like dpToPx, but a non-zero dp never rounds down to 0 px. */
    public static int dpToPxHandleZero(int dpValue) {
        return handleZero(dpValue, dpToPx(dpValue));
    }

    public static int dpToPxHandleZero(float dpValue) {
        return handleZero(dpValue, dpToPx(dpValue));
    }

    private static int handleZero(float dp, int px) {
        // Example at density 2: 0.1 dp gives 0 px and becomes 1; -0.1 dp also gives 0 and becomes
        // -1.
        return px == 0 && dp != 0 ? (dp > 0 ? 1 : -1) : px;
    }

    public static int dp2px(Context context, int dp) {
        return (int) (context.getResources().getDisplayMetrics().density * dp + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return metrics(context).widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return metrics(context).heightPixels;
    }

    private static DisplayMetrics metrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }
}
