// Stand-in for the relocated skin-support library (SkinCompatEditText): androidx.appcompat.widget.AppCompatEditText whose background follows the skin.
package com.minetix.platform.chat.skin.support.widget;

import android.content.Context;
import android.util.AttributeSet;

public class SkinCompatEditText extends androidx.appcompat.widget.AppCompatEditText implements SkinCompatSupportable {
    private SkinCompatBackgroundHelper backgroundHelper;

    public SkinCompatEditText(Context context) {
        this(context, null);
    }

    public SkinCompatEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public SkinCompatEditText(Context context, AttributeSet attrs, int defStyleAttr) {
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
        // Only the background is skinned here; the library's class also reapplies text colours
        // through a text helper.
        if (backgroundHelper != null) backgroundHelper.applySkin();
    }
}
