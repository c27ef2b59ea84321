/*
 * Sends an emoji reply through ChatApi.messageIconReply, signed with signInfo's time and sign. It
 * reports Loading before the call and Success with the raw JsonObject after it. Nothing is caught
 * here: a failed response becomes an ApiException and call exceptions propagate unchanged, leaving
 * the caller to turn them into an Error, as handleReplyEmojiError does.
 */
package com.minetix.platform.chat.ui.viewmodel

import android.util.ArrayMap
import com.google.gson.JsonObject
import com.minetix.platform.base.log.BLog
import com.minetix.platform.chat.data.api.ChatApi
import com.minetix.platform.http.RetrofitManager
import com.minetix.platform.http.error.ApiException
import com.minetix.platform.http.model.SignInfo
import com.minetix.platform.http.response.NetworkResult
import kotlinx.coroutines.flow.FlowCollector

internal class ReplyEmojiFlow(
    private val signInfo: SignInfo,
    private val params: ArrayMap<String, Any?>,
) {
    suspend operator fun invoke(collector: FlowCollector<NetworkResult<JsonObject>>) {

        collector.emit(NetworkResult.Loading)

        val api = RetrofitManager
            .getInstance()
            .createChatApi(ChatApi::class.java)

        val response = api.messageIconReply(
            signInfo.time,
            signInfo.sign,
            params
        )

        BLog.i(
            "safeApiCall",
            "response code = ${response.code} , msg = ${response.message}"
        )

        // Throwing rather than emitting means Success is never sent for a failed response, while
        // the server's code, message and messageType travel in the exception.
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
