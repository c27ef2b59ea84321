package com.minetix.platform.chat.data.model

/** Messages that arrived while a chat list is open: the first one's id and seq, and how many. */
class LocalNewMessageSection(@JvmField val channelId: String, @JvmField val channelType: Int) {
    @JvmField var startMid: Long = 0L
    @JvmField var startSeq: Long = 0L
    @JvmField var count: Int = 0
}
