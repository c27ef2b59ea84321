package com.minetix.platform.chat.data.model

/** One marquee line from the game's showMarquee; transMessage holds its translation once made. */
class MarqueeMessage(val message: String, val duration: Long, val translate: Int, val delete: Int) {
    var transMessage: String? = null

    fun canTranslate() = translate == 1

    fun canDelete() = delete == 1
}
