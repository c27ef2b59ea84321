/*
 * Turns any throwable from the gift-receive request into an ApiException, logs it, hands it to
 * ExceptionHandler.showFailToast with the configured tips interface, then emits it as
 * NetworkResult.Error so the collector gets the failure as a value.
 */
package com.minetix.platform.chat.ui.viewmodel

import com.minetix.platform.base.log.BLog
import com.minetix.platform.chat.data.api.model.GiftReceiveModel
import com.minetix.platform.http.config.HttpConfig
import com.minetix.platform.http.error.ApiException
import com.minetix.platform.http.error.ExceptionHandler
import com.minetix.platform.http.response.NetworkResult
import kotlinx.coroutines.flow.FlowCollector

internal class GiftReceiveErrorHandler {

    suspend operator fun invoke(collector: FlowCollector<NetworkResult<GiftReceiveModel>>, e: Throwable) {

        BLog.printErrStackTrace(
            "safeApiCall",
            e,
            "safeApiCall error :"
        )

        // An ApiException keeps its own code, while anything else becomes code -1 with its
        // message, or "Unknown Error" when the message is null.
        val apiException = if (e is ApiException) {
            e
        } else {
            ApiException(
                -1,
                e.message ?: "Unknown Error"
            )
        }

        ExceptionHandler.showFailToast(
            apiException,
            HttpConfig.getInstance().errorMsgTipsInterface
        )

        collector.emit(NetworkResult.Error(apiException))
    }
}
