// Stand-in for the PanelSwitchHelper library's OnKeyboardStateListener (relocated under com.minetix.android.panel).
package com.minetix.android.panel.interfaces.listener;

public interface OnKeyboardStateListener {
    void onKeyboardChange(boolean visible, int height);
}
