package com.minetix.platform.chat.data.model

/** Reply target of a message: replyId is the message replied to, topId the head of its thread. */
class ReplyBean(val replyId: Long, val topId: Long)
