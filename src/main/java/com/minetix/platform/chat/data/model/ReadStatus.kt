package com.minetix.platform.chat.data.model

/** Row of table_msg_read: a read mark waiting to reach the server. */
class ReadStatus(var msgId: Long, var channelId: String, var channelType: Int, var readTime: Long)
