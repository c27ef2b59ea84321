/*
 * Performs the order-song API call as one flow step. It emits Loading, then calls the chat RoomApi
 * with the signature time, sign and the given params. It emits Success with the response data when
 * the call succeeds.
 */
package com.minetix.platform.chat.room.viewmodel

import android.util.ArrayMap

import com.minetix.platform.base.log.BLog
import com.minetix.platform.chat.room.data.api.RoomApi
import com.minetix.platform.http.RetrofitManager
import com.minetix.platform.http.error.ApiException
import com.minetix.platform.http.model.SignInfo
import com.minetix.platform.http.response.NetworkResult

import kotlinx.coroutines.flow.FlowCollector

internal class OrderSongRequest(
    private val signInfo: SignInfo,
    private val params: ArrayMap<String, Any?>
) {
    suspend fun collect(collector: FlowCollector<NetworkResult<Any?>>) {
        collector.emit(NetworkResult.Loading)
        val api = RetrofitManager.getInstance().createChatApi(RoomApi::class.java)
        val response = api.orderSong(signInfo.time, signInfo.sign, params)
        BLog.i("safeApiCall", "response code = " + response.code + " , msg = " + response.message)
        if (response.isSuccess) {
            collector.emit(NetworkResult.Success(response.data))
        }else{
            // A non-success response is thrown rather than emitted. The launcher's catch then
            // turns it into an Error result that keeps this code, message and message type.
            throw ApiException(response.code, response.message, response.messageType)
        }

    }
}
