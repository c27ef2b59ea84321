// Stand-in for the relocated skin-support library (widget.SkinCompatImageHelper): the image resource
// of an ImageView, resolved through the skin.
package com.minetix.platform.chat.skin.support.widget;

import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;
import com.minetix.platform.chat.skin.support.content.res.SkinCompatResources;

public class SkinCompatImageHelper {
    private final ImageView view;
    private int srcResId;

    public SkinCompatImageHelper(ImageView view) {
        this.view = view;
    }

    public void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        // Reads only android:src; the library's helper also reads app:srcCompat, which this stub
        // never re-skins.
        TypedArray a = view.getContext().obtainStyledAttributes(attrs, new int[]{android.R.attr.src}, defStyleAttr, 0);
        try {
            srcResId = a.getResourceId(0, 0);
        } finally {
            a.recycle();
        }
    }

    public void setImageResource(int resId) {
        srcResId = resId;
        applySkin();
    }

    public void applySkin() {
        if (srcResId == 0) return;
        try {
            Drawable d = SkinCompatResources.getDrawable(view.getContext(), srcResId);
            if (d != null) view.setImageDrawable(d);
        } catch (RuntimeException ignored) {
        }
    }
}
