package com.minetix.platform.chat.data.model

/** A prop's configuration as the prop endpoints return it. */
class ChatGiftModel {
    var propId: String? = null
    var propType: Int? = null
    var name: String? = null
    var icon: String? = null
}
