// Stand-in for the PanelSwitchHelper library's PanelContainer (relocated under com.minetix.android.panel): holds the PanelViews.
package com.minetix.android.panel.view.panel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class PanelContainer extends FrameLayout {
    public PanelContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public List<PanelView> getPanels() {
        List<PanelView> panels = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof PanelView) panels.add((PanelView) child);
        }
        return panels;
    }

    /** Shows only the given panel (null hides them all, and the container with them). */
    public void show(PanelView panel) {
        for (PanelView p : getPanels()) p.setVisibility(p == panel ? VISIBLE : GONE);
        setVisibility(panel == null ? GONE : VISIBLE);
    }
}
