// Stand-in for the relocated skin-support library (widget.SkinCompatBackgroundHelper): remembers the
// background resource so a skin change can resolve it again.
package com.minetix.platform.chat.skin.support.widget;

import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import com.minetix.platform.chat.skin.support.content.res.SkinCompatResources;

public class SkinCompatBackgroundHelper {
    private final View view;
    private int backgroundResId;

    public SkinCompatBackgroundHelper(View view) {
        this.view = view;
    }

    public void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        TypedArray a = view.getContext().obtainStyledAttributes(attrs, new int[]{android.R.attr.background}, defStyleAttr, 0);
        try {
            backgroundResId = a.getResourceId(0, 0);
        } finally {
            a.recycle();
        }
    }

    public void onSetBackgroundResource(int resId) {
        // Only the id is recorded here; the library's helper also calls applySkin at this point,
        // so the new background is resolved against the skin at once.
        backgroundResId = resId;
    }

    public void applySkin() {
        if (backgroundResId == 0) return;
        try {
            String type = view.getResources().getResourceTypeName(backgroundResId);
            if ("color".equals(type)) {
                view.setBackgroundColor(SkinCompatResources.getColor(view.getContext(), backgroundResId));
            } else {
                Drawable d = SkinCompatResources.getDrawable(view.getContext(), backgroundResId);
                if (d != null) view.setBackground(d);
            }
        } catch (RuntimeException ignored) {
        }
    }
}
