package com.minetix.platform.chat.data.api.model

/** Body of /v2/chat/report/create. */
class ReportParams(
    val reportedUserId: String?, val msgId: Long, val channelId: String?,
    val channelType: Int, val reportTypes: List<Int>, val content: String?
)
