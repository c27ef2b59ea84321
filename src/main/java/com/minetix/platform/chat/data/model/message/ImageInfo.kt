package com.minetix.platform.chat.data.model.message

/**
 * 消息内ImageInfo
 */
data class ImageInfo(
    val url: String?,
    val width: Int = 0,
    val height: Int = 0
)
