/*
 * Sends a signed disband request for one room channel, then records completion and announces that
 * the room no longer exists. Callers set the channel with refreshParams before syncData runs, and
 * the HTTP result comes back to handleInChildThread. Failed requests are not retried.
 */
package com.minetix.platform.chat.room.data.repository

import android.util.ArrayMap

import com.minetix.platform.base.rxbus.RxBus
import com.minetix.platform.chat.room.data.api.RoomApi
import com.minetix.platform.chat.room.data.rxbus.RoomNotExistEvent
import com.minetix.platform.foudation.config.ChatConfigManager
import com.minetix.platform.foudation.facade.SyncDispatch
import com.minetix.platform.foudation.logic.repository.BaseHandler
import com.minetix.platform.http.HttpExecutor
import com.minetix.platform.http.RetrofitManager
import com.minetix.platform.http.model.SignInfo

class RoomDisbandSyncHandler : BaseHandler<Any>() {

    private var channelType: Int? = null
    private var channelId: String? = null

    /**
     * Call this before syncData, because both fields start null and the request map would
     * otherwise hold null for both keys.
     */
    fun refreshParams(channelType: Int?, channelId: String?) {
        this.channelType = channelType
        this.channelId = channelId
    }

    override fun syncData() {
        val info = SignInfo(ChatConfigManager.APP_HTTP_SECRET)
        val params = ArrayMap<String, Any?>().apply {
            put("channelType", channelType)
            put("channelId", channelId)
        }
        HttpExecutor.execute(
            RetrofitManager.getInstance().createChatApi(RoomApi::class.java)
                .disbandRoom(info.time, info.sign, params),
            this
        )
    }

    override fun handleInChildThread(data: Any?) {
        super.handleInChildThread(data)
        // A null response is recorded as an empty string rather than the text "null".
        SyncDispatch.getInstance().setEvent("disband_room_sync_complete", data?.toString().orEmpty())
        // The key joins type and id with no separator, so type 2 and id "abc" give "2abc". A null
        // field prints as "null".
        RxBus.getInstance().post(RoomNotExistEvent("$channelType$channelId"))
    }

    override fun reTry() = false
}
