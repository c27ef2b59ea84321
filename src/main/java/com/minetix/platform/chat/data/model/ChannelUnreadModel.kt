package com.minetix.platform.chat.data.model

/** Unread count of one channel. */
class ChannelUnreadModel(val channelId: String, val realCount: Int, val isMuteStatus: Int)
