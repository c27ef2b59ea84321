/*
 * Passes corner radius, size changes and background painting to a ZChatLayoutHelper created in the
 * constructor. draw paints the helper's background before the list content, inside a canvas save
 * and restore pair.
 */
package com.minetix.platform.sdk.ui.widget.recyclerView

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import com.minetix.platform.sdk.ui.widget.layout.IZLayout
import com.minetix.platform.sdk.ui.widget.layout.ZChatLayoutHelper

class ZRecyclerView : RecyclerView, IZLayout {
    private var mLayoutHelper : ZChatLayoutHelper? = null

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        // A ViewGroup skips draw by default. Clearing this flag lets the overridden draw run, so
        // the helper's background is painted.
        setWillNotDraw(false)
        mLayoutHelper = ZChatLayoutHelper(context, attrs, 0, this)
    }

    override fun setRadius(radius: Int) {
        mLayoutHelper?.setRadius(radius)
        invalidate()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        mLayoutHelper?.onSizeChanged(w, h, oldw, oldh);
    }

    override fun draw(canvas: Canvas) {
        canvas.save()
        mLayoutHelper?.drawBg(canvas)
        super.draw(canvas)
        canvas.restore()
    }

}
