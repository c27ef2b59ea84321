/*
 * A skin-aware linear layout whose drawing is clipped to the rounded outline kept by
 * ZChatLayoutHelper.
 */
package com.minetix.platform.sdk.ui.widget.layout

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import com.minetix.platform.chat.skin.support.widget.SkinCompatLinearLayout

/**
 * 圆角帮助LinearLayout
 */
class ZLinearLayout : SkinCompatLinearLayout, IZLayout {
    private var mLayoutHelper: ZChatLayoutHelper? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setWillNotDraw(false)
        mLayoutHelper = ZChatLayoutHelper(context, attrs, 0, this)
    }

    /**
     * invalidate redraws with the current path. A new radius reaches that path only at the next
     * onSizeChanged.
     */
    override fun setRadius(radius: Int) {
        mLayoutHelper?.setRadius(radius)
        invalidate()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        mLayoutHelper?.onSizeChanged(w, h, oldw, oldh)
    }

    /**
     * The save and restore bracket keeps the clip from leaking, and everything super.draw paints
     * falls inside it.
     */
    override fun draw(canvas: Canvas) {
        canvas.save()
        mLayoutHelper?.drawBg(canvas)
        super.draw(canvas)
        canvas.restore()
    }
}
