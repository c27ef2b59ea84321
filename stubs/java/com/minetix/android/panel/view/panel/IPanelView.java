// Stand-in for the PanelSwitchHelper library's IPanelView (relocated under com.minetix.android.panel).
package com.minetix.android.panel.view.panel;

public interface IPanelView {
    int getBindingTriggerViewId();

    boolean isTriggerViewCanToggle();
}
