/*
 * Fetches the gift balance list for a set of prop IDs and publishes it through
 * chatGiftListLiveData. requestGiftList builds the signed parameters inside launchUI, then runs a
 * cold flow that emits Loading, calls the chat API, and either emits Success or throws
 * ApiException. After retryWithPolicy, the first catch turns any failure into an ApiException,
 * shows a fail toast and emits Error. The second catch only logs exceptions thrown while that
 * handler runs. The collector posts successful data and just logs errors.
 */
package com.minetix.platform.chat.ui.viewmodel

import android.app.Application
import android.util.ArrayMap
import androidx.lifecycle.MutableLiveData
import com.minetix.platform.base.log.BLog
import com.minetix.platform.chat.data.api.ChatApi
import com.minetix.platform.chat.data.model.ChatGiftBalanceModel
import com.minetix.platform.chat.ui.base.BaseChatViewModel
import com.minetix.platform.foudation.config.ChatConfigManager
import com.minetix.platform.http.RetrofitManager
import com.minetix.platform.http.config.HttpConfig
import com.minetix.platform.http.error.ApiException
import com.minetix.platform.http.error.ExceptionHandler
import com.minetix.platform.http.flow.retryWithPolicy
import com.minetix.platform.http.model.SignInfo
import com.minetix.platform.http.response.NetworkResult
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class ChatGiftViewModel(application: Application) : BaseChatViewModel(application) {

    val chatGiftListLiveData = MutableLiveData<ArrayList<ChatGiftBalanceModel>>()

    fun requestGiftList(propIdList: List<String>) {
        launchUI {
            // The SignInfo is created outside the flow block, so if the flow is re-collected, the
            // time and sign values still come from this one object.
            val signInfo = SignInfo(ChatConfigManager.APP_HTTP_SECRET)
            val params = ArrayMap<String, Any?>()
            params["propIdList"] = propIdList

            flow<NetworkResult<ArrayList<ChatGiftBalanceModel>>> {
                emit(NetworkResult.Loading)
                val api = RetrofitManager.getInstance().createChatApi(ChatApi::class.java)

                val response = api.getChatGiftList(signInfo.time, signInfo.sign, params)
                BLog.i(
                    "safeApiCall",
                    "response code = " + response.code + " , msg = " + response.message
                )

                if (response.isSuccess()) {
                    emit(NetworkResult.Success(response.data))
                } else {
                    // A non-success response becomes an exception so it reaches the same catch
                    // handler as transport failures.
                    throw ApiException(response.code, response.message, response.messageType)
                }
            }.retryWithPolicy(null).catch { e ->
                BLog.printErrStackTrace("safeApiCall", e, "safeApiCall error :")
                // Any other throwable is wrapped with code -1 and its own message, or "Unknown
                // Error" when that message is null.
                val error = e as? ApiException ?: ApiException(
                    -1,
                    e.message ?: "Unknown Error"
                )

                ExceptionHandler.showFailToast(error, HttpConfig.getInstance().errorMsgTipsInterface)
                emit(NetworkResult.Error(error))
            }.catch { e ->
                //消息处理异常捕获
                BLog.printErrStackTrace("ChatGiftViewModel", e, "message error :")
            }.collect { result ->
                when (result) {
                    is NetworkResult.Success -> {
                        // postValue hands the list to observers on the main thread, and rapid
                        // successive posts can leave only the last one observed.
                        chatGiftListLiveData.postValue(result.data)
                    }
                    is NetworkResult.Error -> {
                        // The user has already seen a toast in the catch handler, so here the
                        // error is only logged.
                        BLog.printErrStackTrace(
                            "ChatGiftViewModel",
                            result.exception,
                            "realRequestNews error :"
                        )
                    }
                    is NetworkResult.Loading -> {
                    }
                }
            }
        }
    }
}
