/*
 * Sends an emoji reply to a chat message: invoke builds a signed request from the message's id and
 * channel plus the reply type, then runs it as a flow that emits Loading and then Success.
 * Unsuccessful responses are thrown as ApiException, retried under retryWithPolicy(null), and
 * finally passed to handleReplyEmojiError. A failure that escapes that handler is logged under the
 * view model's TAG, and every emitted value is discarded.
 */
package com.minetix.platform.chat.ui.viewmodel

import android.util.ArrayMap

import com.google.gson.JsonObject
import com.minetix.platform.base.log.BLog
import com.minetix.platform.chat.data.api.ChatApi
import com.minetix.platform.chat.data.model.message.ChatMessage
import com.minetix.platform.foudation.config.ChatConfigManager
import com.minetix.platform.http.RetrofitManager
import com.minetix.platform.http.error.ApiException
import com.minetix.platform.http.flow.retryWithPolicy
import com.minetix.platform.http.model.SignInfo
import com.minetix.platform.http.response.NetworkResult

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

/** 回应表情：签名→请求参数→请求流→重试→失败 toast 并发射 Error→记录错误→收集 */
internal class ReplyEmojiAction(
    private val message: ChatMessage,
    private val type: Int,
    private val viewModel: BaseChatListViewModel,
) {
    suspend operator fun invoke() {
        // SignInfo is built once per invoke, outside the flow, so every retry resends the same
        // time and sign.
        val signInfo = SignInfo(ChatConfigManager.APP_HTTP_SECRET)
        val params = ArrayMap<String, Any?>()
        params["msgId"] = message.msgId
        params["type"] = type
        params["channelId"] = message.channelId
        params["channelType"] = message.channelType
        flow<NetworkResult<JsonObject>> {
            emit(NetworkResult.Loading)
            val response =
                RetrofitManager.getInstance().createChatApi(ChatApi::class.java).messageIconReply(
                    signInfo.time,
                    signInfo.sign,
                    params
                )

            BLog.i(
                "safeApiCall",
                "response code = ${response.code} , msg = ${response.message}"
            )

            if (response.isSuccess()) {
                emit(NetworkResult.Success(response.data))
            } else {
                throw ApiException(
                    response.code,
                    response.message,
                    response.messageType
                )
            }
        }
            .retryWithPolicy(null)
            .catch { e -> handleReplyEmojiError(e) }
            .catch { e -> BLog.printErrStackTrace(viewModel.TAG, e, "message error :") }
            .collect { }
    }
}
