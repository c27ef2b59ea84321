/*
 * A skin-aware relative layout whose drawing is clipped to the rounded outline kept by
 * ZChatLayoutHelper.
 */
package com.minetix.platform.sdk.ui.widget.layout

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import com.minetix.platform.chat.skin.support.widget.SkinCompatRelativeLayout

/**
 * 圆角帮助RelativeLayout
 */
class ZRelativeLayout : SkinCompatRelativeLayout, IZLayout {

    private var mLayoutHelper: ZChatLayoutHelper? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setWillNotDraw(false)
        // The helper reads ZLayout attributes from the same attrs and keeps only a weak reference
        // to this view.
        mLayoutHelper = ZChatLayoutHelper(context, attrs, 0, this)
    }

    override fun setRadius(radius: Int) {
        mLayoutHelper?.setRadius(radius)
        invalidate()
    }

    /**
     * This is the only place the helper's clip path is recomputed, so it follows each size change.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        mLayoutHelper?.onSizeChanged(w, h, oldw, oldh)
    }

    override fun draw(canvas: Canvas) {
        canvas.save()
        mLayoutHelper?.drawBg(canvas)
        super.draw(canvas)
        canvas.restore()
    }

}
