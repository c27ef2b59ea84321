/*
 * Sends a host's agree or reject answer to a seat speak request. Each method first updates the
 * seat locally through the room service: status 8 for agree, 9 for reject. It then sends a signed
 * request carrying the seat's channel type, channel id and seat index. When the request succeeds,
 * the worker-thread callback applies the same seat update again. The failure callbacks do nothing,
 * so after a failed request the local update made before the call stays in place.
 */
package com.minetix.platform.chat.room.viewmodel

import android.app.Application
import android.util.ArrayMap

import androidx.databinding.ObservableField

import com.minetix.platform.chat.data.service.ChatServiceManager
import com.minetix.platform.chat.room.data.api.RoomApi
import com.minetix.platform.chat.room.data.model.RoomSeatBean
import com.minetix.platform.foudation.config.ChatConfigManager
import com.minetix.platform.foudation.data.repository.BaseCommonViewModel
import com.minetix.platform.http.HttpExecutor
import com.minetix.platform.http.RetrofitManager
import com.minetix.platform.http.callback.BaseRequestCallback
import com.minetix.platform.http.error.ErrorReason
import com.minetix.platform.http.model.SignInfo

class RoomRequestSpeakListViewModel(application: Application) : BaseCommonViewModel(application) {

    val takeSeatRequestCount = ObservableField<String>()

    fun agreeRequestSpeak(seatBean: RoomSeatBean) {
        // The seat is updated before the network call, so the local seat state changes without
        // waiting for the server.
        ChatServiceManager.getInstance().roomService.updateSeat(seatBean.roomId,
            8, seatBean.seatIndex)
        val signInfo = SignInfo(ChatConfigManager.APP_HTTP_SECRET)
        val params = ArrayMap<String, Any?>()
        params["channelType"] = seatBean.channelType
        params["channelId"] = seatBean.channelId
        params["seatIndex"] = seatBean.seatIndex
        HttpExecutor.execute(RetrofitManager.getInstance().createChatApi(RoomApi::class.java).agreeRequestSpeak(signInfo.time, signInfo.sign, params), object : BaseRequestCallback<Any>() {
            override fun onSuccess(any: Any?) {
            }

            override fun dealFail(reason: ErrorReason?) {
            }

            override fun handleInChildThread(any: Any?) {
                super.handleInChildThread(any)
                // The same status 8 update is applied again once the server has accepted the agree
                // request.
                ChatServiceManager.getInstance().roomService.updateSeat(seatBean.roomId,
                    8, seatBean.seatIndex)
            }
        })
    }

    fun rejectRequestSpeak(seatBean: RoomSeatBean) {
        // Status 9 is applied locally right away, in the same way as agreeRequestSpeak.
        ChatServiceManager.getInstance().roomService.updateSeat(seatBean.roomId,
            9, seatBean.seatIndex)
        val signInfo = SignInfo(ChatConfigManager.APP_HTTP_SECRET)
        val params = ArrayMap<String, Any?>()
        params["channelType"] = seatBean.channelType
        params["channelId"] = seatBean.channelId
        params["seatIndex"] = seatBean.seatIndex
        HttpExecutor.execute(RetrofitManager.getInstance().createChatApi(RoomApi::class.java).rejectRequestSpeak(signInfo.time, signInfo.sign, params), object : BaseRequestCallback<Any>() {
            override fun onSuccess(any: Any?) {
            }

            override fun dealFail(reason: ErrorReason?) {
            }

            override fun handleInChildThread(any: Any?) {
                super.handleInChildThread(any)
                // The status 9 update is repeated after the reject request succeeds.
                ChatServiceManager.getInstance().roomService.updateSeat(seatBean.roomId,
                    9, seatBean.seatIndex)
            }
        })
    }

}
