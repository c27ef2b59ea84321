// Stand-in for the relocated skin-support library (constraint.app.SkinConstraintViewInflater).
package com.minetix.platform.chat.skin.support.constraint.app;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import com.minetix.platform.chat.skin.support.app.SkinLayoutInflater;
import com.minetix.platform.chat.skin.support.constraint.SkinCompatConstraintLayout;

public class SkinConstraintViewInflater implements SkinLayoutInflater {
    @Override
    public View createView(Context context, String name, AttributeSet attrs) {
        return "androidx.constraintlayout.widget.ConstraintLayout".equals(name)
                ? new SkinCompatConstraintLayout(context, attrs) : null;
    }
}
