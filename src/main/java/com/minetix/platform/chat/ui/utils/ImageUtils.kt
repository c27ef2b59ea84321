/*
 * Scales a chat image down so its longer side equals maxWidth, with minWidth as a floor for the
 * shorter side.
 */
package com.minetix.platform.chat.ui.utils

import com.minetix.platform.base.bean.ImageSize

object ImageUtils {
    /**
     * init photo size
     */
    fun initChatImageSize(maxWidth: Int, minWidth: Int, width: Float, height: Float): ImageSize {
        var retWidth: Float
        var retHeight: Float
        retWidth = width
        retHeight = height
        // Images with neither side over maxWidth keep their own size, even below minWidth, and a
        // square image takes the else branch.
        if (retWidth > maxWidth || retHeight > maxWidth) {
            //如果宽高比大于1
            if (retWidth / retHeight > 1) {
                // - 600/800 = 300/400
                retHeight /= retWidth / maxWidth
                // For 1000x100 with max 400 and min 60, the height becomes 100/2.5 = 40, is raised
                // to 60, and the width becomes 400, so the clamp changes the aspect ratio.
                if (retHeight < minWidth) {
                    retHeight = minWidth.toFloat()
                }
                retWidth = maxWidth.toFloat()
            } else {
                retWidth /= retHeight / maxWidth
                if (retWidth < minWidth) {
                    retWidth = minWidth.toFloat()
                }
                retHeight = maxWidth.toFloat()
            }
        }
        return ImageSize(retWidth.toInt(), retHeight.toInt())
    }
}
