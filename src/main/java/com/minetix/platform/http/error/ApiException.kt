/*
 * Carries an error code, a user-facing message and a message type for a failed request, with the
 * code and message also formatted into the exception message.
 */
package com.minetix.platform.http.error

import com.sum.network.error.ERROR

/**
 * 错误码
 */
class ApiException : Exception {

    var errCode = 0

    /**
     * 用户端错误提示
     */
    var errMsg: String = ""

    /**
     * 用户端错误提示类型
     */
    var errMsgType: Int = 0

    /**
     * errMsgType stays 0 when built from an ERROR.
     */
    constructor(
        error: ERROR, e: Throwable? = null
    ) : super("[errCode：${error.code}] errMsg：${error.errMsg}", e) {
        this.errCode = error.code
        this.errMsg = error.errMsg
    }

    constructor(
        code: Int, msg: String, errMsgType:Int = 0,e: Throwable? = null
    ) : super("[errCode：${code}] errMsg：${msg}", e) {
        this.errCode = code
        this.errMsg = msg
        this.errMsgType = errMsgType
    }
}
