/*
 * Turns any throwable from the ordered song request into an ApiException, logs its stack trace,
 * shows the shared failure toast, and emits NetworkResult.Error to the collector.
 */
package com.minetix.platform.chat.room.viewmodel

import com.minetix.platform.base.log.BLog
import com.minetix.platform.chat.room.data.model.OrderSongModel
import com.minetix.platform.http.config.HttpConfig
import com.minetix.platform.http.error.ApiException
import com.minetix.platform.http.error.ExceptionHandler
import com.minetix.platform.http.response.NetworkResult

import java.util.ArrayList

import kotlinx.coroutines.flow.FlowCollector

/** safeApiCall 网络请求后的失败回调处理行为 */
class RefreshOrderSongsRequestErrorHandler {
    suspend operator fun invoke(
        collector: FlowCollector<NetworkResult<ArrayList<OrderSongModel>>>,
        e: Throwable
    ) {
        BLog.printErrStackTrace("safeApiCall", e, "safeApiCall error :")
        // An ApiException keeps its own code and message. Anything else becomes code -1 with its
        // message, or "Unknown Error" when the message is null.
        val exception = when (e) {
            is ApiException -> e
            else -> ApiException(-1, e.message ?: "Unknown Error")
        }
        //通过统一方式弹出错误提示
        ExceptionHandler.showFailToast(
            exception,
            HttpConfig.getInstance().errorMsgTipsInterface
        )

        //更新请求失败状态
        collector.emit(NetworkResult.Error(exception))
    }
}
