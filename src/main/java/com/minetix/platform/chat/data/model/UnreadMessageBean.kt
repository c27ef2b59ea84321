package com.minetix.platform.chat.data.model

/** An unread message's position in its channel; atMe is 1 when it mentions the user. */
class UnreadMessageBean(var msgId: Long, var seqId: Long, var atMe: Int)
