package com.minetix.platform.chat.ui.model

import android.view.View

/**
 * @des view and int for transition
 */
class ImageViewerBean () {
    var view: View ?= null
    val thumbImageUrls = mutableListOf<String>()
    val originImageUrls = mutableListOf<String>()
    /**
     * Index into thumbImageUrls and originImageUrls; it defaults to the first entry.
     */
    var position: Int = 0
}
