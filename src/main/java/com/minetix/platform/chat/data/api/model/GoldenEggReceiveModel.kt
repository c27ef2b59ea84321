package com.minetix.platform.chat.data.api.model

/** One claim of a golden egg or red packet. */
open class GoldenEggReceiveModel {
    var receiverId: String? = null
    var createTime: Long = 0
    var amount: Int = 0
}
