package com.minetix.platform.chat.data.model

/** How many of a prop the user holds. */
class ChatGiftBalanceModel {
    var balance: Int = 0
    var propConfig: ChatGiftModel? = null
}
