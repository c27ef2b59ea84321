/*
 * A RecyclerView that calls hookSystemBackByPanelSwitcher on an optional PanelSwitchHelper when
 * touched, before its normal touch handling. The helper is set from outside and may stay null, and
 * then the list behaves as a plain RecyclerView.
 */
package com.minetix.platform.community.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.recyclerview.widget.RecyclerView

import com.minetix.android.panel.PanelSwitchHelper

class AutoHidePanelRecyclerView : RecyclerView {

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {

    }

    private var panelSwitchHelper: PanelSwitchHelper? = null

    fun setPanelSwitchHelper(panelSwitchHelper: PanelSwitchHelper?) {
        this.panelSwitchHelper = panelSwitchHelper
    }

    override fun onTouchEvent(e: MotionEvent?): Boolean {
        // Null and cancel events are skipped, and every other action, moves included, triggers the
        // hook.
        if (e != null && e.action != MotionEvent.ACTION_CANCEL) {
            panelSwitchHelper?.hookSystemBackByPanelSwitcher()
        }
        return super.onTouchEvent(e)
    }

}
