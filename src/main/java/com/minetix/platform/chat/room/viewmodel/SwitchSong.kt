/*
 * Sends a signed switch-song request for the given song id from the view model's coroutine scope.
 * The flow emits Loading, calls the API, converts an unsuccessful response into an ApiException
 * and otherwise emits the Boolean data as Success. Errors go through retryWithPolicy and then a
 * catch that logs, shows a failure toast and emits Error. The collector takes no action on any
 * result, so the caller gets no callback.
 */
package com.minetix.platform.chat.room.viewmodel

import android.util.ArrayMap

import androidx.lifecycle.viewModelScope

import com.minetix.platform.base.log.BLog
import com.minetix.platform.chat.room.data.api.RoomApi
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

/**
 * 切歌
 * @param songId 歌曲id
 */
internal fun OrderSongViewModel.switchSongRequest(
    songId: String
) {
    viewModelScope.launch {
        val signInfo = SignInfo(ChatConfigManager.APP_HTTP_SECRET)
        //通用请求处理
        val params = ArrayMap<String, Any?>()
        params["songId"] = songId
        flow<NetworkResult<Boolean>> {
            emit(NetworkResult.Loading)
            val roomApi = RetrofitManager.getInstance().createChatApi(RoomApi::class.java)
            val response = roomApi.switchSong(signInfo.time, signInfo.sign, params)
            BLog.i("safeApiCall", "response code = ${response.code} , msg = ${response.message}")
            if (!response.isSuccess) {
                // 这里对后台响应出差的bean进行处理，模拟异常情况
                throw ApiException(response.code, response.message, response.messageType)
            }
            // response.data is passed on as it is, unlike the song-list request, which substitutes
            // an empty list for null.
            emit(NetworkResult.Success(response.data))
        }.retryWithPolicy(null)
            .catch {
                //统一异常处理
                BLog.printErrStackTrace("safeApiCall", it, "safeApiCall error :")
                val exception = if (it is ApiException) {
                    it
                } else {
                    // Throwables that are not ApiException are wrapped with code -1, so the toast
                    // handler always receives an ApiException.
                    ApiException(-1, it.message ?: "Unknown Error")
                }
                ExceptionHandler.showFailToast(exception, HttpConfig.getInstance().errorMsgTipsInterface)
                emit(NetworkResult.Error(exception))
            }.catch {
                // Catches only what the first catch throws, such as a failure while showing the
                // toast, and just logs it.
                BLog.printErrStackTrace(TAG, it, "switchSong error :")
            }.collect {
                when (it) {
                    is NetworkResult.Error -> {

                    }
                    is NetworkResult.Success -> {

                    }
                    else -> {

                    }
                }
            }
    }
}
