// Stand-in for the PanelSwitchHelper library's DisplayUtil (relocated under com.minetix.android.panel).
package com.minetix.android.panel.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.Window;

public class DisplayUtil {
    /** The navigation bar shows when the window's content stops above the bottom of the screen. */
    public static boolean isNavigationBarShow(Context context, Window window) {
        if (context == null || window == null) return false;
        View decor = window.getDecorView();
        View content = decor.findViewById(android.R.id.content);
        if (content == null || content.getHeight() == 0) return false;
        int[] location = new int[2];
        content.getLocationOnScreen(location);
        return location[1] + content.getHeight() < context.getResources().getDisplayMetrics().heightPixels
                && getNavigationBarHeight(context) > 0;
    }

    public static int getNavigationBarHeight(Context context) {
        int id = context.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        return id == 0 ? 0 : context.getResources().getDimensionPixelSize(id);
    }

    /** The library's own attributes, looked up by name in the app's resources. */
    public static TypedArray attrs(Context context, AttributeSet set, String... names) {
        int[] ids = new int[names.length];
        for (int i = 0; i < names.length; i++) {
            ids[i] = context.getResources().getIdentifier(names[i], "attr", context.getPackageName());
        }
        return context.obtainStyledAttributes(set, ids);
    }
}
