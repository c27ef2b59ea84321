package com.minetix.platform.chat.room.viewmodel

import com.minetix.platform.base.log.BLog
import com.minetix.platform.http.error.ApiException

/** 网络请求后的失败回调处理行为 */
class OrderSongViewModelRefreshSongList2(
    private val model: OrderSongViewModel,
    private val errorBlock: (error: ApiException) -> Unit
) {
    operator fun invoke(e: Throwable) {
        BLog.printErrStackTrace(model.TAG, e, "message error :")
        // Every throwable, even an ApiException, is rewrapped with code -1, so its original code
        // and message type are lost.
        val exception = ApiException(-1, e.message ?: "Unknown Error")
        errorBlock(exception)

    }
}
