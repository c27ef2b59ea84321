/*
 * Holds one VoiceRoomRepository for the life of an account session and forwards room, seat,
 * message and listener calls to it. onAccountInitialized creates the repository and registers it
 * as the room listener on the connection's message parser. onAccountRelease destroys it and drops
 * the reference. Every forwarding method uses a safe call, so before initialization or after
 * release calls do nothing, lookups return null and noRoom returns true.
 */
package com.minetix.platform.chat.room.data.service

import androidx.lifecycle.MutableLiveData
import com.minetix.platform.base.kernel.core.BaseService
import com.minetix.platform.chat.data.model.message.ChatMessage
import com.minetix.platform.chat.room.data.FloatRoomServiceI
import com.minetix.platform.chat.room.data.Room
import com.minetix.platform.chat.room.data.callback.SendRoomMessageCallback
import com.minetix.platform.chat.room.data.callback.ZMOrderSongListener
import com.minetix.platform.chat.room.data.callback.ZMVoiceRoomListener
import com.minetix.platform.chat.room.data.model.RoomInfoBean
import com.minetix.platform.chat.room.data.model.RoomSeatBean
import com.minetix.platform.chat.room.data.repository.VoiceRoomRepository
import com.minetix.platform.foudation.config.SDKUseManager
import com.minetix.platform.foudation.logic.mms.ConnectController

class RoomService : BaseService() {

    private var mVoiceRoomRepository: VoiceRoomRepository? = null


    override fun onAccountInitialized() {
        // When SDKUseManager.chatUnUse is set the repository is never created, so every other
        // method here becomes a no-op.
        if (SDKUseManager.chatUnUse) {
            return
        }
        // The null check stops a repeated initialization from replacing the repository and
        // registering a second one with the message parser.
        if (mVoiceRoomRepository == null) {
            mVoiceRoomRepository = VoiceRoomRepository()
            ConnectController.getInstance().messageParser.setRoomListener(mVoiceRoomRepository)
        }
    }

    override fun onAccountRelease() {
        mVoiceRoomRepository?.let {
            it.destroy()
            // The reference is cleared after destroy so later calls skip it and the next
            // onAccountInitialized builds a fresh repository.
            mVoiceRoomRepository = null
        }
    }


    fun addVoiceRoomListener(listener: ZMVoiceRoomListener) {
        mVoiceRoomRepository?.addVoiceRoomListener(listener)
    }

    fun removeVoiceRoomListener(listener: ZMVoiceRoomListener) {
        mVoiceRoomRepository?.removeVoiceRoomListener(listener)
    }

    fun sendMessage(chatMessage: ChatMessage, callback: SendRoomMessageCallback?) {
        mVoiceRoomRepository?.sendMessage(chatMessage, callback)

    }

    fun addRoomSongListener(listener: ZMOrderSongListener) {
        mVoiceRoomRepository?.addRoomSongListener(listener)
    }

    fun removeRoomSongListener(listener: ZMOrderSongListener) {
        mVoiceRoomRepository?.removeRoomSongListener(listener)
    }

    /**
     * Returns null when there is no repository or no cached room for roomId.
     */
    fun getRequestSpeakListLiveData(roomId: String): MutableLiveData<List<RoomSeatBean>>? {
        val room = mVoiceRoomRepository?.getCacheRoomById(roomId)
        return room?.roomSeatRequestListLiveData
    }

    fun updateRoomInfo(roomInfoBean: RoomInfoBean) {
        mVoiceRoomRepository?.updateRoomInfo(roomInfoBean)
    }

    fun getCacheRoomById(roomId: String): Room? {
        return mVoiceRoomRepository?.getCacheRoomById(roomId)
    }

    fun updateSeat(roomId: String, code: Int, seatIndex: Int) {
        mVoiceRoomRepository?.updateSeat(roomId, code, seatIndex)
    }

    fun joinRoom(roomInfoBean: RoomInfoBean, floatRoomServiceI: FloatRoomServiceI) {
        // The current room is torn down first; getRoom then uses the bean's channelType, channelId
        // and seatCount, and the same bean initializes the room.
        destroyRoom()
        val room = mVoiceRoomRepository?.getRoom(roomInfoBean.channelType, roomInfoBean.channelId, roomInfoBean.seatCount, floatRoomServiceI)
        room?.onRoomInfoInit(roomInfoBean)
    }

    fun destroyRoom() {
        mVoiceRoomRepository?.destroyRoom()
    }

    fun inRoom(roomId: String): Boolean {
        // True only if a cached room is found and its roomId equals the argument; a missing
        // repository gives null, which never equals a non-null roomId.
        return mVoiceRoomRepository?.getCacheRoomById(roomId)?.roomId == roomId
    }

    fun noRoom(): Boolean {
        val cacheRoomMap = mVoiceRoomRepository?.getCacheRoomMap()
        // A missing repository counts as having no room, as does an empty cache map.
        return cacheRoomMap == null || cacheRoomMap.isEmpty()
    }


    fun onSeatListUpdate(roomId: String, seatList: List<RoomSeatBean>?) {
        mVoiceRoomRepository?.onSeatListUpdate(roomId, seatList)
    }

}
