/*
 * One error-code entry: a tip type and the language key of its dialog text.
 */
package com.minetix.platform.foudation.dynamic.error.config.model

/**
 * 错误码配置项
 */
class ErrorConfigItemBean {
    companion object {
        private val serialVersionUID: Long = 0L
    }

    var tipType: Int = 0

    //弹框内容ID
    var dialogId: String? = null
}
