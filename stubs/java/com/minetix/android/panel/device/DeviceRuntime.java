// Stand-in for the PanelSwitchHelper library's DeviceRuntime (relocated under com.minetix.android.panel).
package com.minetix.android.panel.device;

import android.content.Context;
import android.content.res.Configuration;
import android.view.Window;

import com.minetix.android.panel.utils.DisplayUtil;

public class DeviceRuntime {
    private final Context context;
    private final Window window;

    public DeviceRuntime(Context context, Window window) {
        this.context = context;
        this.window = window;
    }

    public boolean isPortrait() {
        return context.getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE;
    }

    public boolean isPad() {
        return context.getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }

    public DeviceInfo getDeviceInfoByOrientation() {
        // This stub's DeviceInfo keeps only the navigation bar height, while the library's also
        // holds screen and status bar heights.
        return new DeviceInfo(DisplayUtil.getNavigationBarHeight(context));
    }

    public static class DeviceInfo {
        private final int navigationBarHeight;

        DeviceInfo(int navigationBarHeight) {
            this.navigationBarHeight = navigationBarHeight;
        }

        /** Landscape phones put the bar at the side, so it takes no height there. */
        public int getCurrentNavigationBarHeightWhenVisible(boolean portrait, boolean pad) {
            return portrait || pad ? navigationBarHeight : 0;
        }
    }
}
