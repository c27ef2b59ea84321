package com.minetix.platform.chat.data.db

/**
 * IM 数据库表名
 */
//聊天会话表
const val TABLE_CHANNEL = "table_channel"

//消息表
const val TABLE_MESSAGE = "table_message"

/**
 * Holds ReadStatus rows. queryReads returns the newest 500.
 */
const val TABLE_MSG_READ = "table_msg_read"
