/*
 * Turns any failure of the egg-count flow into an ApiException, shows the failure toast through
 * the configured tips interface, and then emits it downstream as NetworkResult.Error.
 */
package com.minetix.platform.chat.ui.viewmodel

import com.minetix.platform.base.log.BLog
import com.minetix.platform.chat.data.model.ChatGiftBalanceModel
import com.minetix.platform.http.config.HttpConfig
import com.minetix.platform.http.error.ApiException
import com.minetix.platform.http.error.ExceptionHandler
import com.minetix.platform.http.response.NetworkResult

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<NetworkResult<ArrayList<ChatGiftBalanceModel>>>.handleEggCountError(e: Throwable) {
    BLog.printErrStackTrace("safeApiCall", e, "safeApiCall error :")
    val exception = if (e is ApiException) {
        e
    } else {
        // Non-API failures get code -1, and a null message becomes "Unknown Error".
        ApiException(-1, e.message ?: "Unknown Error")
    }
    ExceptionHandler.showFailToast(
        exception,
        HttpConfig.getInstance().errorMsgTipsInterface
    )
    emit(NetworkResult.Error(exception))
}
