/*
 * Starts log uploads through one TLogHandler. It does this once at construction, for the date in
 * the "logUploadDate" config value. It does it again each time an "event_tlog_upload" event
 * arrives carrying a date string.
 */
package com.minetix.platform.foudation.logic.repository

import com.minetix.platform.base.log.BLog
import com.minetix.platform.foudation.config.ChatConfigManager

class TLogRepository() : BaseRepository(listOf("event_tlog_upload")) {

    /**
     * Declared above init because Kotlin runs initializers in declaration order, so the handler
     * already exists when init uploads.
     */
    private val tLogHandler = TLogHandler()

    init {
        //上传配置指定日期的日志
        val dateTime = ChatConfigManager.getConfigValue("logUploadDate")
        if (dateTime != null && dateTime is Number) {
            try {
                // A Number is truncated by toInt, so 12.9 becomes "12"; zero or negative values
                // skip the upload.
                val uploadDate = dateTime.toInt().toString()
                if (uploadDate.toInt() > 0){
                    upLoadTLogFile(uploadDate)
                }
            } catch (e: Exception) {
                BLog.printErrStackTrace("TLogRepository", e, "logUploadDate error:")
            }
        }
    }

    override fun onUpdate(event: String?, obj: Any?) {
        super.onUpdate(event, obj)
        when(event){
            "event_tlog_upload"->{
                // A non-String obj throws a ClassCastException here; null reaches setTLogInfo,
                // which ignores it.
                val date=obj as String?
                upLoadTLogFile(date)
            }
        }
    }

    private fun upLoadTLogFile(date: String?){
        tLogHandler.setTLogInfo(date)
    }

    override fun getBaseHandle(): List<BaseHandler<*>> {
        return mutableListOf(
            tLogHandler
        )
    }

}
