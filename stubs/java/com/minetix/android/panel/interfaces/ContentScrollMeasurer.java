// Stand-in for the PanelSwitchHelper library's ContentScrollMeasurer (relocated under com.minetix.android.panel).
package com.minetix.android.panel.interfaces;

public interface ContentScrollMeasurer {
    int getScrollDistance(int defaultDistance);

    int getScrollViewId();
}
