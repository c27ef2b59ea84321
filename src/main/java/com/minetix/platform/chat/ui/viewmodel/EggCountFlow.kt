/*
 * Emits Loading, requests the chat gift list with the signed time and sign plus the caller's
 * params, logs the response code and message, and emits Success with the response data. An
 * unsuccessful response is thrown as an ApiException, which an outer catch such as
 * handleEggCountError can turn into an Error.
 */
package com.minetix.platform.chat.ui.viewmodel

import android.util.ArrayMap

import com.minetix.platform.base.log.BLog
import com.minetix.platform.chat.data.api.ChatApi
import com.minetix.platform.chat.data.model.ChatGiftBalanceModel
import com.minetix.platform.http.RetrofitManager
import com.minetix.platform.http.error.ApiException
import com.minetix.platform.http.model.SignInfo
import com.minetix.platform.http.response.NetworkResult

import kotlinx.coroutines.flow.FlowCollector

/** 金蛋数内层发射：请求金蛋列表，成功发射结果，失败抛出 ApiException 交由外层 catch 处理 */
internal suspend fun FlowCollector<NetworkResult<ArrayList<ChatGiftBalanceModel>>>.emitEggCounts(
    signInfo: SignInfo, params: ArrayMap<String, Any?>
) {
    // Loading goes out before the network call, so collectors see it even when the request then
    // throws.
    emit(NetworkResult.Loading)
    val response =
        RetrofitManager.getInstance().createChatApi(ChatApi::class.java).getChatGiftList(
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
