/*
 * dp2px rounds to whole pixels: 16 dp at density 2.625 gives 42 px. The shorter screen side is the
 * width in portrait and landscape alike, e.g. 1080 for 1080x2400.
 */
package com.dalrolio.sdk.utils;

import android.content.Context;
import android.util.DisplayMetrics;

public final class UIUtils {
    private UIUtils() { }

    public static int dp2px(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /** Width in pixels of the screen's shorter side. */
    public static int getAbsPhoneWidthPixels(Context context) {
        DisplayMetrics m = context.getResources().getDisplayMetrics();
        return Math.min(m.widthPixels, m.heightPixels);
    }
}
