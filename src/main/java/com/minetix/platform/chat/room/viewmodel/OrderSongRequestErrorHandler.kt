/*
 * Turns a failed order-song request into an Error result after logging it and showing a failure
 * toast through the configured tips interface.
 */
package com.minetix.platform.chat.room.viewmodel

import com.minetix.platform.base.log.BLog
import com.minetix.platform.http.config.HttpConfig
import com.minetix.platform.http.error.ApiException
import com.minetix.platform.http.error.ExceptionHandler
import com.minetix.platform.http.response.NetworkResult

import kotlinx.coroutines.flow.FlowCollector

internal class OrderSongRequestErrorHandler {
    suspend fun handle(collector: FlowCollector<NetworkResult<Any?>>, e: Throwable) {
        BLog.printErrStackTrace("safeApiCall", e, "safeApiCall error :")
        // Non-API errors get code -1. For example, an exception with a null message becomes
        // ApiException(-1, "Unknown Error").
        val apiException = when (e) {
            is ApiException -> e
            else -> ApiException(-1, e.message ?: "Unknown Error")
        }
        ExceptionHandler.showFailToast(apiException, HttpConfig.getInstance().errorMsgTipsInterface)
        collector.emit(NetworkResult.Error(apiException))
    }
}
