/*
 * FontTextView that can draw a solid rounded background: each call to setRadiusBackgroundColor
 * builds a new GradientDrawable with the given colour and corner radius and replaces the current
 * background.
 */
package com.minetix.platform.sdk.ui.widget

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet

class BgFontTextView : FontTextView {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet)


    fun setRadiusBackgroundColor(spanColor: Int, radius: Float) {
        val drawable = GradientDrawable();
        drawable.setCornerRadius(radius);
        drawable.setColor(spanColor);
        background = drawable;
    }


}
