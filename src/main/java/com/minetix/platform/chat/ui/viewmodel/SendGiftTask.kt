/*
 * Sends a gift to the view model's current channel through the chat HTTP API as one cold flow. run
 * builds signed parameters and emits Loading, then emits Success or throws ApiException on a
 * failed response. After retryWithPolicy(null), the first catch logs the failure, shows a toast
 * and emits Error. The second catch, with SendGiftErrorHandler, receives anything thrown inside
 * that first handler. run suspends until the flow completes.
 */
package com.minetix.platform.chat.ui.viewmodel

import android.util.ArrayMap

import com.minetix.platform.base.log.BLog
import com.minetix.platform.chat.data.api.ChatApi
import com.minetix.platform.foudation.config.ChatConfigManager
import com.minetix.platform.http.RetrofitManager
import com.minetix.platform.http.config.HttpConfig
import com.minetix.platform.http.error.ApiException
import com.minetix.platform.http.error.ExceptionHandler
import com.minetix.platform.http.flow.retryWithPolicy
import com.minetix.platform.http.model.SignInfo
import com.minetix.platform.http.response.NetworkResult

import com.google.gson.JsonObject

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

internal class SendGiftTask(
    private val propId: String?,
    private val propType: Int?,
    private val count: Int,
    private val input: String?,
    private val viewModel: BaseChatListViewModel
) {

    suspend fun run() {
        // Created once outside the flow, so every retry attempt reuses the same time and sign.
        val signInfo = SignInfo(ChatConfigManager.APP_HTTP_SECRET)
        val params = ArrayMap<String, Any?>().apply {
            this["propId"] = propId
            this["propType"] = propType
            this["count"] = count
            this["description"] = input
            // Channel values are read when run is called, not when a retried request is sent.
            this["channelId"] = viewModel.channelId
            this["channelType"] = viewModel.channelType
        }
        flow<NetworkResult<JsonObject>> {
            emit(NetworkResult.Loading)
            val chatApi = RetrofitManager.getInstance().createChatApi(ChatApi::class.java)
            val response = chatApi.sendChatGift(signInfo.time, signInfo.sign, params)
            BLog.i("safeApiCall", "response code = ${response.code} , msg = ${response.message}")
            if (response.isSuccess()) {
                emit(NetworkResult.Success(response.data))
            } else {
                // Throwing instead of emitting Error lets retryWithPolicy and the catch below
                // handle API-level failures.
                throw ApiException(response.code, response.message, response.messageType)
            }
        }.retryWithPolicy(null)
            .catch {
                BLog.printErrStackTrace("safeApiCall", it, "safeApiCall error :")
                // Any other throwable is wrapped with code -1, using "Unknown Error" when it has
                // no message.
                val apiException = it as? ApiException
                    ?: ApiException(-1, it.message ?: "Unknown Error")
                ExceptionHandler.showFailToast(
                    apiException,
                    HttpConfig.getInstance().errorMsgTipsInterface
                )
                emit(NetworkResult.Error(apiException))
            }
            .catch(SendGiftErrorHandler(viewModel))
            .collect(SendGiftNoOpCollector)
    }
}
