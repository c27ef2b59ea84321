/*
 * Describes one entry of the chat's more-actions panel: its type (one of the companion constants),
 * title, drawable and an optional count that resetCount replaces, null included.
 */
package com.minetix.platform.chat.ui.model

import androidx.annotation.DrawableRes

class ChatMoreActionBean (
    val type: Int,
    val title: String,
    @DrawableRes val actionResId: Int,
    var count: Int? = null
) {
    companion object {
        const val TYPE_GOLDEN_EGG = 1   // 金蛋
        const val TYPE_GIFT = 2         // 礼品
        const val TYPE_CAMERA = 100     // 相机
        const val TYPE_PHOTO_ALBUM = 101    // 相册

    }

    fun resetCount(count: Int?) {
        this.count = count
    }
}
