/*
 * Runs the gift-receive request and reports its stages to a collector: Loading before the call,
 * then Success with the response data. The time and sign come from signInfo and the body from
 * params. Failures are not caught here, so they propagate out of invoke and the caller must catch
 * them to produce an Error.
 */
package com.minetix.platform.chat.ui.viewmodel

import android.util.ArrayMap
import com.minetix.platform.base.log.BLog
import com.minetix.platform.chat.data.api.ChatApi
import com.minetix.platform.chat.data.api.model.GiftReceiveModel
import com.minetix.platform.http.RetrofitManager
import com.minetix.platform.http.error.ApiException
import com.minetix.platform.http.model.SignInfo
import com.minetix.platform.http.response.NetworkResult
import kotlinx.coroutines.flow.FlowCollector

internal class GiftReceiveFlow(
    private val signInfo: SignInfo,
    private val params: ArrayMap<String, Any?>,
) {
    suspend operator fun invoke(collector: FlowCollector<NetworkResult<GiftReceiveModel>>) {

        collector.emit(NetworkResult.Loading)

        val api = RetrofitManager
            .getInstance()
            .createChatApi(ChatApi::class.java)

        val response = api.giftReceive(
            signInfo.time,
            signInfo.sign,
            params
        )

        BLog.i(
            "safeApiCall",
            "response code = ${response.code} , " +
                    "msg = ${response.message}"
        )

        // Throwing instead of emitting keeps Success from being sent. The server's code, message
        // and messageType are kept in the ApiException, and GiftReceiveErrorHandler passes such an
        // exception on unchanged rather than recoding it as -1.
        if (!response.isSuccess()) {
            throw ApiException(
                response.code,
                response.message,
                response.messageType
            )
        }

        collector.emit(NetworkResult.Success(response.data))
    }
}
