package com.minetix.platform.chat.data.model

/** Unread count summed over the channels of one channel type. */
class ChannelUnreadGroupModel(val type: Int, val realCount: Int)
