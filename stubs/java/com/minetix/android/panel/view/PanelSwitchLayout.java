// Stand-in for the PanelSwitchHelper library's PanelSwitchLayout (relocated under com.minetix.android.panel): the
// vertical pair of content container and PanelContainer whose panel state the helper switches.
package com.minetix.android.panel.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.minetix.android.panel.view.content.IContentContainer;
import com.minetix.android.panel.view.panel.PanelContainer;

/**
 * This stub only stacks its children and finds the two containers; the library's PanelSwitchLayout
 * also sizes and animates the panel against the keyboard height.
 */
public class PanelSwitchLayout extends LinearLayout {
    private Runnable recycler;

    public PanelSwitchLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public IContentContainer getContentContainer() {
        return find(this, IContentContainer.class);
    }

    public PanelContainer getPanelContainer() {
        return find(this, PanelContainer.class);
    }

    public void setRecycler(Runnable recycler) {
        this.recycler = recycler;
    }

    /** Drops the helper's listeners. */
    public void recycle() {
        if (recycler != null) recycler.run();
        recycler = null;
    }

    public static <T> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }
}
