// Stand-in for the mojito image viewer's MojitoBuilder (relocated under com.minetix.mojito).
package com.minetix.mojito

import android.view.View
import com.minetix.mojito.bean.ActivityConfig
import com.minetix.mojito.bean.ViewParams
import com.minetix.mojito.interfaces.IIndicator
import com.minetix.mojito.interfaces.OnMojitoListener
import com.minetix.mojito.ui.ImageMojitoActivity

class MojitoBuilder {
    private var originUrls: List<String>? = null
    private var targetUrls: List<String>? = null
    private var position = 0
    private var errorDrawableResId = 0
    private var viewParams: List<ViewParams>? = null

    fun urls(originUrls: List<String>, targetUrls: List<String>? = null) = apply {
        this.originUrls = originUrls
        this.targetUrls = targetUrls
    }

    fun position(position: Int) = apply { this.position = position }
    fun errorDrawableResId(resId: Int) = apply { errorDrawableResId = resId }
    fun setIndicator(indicator: IIndicator?) = apply { ImageMojitoActivity.iIndicator = indicator }
    fun setOnMojitoListener(listener: OnMojitoListener?) = apply { ImageMojitoActivity.onMojitoListener = listener }

    /** The clicked thumbnail's place on screen is recorded for the page at [position]. */
    fun views(view: View?, count: Int, position: Int) = apply {
        val location = IntArray(2)
        view?.getLocationOnScreen(location)
        viewParams = List(count) { i ->
            if (i == position && view != null) ViewParams(location[0], location[1], view.width, view.height) else ViewParams()
        }
    }

    /**
     * Here autoLoadTarget is fixed at true and the per-page error drawable map is empty, while the
     * mojito library's builder lets callers set both.
     */
    fun build() = ActivityConfig(originUrls, targetUrls, viewParams, position, true, emptyMap(), errorDrawableResId)
}
