// Stand-in for the PanelSwitchHelper library's PanelView (relocated under com.minetix.android.panel): a panel that
// inflates app:panel_layout and opens when the view app:panel_trigger is tapped.
package com.minetix.android.panel.view.panel;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.minetix.android.panel.utils.DisplayUtil;

public class PanelView extends FrameLayout implements IPanelView {
    private final int layoutId;
    private final int triggerId;
    private final boolean toggle;
    private View panelLayoutView;

    public PanelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = DisplayUtil.attrs(context, attrs, "panel_layout", "panel_trigger", "panel_toggle");
        layoutId = a.getResourceId(0, 0);
        triggerId = a.getResourceId(1, NO_ID);
        toggle = a.getBoolean(2, true);
        a.recycle();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (layoutId != 0 && getChildCount() == 0) {
            panelLayoutView = LayoutInflater.from(getContext()).inflate(layoutId, this, false);
            addView(panelLayoutView);
        } else if (getChildCount() > 0) {
            panelLayoutView = getChildAt(0);
        }
    }

    public View getPanelLayoutView() {
        return panelLayoutView;
    }

    @Override
    public int getBindingTriggerViewId() {
        return triggerId;
    }

    @Override
    public boolean isTriggerViewCanToggle() {
        return toggle;
    }
}
