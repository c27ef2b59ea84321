/*
 * Fetches the ordered song list as a flow step. It emits Loading, calls getOrderedSongList on the
 * chat API with the signature and params, then emits Success with the data. A failed response is
 * thrown as an ApiException instead of being emitted, so the caller must catch it to produce the
 * Error state.
 */
package com.minetix.platform.chat.room.viewmodel

import android.util.ArrayMap

import com.minetix.platform.base.log.BLog
import com.minetix.platform.chat.room.data.api.RoomApi
import com.minetix.platform.chat.room.data.model.OrderSongModel
import com.minetix.platform.http.RetrofitManager
import com.minetix.platform.http.error.ApiException
import com.minetix.platform.http.model.SignInfo
import com.minetix.platform.http.response.NetworkResult

import java.util.ArrayList

import kotlinx.coroutines.flow.FlowCollector

/** safeApiCall 网络请求调用 */
class RefreshOrderSongsRequest(
    private val signInfo: SignInfo,
    private val params: ArrayMap<String, Any?>
) {
    /**
     * Loading is emitted before the request, so collectors see it even when the call then throws.
     */
    suspend operator fun invoke(collector: FlowCollector<NetworkResult<ArrayList<OrderSongModel>>>) {
        //更新Loading状态
        collector.emit(NetworkResult.Loading)

        //实现网络请求逻辑
        val api = RetrofitManager.getInstance().createChatApi(RoomApi::class.java)
        // The signature time and sign from signInfo go with the request params on every call.
        val response = api.getOrderedSongList(signInfo.time, signInfo.sign, params)
        BLog.i("safeApiCall", "response code = ${response.code} , msg = ${response.message}")
        //处理业务错误，该异常信息将被 ExceptionHandler 所处理
        if (!response.isSuccess) {
            // The throw comes before any Success emit, so on a failed response this method's only
            // emission is Loading.
            throw ApiException(response.code, response.message, response.messageType)
        }

        //更新请求成功状态
        collector.emit(NetworkResult.Success(response.data ?: ArrayList()))
    }
}
