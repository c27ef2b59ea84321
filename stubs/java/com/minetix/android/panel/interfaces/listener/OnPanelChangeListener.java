// Stand-in for the PanelSwitchHelper library's OnPanelChangeListener (relocated under com.minetix.android.panel).
package com.minetix.android.panel.interfaces.listener;

import com.minetix.android.panel.view.panel.IPanelView;

public interface OnPanelChangeListener {
    void onKeyboard();

    void onNone();

    void onPanel(IPanelView panel);

    void onPanelSizeChange(IPanelView panel, boolean portrait, int oldWidth, int oldHeight, int width, int height);
}
