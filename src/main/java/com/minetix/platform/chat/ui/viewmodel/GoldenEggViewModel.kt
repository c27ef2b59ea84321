/*
 * Fetches gift balances for a set of prop ids and sends a gift into a channel, exposing each
 * result through LiveData. Both requests build a field map, pass it with a SignInfo time and sign,
 * and run a flow that emits Loading and then either Success or an ApiException. The flow then goes
 * through retryWithPolicy and a catch that shows a failure toast and emits an Error result. Set
 * propIdList before requestGiftList, and mChannelId and mChannelType before sendGift, because each
 * request reads them when it builds its map.
 */
package com.minetix.platform.chat.ui.viewmodel

import com.google.gson.JsonObject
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

class GoldenEggViewModel (application: Application) : BaseChatViewModel(application){
    /**
     * Receives only gifts with a positive balance, so balances 3, 0 and 5 post a two-item list. It
     * receives null when the response data is null.
     */
    val chatGiftListLiveData = MutableLiveData<ArrayList<ChatGiftBalanceModel>?>()
    var mChannelId: String? = null
    var mChannelType :Int=0
    /**
     * Goes into the request map unchanged under the key propIdList, even when it is null.
     */
    var propIdList: ArrayList<String>? = null
    fun requestGiftList() {
        launchUI {
            // Its time and sign go to the API as separate arguments beside the field map.
            val info = SignInfo(ChatConfigManager.APP_HTTP_SECRET)
            val fieldMap = ArrayMap<String, Any?>()
            fieldMap["propIdList"] = propIdList
            flow<NetworkResult<ArrayList<ChatGiftBalanceModel>>> {
                emit(NetworkResult.Loading)
                val response = RetrofitManager.getInstance().createChatApi(ChatApi::class.java)
                    .getChatGiftList(info.time, info.sign, fieldMap)
                BLog.i("safeApiCall", "response code = " + response.code + " , msg = " + response.message)
                // A non-success response is thrown rather than emitted, so it passes through the
                // retry and catch steps instead of reaching collect as Success.
                if (!response.isSuccess) {
                    throw ApiException(response.code, response.message, response.messageType)
                }
                emit(NetworkResult.Success(response.data))
            }.retryWithPolicy(null)
                .catch { e ->
                    // Report the failure and turn it into an error result
                    BLog.printErrStackTrace("safeApiCall", e, "safeApiCall error :")
                    // Any other exception becomes code -1 with its message, or "Unknown Error"
                    // when the message is null.
                    val apiException = if (e is ApiException) e else ApiException(-1, e.message ?: "Unknown Error")
                    ExceptionHandler.showFailToast(apiException, HttpConfig.getInstance().errorMsgTipsInterface)
                    // If this handler itself throws, the next catch only logs the exception, and
                    // no Error result reaches collect.
                    emit(NetworkResult.Error(apiException))
                }
                .catch { e ->
                    BLog.printErrStackTrace(TAG, e, "message error :")
                }
                .collect { result ->
                    if (result is NetworkResult.Success) {
                        // Only gifts with a positive balance are kept
                        val filterList = result.data?.filter { giftModel->giftModel.balance>0 } as ArrayList<ChatGiftBalanceModel>?
                        chatGiftListLiveData.postValue(filterList)
                    } else if (result is NetworkResult.Error) {
                        // A failed request is only logged here. The LiveData is not updated, so
                        // observers keep the previous list.
                        BLog.printErrStackTrace(TAG, result.exception, "realRequestNews error :")
                    }
                }
        }
    }
    /**
     * Set to true after both success and error, so it signals that a send finished, not that it
     * succeeded. Loading does not change it.
     */
    val sendGiftFinishLiveData = MutableLiveData<Boolean>()
    /**
     * Both values go into the map unchanged, nulls included, along with the current channel id and
     * type.
     */
    fun sendGift(propId:String?,propType:Int?){
        launchUI {
            val info = SignInfo(ChatConfigManager.APP_HTTP_SECRET)
            val fieldMap = ArrayMap<String, Any?>()
            fieldMap["propId"] = propId
            fieldMap["propType"] = propType
            fieldMap["channelId"] = mChannelId
            fieldMap["channelType"] = mChannelType
            flow<NetworkResult<JsonObject>> {
                emit(NetworkResult.Loading)
                val response = RetrofitManager.getInstance().createChatApi(ChatApi::class.java)
                    .sendChatGift(info.time, info.sign, fieldMap)
                BLog.i("safeApiCall", "response code = " + response.code + " , msg = " + response.message)
                if (!response.isSuccess) {
                    throw ApiException(response.code, response.message, response.messageType)
                }
                emit(NetworkResult.Success(response.data))
            }.retryWithPolicy(null)
                .catch { e ->
                    // Report the failure and turn it into an error result
                    BLog.printErrStackTrace("safeApiCall", e, "safeApiCall error :")
                    val apiException = if (e is ApiException) e else ApiException(-1, e.message ?: "Unknown Error")
                    ExceptionHandler.showFailToast(apiException, HttpConfig.getInstance().errorMsgTipsInterface)
                    emit(NetworkResult.Error(apiException))
                }
                .catch { e ->
                    BLog.printErrStackTrace(TAG, e, "message error :")
                }
                .collect { result ->
                    if (result is NetworkResult.Success) {
                        sendGiftFinishLiveData.setValue(true)
                    } else if (result is NetworkResult.Error) {
                        sendGiftFinishLiveData.setValue(true)
                    }
                }
        }
    }
}
