// Stand-in for the relocated skin-support library (SkinCompatConstraintLayout): androidx.constraintlayout.widget.ConstraintLayout whose background follows the skin.
package com.minetix.platform.chat.skin.support.constraint;

import android.content.Context;
import android.util.AttributeSet;
import com.minetix.platform.chat.skin.support.widget.SkinCompatBackgroundHelper;
import com.minetix.platform.chat.skin.support.widget.SkinCompatSupportable;

public class SkinCompatConstraintLayout extends androidx.constraintlayout.widget.ConstraintLayout implements SkinCompatSupportable {
    private SkinCompatBackgroundHelper backgroundHelper;

    public SkinCompatConstraintLayout(Context context) {
        this(context, null);
    }

    public SkinCompatConstraintLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SkinCompatConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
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
