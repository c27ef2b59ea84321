/*
 * A skin-aware constraint layout whose drawing is clipped to the rounded outline kept by
 * ZChatLayoutHelper.
 */
package com.minetix.platform.sdk.ui.widget.layout

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import com.minetix.platform.chat.skin.support.constraint.SkinCompatConstraintLayout

/**
 * 圆角帮助Layout
 */

open class ZConstraintLayout : SkinCompatConstraintLayout, IZLayout {
    private var mLayoutHelper: ZChatLayoutHelper? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // Clears the skip-draw flag so the framework calls the overridden draw(), where the clip
        // is applied.
        setWillNotDraw(false)
        mLayoutHelper = ZChatLayoutHelper(context, attrs, 0, this)
    }

    override fun setRadius(radius: Int) {
        mLayoutHelper?.setRadius(radius)
        invalidate()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        mLayoutHelper?.onSizeChanged(w, h, oldw, oldh)
    }

    override fun draw(canvas: Canvas) {
        // The clip is set before super.draw, so the background, children and foreground are all
        // clipped. restore then removes it.
        canvas.save()
        mLayoutHelper?.drawBg(canvas)
        super.draw(canvas)
        canvas.restore()
    }
}
