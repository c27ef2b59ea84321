package com.minetix.platform.chat.room.viewmodel

import com.minetix.platform.base.log.BLog
import com.minetix.platform.http.error.ApiException

/** 网络请求后的失败回调处理行为 */
class RefreshSongListErrorReporter(
    private val model: OrderSongViewModel,
    private val errorBlock: (error: ApiException) -> Unit
) {
    operator fun invoke(e: Throwable) {
        BLog.printErrStackTrace(model.TAG, e, "message error :")
        // An ApiException is passed through as is; any other throwable is wrapped with code -1.
        val exception = e as? ApiException ?: ApiException(-1, e.message ?: "Unknown Error")
        errorBlock(exception)

    }
}
