/*
 * Requests one page of the ordered-song list from the room API inside the view model's coroutine
 * scope and reports the outcome through two optional callbacks. A cold flow emits Loading, makes
 * the signed call, turns an unsuccessful response into an ApiException and otherwise emits the
 * page as Success. Failures pass through retryWithPolicy and then a catch that logs, shows a
 * failure toast, calls errorBlock and emits Error. A second catch handles anything thrown by that
 * handler, and only Success reaches successBlock in the collector.
 */
package com.minetix.platform.chat.room.viewmodel

import android.util.ArrayMap

import androidx.lifecycle.viewModelScope

import com.minetix.platform.base.log.BLog
import com.minetix.platform.chat.room.data.api.RoomApi
import com.minetix.platform.chat.room.data.model.OrderSongModel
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
import kotlinx.coroutines.launch

internal fun OrderSongViewModel.refreshSongListRequest(
    pageNum: Int,
    pageSize: Int,
    errorBlock: ((ApiException) -> Unit)? = null,
    successBlock: ((ArrayList<OrderSongModel>) -> Unit)? = null
) {
    viewModelScope.launch {
        // The sign and its timestamp are created once per launch, outside the flow block, so
        // everything the flow block runs uses this same pair.
        val signInfo = SignInfo(ChatConfigManager.APP_HTTP_SECRET)
        //通用请求处理
        val params = ArrayMap<String, Any?>()
        params["pageNum"] = pageNum
        params["pageSize"] = pageSize
        flow<NetworkResult<ArrayList<OrderSongModel>>> {
            emit(NetworkResult.Loading)
            val roomApi = RetrofitManager.getInstance().createChatApi(RoomApi::class.java)
            val response = roomApi.getSongList(signInfo.time, signInfo.sign, params)
            BLog.i("safeApiCall", "response code = ${response.code} , msg = ${response.message}")
            if (!response.isSuccess) {
                // 这里对后台响应出差的bean进行处理，模拟异常情况
                throw ApiException(response.code, response.message, response.messageType)
            }
            // A null data field becomes an empty list, so successBlock never receives null.
            emit(NetworkResult.Success(response.data ?: ArrayList()))
        }.retryWithPolicy(null)
            .catch {
                //统一异常处理
                BLog.printErrStackTrace("safeApiCall", it, "safeApiCall error :")
                val exception = if (it is ApiException) {
                    it
                } else {
                    // Throwables that are not ApiException are wrapped with code -1, so the toast
                    // and errorBlock always get an ApiException.
                    ApiException(-1, it.message ?: "Unknown Error")
                }
                ExceptionHandler.showFailToast(exception, HttpConfig.getInstance().errorMsgTipsInterface)
                errorBlock?.invoke(exception)
                emit(NetworkResult.Error(exception))
            }.catch {
                BLog.printErrStackTrace(TAG, it, "refreshSongList error :")
                // Reached only when the first catch itself throws, for example from the toast or
                // from errorBlock; errorBlock is then called with the thrown error, wrapped the
                // same way with code -1.
                errorBlock?.invoke(if (it is ApiException) it else ApiException(-1, it.message ?: "Unknown Error"))
            }.collect {
                when (it) {
                    is NetworkResult.Error -> {

                    }
                    is NetworkResult.Success -> {
                        successBlock?.invoke(it.data)
                    }
                    else -> {

                    }
                }
            }
    }
}
