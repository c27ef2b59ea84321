/*
 * Sends a signed quit request for one room channel and marks its completion through SyncDispatch.
 * Unlike the disband handler, success only records the completion event. RoomNotExistEvent is
 * posted from the error path for a single server error code. Set the channel with refreshParams
 * before syncData runs, and note that failures are not retried.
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
import com.minetix.platform.http.error.ErrorReason
import com.minetix.platform.http.model.SignInfo

class RoomQuitSyncHandler : BaseHandler<Any>() {

    private var channelType: Int? = null
    private var channelId: String? = null

    /**
     * The stored values persist across requests until this is called again.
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
                .quitRoom(info.time, info.sign, params),
            this
        )
    }

    override fun handleInChildThread(data: Any?) {
        super.handleInChildThread(data)
        // Null data is recorded as an empty string.
        SyncDispatch.getInstance().setEvent("quit_room_sync_complete", data?.toString().orEmpty())
    }

    override fun handleErrorInChildThread(errorReason: ErrorReason?) {
        super.handleErrorInChildThread(errorReason)
        // Only this error code triggers the room-gone event. Any other code, or a null reason,
        // stops after the base handling.
        if (errorReason?.errCode == 11300007) {
            // Same key format as the disband handler: type then id, with no separator.
            RxBus.getInstance().post(RoomNotExistEvent("$channelType$channelId"))
        }
    }

    override fun reTry() = false
}
