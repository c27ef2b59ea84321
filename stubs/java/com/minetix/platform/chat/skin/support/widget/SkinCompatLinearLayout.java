// Stand-in for the relocated skin-support library (SkinCompatLinearLayout): android.widget.LinearLayout whose background follows the skin.
package com.minetix.platform.chat.skin.support.widget;

import android.content.Context;
import android.util.AttributeSet;

public class SkinCompatLinearLayout extends android.widget.LinearLayout implements SkinCompatSupportable {
    private SkinCompatBackgroundHelper backgroundHelper;

    public SkinCompatLinearLayout(Context context) {
        this(context, null);
    }

    public SkinCompatLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SkinCompatLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        backgroundHelper = new SkinCompatBackgroundHelper(this);
        backgroundHelper.loadFromAttributes(attrs, defStyleAttr);
    }

    @Override
    public void setBackgroundResource(int resId) {
        super.setBackgroundResource(resId);
        if (backgroundHelper != null) backgroundHelper.onSetBackgroundResource(resId);
    }

    @Override
    public void applySkin() {
        if (backgroundHelper != null) backgroundHelper.applySkin();
    }
}
