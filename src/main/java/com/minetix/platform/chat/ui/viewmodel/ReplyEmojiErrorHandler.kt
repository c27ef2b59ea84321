/*
 * Offers two ways to handle an emoji reply failure. ReplyEmojiErrorHandler only logs under the
 * view model's TAG. The handleReplyEmojiError extension also converts the throwable to an
 * ApiException, passes it to ExceptionHandler.showFailToast and emits it as NetworkResult.Error on
 * the receiving collector.
 */
package com.minetix.platform.chat.ui.viewmodel

import com.google.gson.JsonObject
import com.minetix.platform.base.log.BLog
import com.minetix.platform.http.config.HttpConfig
import com.minetix.platform.http.error.ApiException
import com.minetix.platform.http.error.ExceptionHandler
import com.minetix.platform.http.response.NetworkResult
import kotlinx.coroutines.flow.FlowCollector

internal class ReplyEmojiErrorHandler(
    private val viewModel: BaseChatListViewModel,
) {

    operator fun invoke(collector: FlowCollector<NetworkResult<JsonObject>>, e: Throwable) {
        BLog.printErrStackTrace(
            viewModel.TAG,
            e,
            "message error :"
        )
    }
}


internal suspend fun FlowCollector<NetworkResult<JsonObject>>.handleReplyEmojiError(e: Throwable) {
    BLog.printErrStackTrace("safeApiCall", e, "safeApiCall error :")
    // A throwable that is not an ApiException gets code -1, with "Unknown Error" when its message
    // is null.
    val exception = if (e is ApiException) {
        e
    } else {
        ApiException(-1, e.message ?: "Unknown Error")
    }
    ExceptionHandler.showFailToast(
        exception,
        HttpConfig.getInstance().errorMsgTipsInterface
    )
    emit(NetworkResult.Error(exception))
}
