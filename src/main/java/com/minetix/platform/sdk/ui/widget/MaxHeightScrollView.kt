/*
 * Reads a maximum height from XML at construction. When that height is positive, the parent's
 * height spec is replaced by an AT_MOST spec of that size, so the view grows with its content up
 * to the limit and scrolls beyond it.
 */
package com.minetix.platform.sdk.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ScrollView
import com.minetix.platform.sdk.ui.R

/**
 * A ScrollView no taller than app:scrollMaxHeight (0: no limit).
 */
class MaxHeightScrollView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ScrollView(context, attrs, defStyleAttr) {
    /**
     * Can be changed after inflation; a new value takes effect at the next measure.
     */
    var maxHeight: Int = 0

    init {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightScrollView)
        maxHeight = ta.getDimensionPixelSize(R.styleable.MaxHeightScrollView_scrollMaxHeight, 0)
        ta.recycle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // When maxHeight is set, any limit from the parent's spec is ignored.
        val spec = if (maxHeight > 0) MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST) else heightMeasureSpec
        super.onMeasure(widthMeasureSpec, spec)
    }
}
