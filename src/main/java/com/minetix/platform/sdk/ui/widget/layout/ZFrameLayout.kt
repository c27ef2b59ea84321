/*
 * A skin-aware frame layout whose drawing is clipped to the rounded outline kept by
 * ZChatLayoutHelper.
 */
package com.minetix.platform.sdk.ui.widget.layout

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import com.minetix.platform.chat.skin.support.widget.SkinCompatFrameLayout

/**
 * 圆角帮助FrameLayout
 */
open class ZFrameLayout : SkinCompatFrameLayout, IZLayout {

    private var mLayoutHelper: ZChatLayoutHelper? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // Without this flag, the framework may skip draw() and the rounded clip would not be
        // applied.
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
        // Saving first means the clip set by drawBg is dropped by restore, so later drawing on
        // this canvas is not clipped.
        canvas.save()
        mLayoutHelper?.drawBg(canvas)
        super.draw(canvas)
        canvas.restore()
    }
}
