/*
 * Cancels the user's own pending speak request. Status 10 is set on the seat locally, the signed
 * cancel request is sent, and status 10 is set again on success. The room id is built by joining
 * channelType and channelId as text. For example, 2 and "abc" give "2abc", and a null channelType
 * gives "nullabc".
 */
package com.minetix.platform.chat.room.viewmodel

import android.app.Application
import android.util.ArrayMap

import com.minetix.platform.chat.data.service.ChatServiceManager
import com.minetix.platform.chat.room.data.api.RoomApi
import com.minetix.platform.foudation.config.ChatConfigManager
import com.minetix.platform.foudation.data.repository.BaseCommonViewModel
import com.minetix.platform.http.HttpExecutor
import com.minetix.platform.http.RetrofitManager
import com.minetix.platform.http.callback.BaseRequestCallback
import com.minetix.platform.http.error.ErrorReason
import com.minetix.platform.http.model.SignInfo

class RoomRequestSpeakLoadingViewModel(application: Application) : BaseCommonViewModel(application) {

    fun cancelRequestSpeak(channelType: Int?, channelId: String?, seatIndex: Int?) {
        // The local update runs only when seatIndex is present. The request is still sent with a
        // null seatIndex.
        seatIndex?.let {
            ChatServiceManager.getInstance().roomService.updateSeat("$channelType$channelId",
                10, it)
        }
        val signInfo = SignInfo(ChatConfigManager.APP_HTTP_SECRET)
        val params = ArrayMap<String, Any?>()
        params["channelType"] = channelType
        params["channelId"] = channelId
        params["seatIndex"] = seatIndex
        HttpExecutor.execute(RetrofitManager.getInstance().createChatApi(RoomApi::class.java).cancelRequestSpeak(signInfo.time, signInfo.sign, params), object : BaseRequestCallback<Any>() {
            override fun onSuccess(any: Any?) {
            }

            override fun dealFail(reason: ErrorReason?) {
            }

            override fun handleInChildThread(any: Any?) {
                super.handleInChildThread(any)
                // The seatIndex check is repeated here, so a missing index also skips the update
                // after success.
                seatIndex?.let {
                    ChatServiceManager.getInstance().roomService.updateSeat("$channelType$channelId",
                        10, it)
                }
            }
        })
    }

}
