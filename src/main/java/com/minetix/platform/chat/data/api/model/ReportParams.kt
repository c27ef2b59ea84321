package com.minetix.platform.chat.data.api.model

/** Body of /v2/chat/report/create. */
class ReportParams
