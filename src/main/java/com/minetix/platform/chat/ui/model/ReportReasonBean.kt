package com.minetix.platform.chat.ui.model

/** One selectable reason in the report dialog. */
class ReportReasonBean(val reportType: Int, val reportName: String?, var selected: Boolean = false)
