package com.minetix.platform.chat.data.model

/** The seq window [startSeq, endSeq] of a channel that is loaded for display. */
class MessageSection(@JvmField var startSeq: Long, @JvmField var endSeq: Long, val channelId: String, val channelType: Int)
