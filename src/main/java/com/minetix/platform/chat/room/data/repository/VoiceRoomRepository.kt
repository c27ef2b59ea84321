/*
 * Keeps an in-memory cache of voice rooms and routes incoming room traffic either to those rooms
 * or to registered listeners. Server commands reach onRoomCommand, get parsed from JSON by their
 * numeric type, and go to the cached Room whose roomId matches or to every song listener.
 * Real-time room messages are converted and fanned out to voice room listeners. Outgoing messages
 * go through internalSend, which encodes to protobuf, sends over MMS, and on error code 0 copies
 * server fields back onto the local message before calling back. Quit and disband sync events
 * start their handlers, and their completion events, like destroy, tear down every cached room.
 */
package com.minetix.platform.chat.room.data.repository

import com.minetix.platform.base.helper.JSONHelper
import com.minetix.platform.base.log.BLog
import com.minetix.platform.base.rxbus.RxBus
import com.minetix.platform.chat.data.facade.Message2PBConvert
import com.minetix.platform.chat.data.facade.MessageUserProcessor
import com.minetix.platform.chat.data.facade.PB2MessageConvert
import com.minetix.platform.chat.data.lauguage.LanguageTextUtil
import com.minetix.platform.chat.data.model.message.ChatMessage
import com.minetix.platform.chat.room.data.FloatRoomServiceI
import com.minetix.platform.chat.room.data.Room
import com.minetix.platform.chat.room.data.callback.SendRoomMessageCallback
import com.minetix.platform.chat.room.data.callback.ZMOrderSongListener
import com.minetix.platform.chat.room.data.callback.ZMVoiceRoomListener
import com.minetix.platform.chat.room.data.model.OrderSongModel
import com.minetix.platform.chat.room.data.model.RoomEndReason
import com.minetix.platform.chat.room.data.model.RoomInfoBean
import com.minetix.platform.chat.room.data.model.RoomModelImpl
import com.minetix.platform.chat.room.data.model.RoomSeatBean
import com.minetix.platform.chat.room.data.rxbus.RoomNotExistEvent
import com.minetix.platform.foudation.facade.ZMRoomListener
import com.minetix.platform.foudation.logic.repository.BaseRepository
import com.minetix.platform.http.mms.ServerResponse
import com.minetix.platform.http.mms.client.ISendCallback
import com.minetix.platform.http.mms.client.MMSServiceSDK
import com.minetix.platform.http.mms.common.MMSMessageFactory
import com.minetix.protobuf.ChatProtobuf
import com.minetix.protobuf.NetProtobuf
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The four event names handed to BaseRepository are exactly the ones onUpdate switches on, and
 * implementing ZMRoomListener is what brings room messages and commands into onRoomMessage and
 * onRoomCommand.
 */
class VoiceRoomRepository: BaseRepository(listOf("quit_room_sync", "quit_room_sync_complete", "disband_room_sync", "disband_room_sync_complete")), ZMRoomListener  {
    private val TAG = "VoiceRoomRepository"
    /**
     * Reused across syncs: each sync event calls refreshParams with the new channel type and id
     * before startUpdate, so the order of those two calls matters.
     */
    private val roomQuitSyncHandler = RoomQuitSyncHandler()
    private val roomDisbandSyncHandler = RoomDisbandSyncHandler()
    /**
     * Keys are whatever getRoom builds from channel type and id, while command handlers look rooms
     * up by the payload's roomId; a command only reaches a room when those strings match.
     */
    private val roomMap = ConcurrentHashMap<String, Room>()
    /**
     * Copy-on-write lists let listeners be added or removed while a forEach is running, since each
     * iteration walks a snapshot.
     */
    private val listeners: CopyOnWriteArrayList<ZMVoiceRoomListener> by lazy {
        CopyOnWriteArrayList<ZMVoiceRoomListener>()
    }

    private val songListeners: CopyOnWriteArrayList<ZMOrderSongListener> by lazy {
        CopyOnWriteArrayList<ZMOrderSongListener>()
    }

    /**
     * The base class is updated first. Sync events act only when obj is a RoomInfoBean, and other
     * payloads are ignored. Any exception is logged and swallowed, so a failing handler never
     * propagates to the caller.
     */
    override fun onUpdate(event: String?, obj: Any?) {
        super.onUpdate(event, obj)
        try {
            when (event) {
                "quit_room_sync" -> {
                    when(obj) {
                        is RoomInfoBean -> {
                            roomQuitSyncHandler.refreshParams(obj.channelType, obj.channelId)
                            roomQuitSyncHandler.startUpdate()
                        }
                        else -> {}
                    }
                }
                "quit_room_sync_complete" -> {
                    // Completion clears every cached room, not only the one that was quit.
                    destroyRoom()
                }
                "disband_room_sync" -> {
                    when(obj) {
                        is RoomInfoBean -> {
                            roomDisbandSyncHandler.refreshParams(obj.channelType, obj.channelId)
                            roomDisbandSyncHandler.startUpdate()
                        }
                        else -> {}
                    }
                }
                "disband_room_sync_complete" -> {
                    destroyRoom()
                }
                else -> {}
            }
        } catch (e: Exception) {
            BLog.printErrStackTrace(TAG, e, "onUpdate error: ")
        }
    }

    override fun destroy() {
        super.destroy()
        destroyRoom()
    }

    fun addVoiceRoomListener(listener: ZMVoiceRoomListener) {
        this.listeners.add(listener)
    }

    fun removeVoiceRoomListener(listener: ZMVoiceRoomListener) {
        this.listeners.remove(listener)
    }

    fun addRoomSongListener(listener: ZMOrderSongListener) {
        this.songListeners.add(listener)
    }

    fun removeRoomSongListener(listener: ZMOrderSongListener) {
        this.songListeners.remove(listener)
    }

    /**
     * 收到房间里的消息
     */
    override fun onRoomMessage(message: ChatProtobuf.ZMMessage, isRealTimeMessage: Boolean) {
        // The parsed message shadows the protobuf parameter. Non-real-time messages are parsed and
        // then dropped, and a null parse result throws at the !! below.
        val message = PB2MessageConvert.parseMessage(message)
        if (isRealTimeMessage) {
            onMessageForRoom(message!!)
        }
    }

    /**
     * Each seat or room branch parses the JSON param. If parsing yields null, or no cached room
     * has that roomId, the command is silently dropped. For example, type 1004 with roomId "288"
     * calls onSeatRequestApproved on roomMap["288"] only if getRoom created that key earlier.
     */
    override fun onRoomCommand(commandInfo: NetProtobuf.ZMCommandInfo) {
        BLog.e("######", "onRoomCommand onRoomCommand:${commandInfo.type} json:${commandInfo.param}")
        when(commandInfo.type) {
            1033 -> {
                val seat = JSONHelper.fromJson(commandInfo.param, RoomSeatBean::class.java)
                seat?.let {
                    roomMap.get(it.roomId)?.onMemberAudioMuteChanged(it)
                }
            }
            1001 -> {
                val seat = JSONHelper.fromJson(commandInfo.param, RoomSeatBean::class.java)
                seat?.let {
                    roomMap.get(it.roomId)?.onSeatRequestSubmitted(it)
                }
            }
            1002 -> {
                val seat = JSONHelper.fromJson(commandInfo.param, RoomSeatBean::class.java)
                seat?.let {
                    roomMap.get(it.roomId)?.onSeatRequestCancelled(it)
                }
            }
            1004 -> {
                val seat = JSONHelper.fromJson(commandInfo.param, RoomSeatBean::class.java)
                seat?.let {
                    roomMap.get(it.roomId)?.onSeatRequestApproved(it)
                }
            }
            1005 -> {
                val seat = JSONHelper.fromJson(commandInfo.param, RoomSeatBean::class.java)
                seat?.let {
                    roomMap.get(it.roomId)?.onSeatRequestRejected(it)
                }
            }
            1003 -> {
                val seat = JSONHelper.fromJson(commandInfo.param, RoomSeatBean::class.java)
                seat?.let {
                    roomMap.get(it.roomId)?.onSeatLeave(it)
                }
            }
            1006 -> {
                val seat = JSONHelper.fromJson(commandInfo.param, RoomSeatBean::class.java)
                seat?.let {
                    roomMap.get(it.roomId)?.onSeatKicked(it)
                }
            }
            1007 -> {
                val seat = JSONHelper.fromJson(commandInfo.param, RoomSeatBean::class.java)
                seat?.let {
                    roomMap.get(it.roomId)?.onSeatClose(it)
                }
            }
            // Type 1008 takes the same path as 1007; both end in onSeatClose.
            1008 -> {
                val seat = JSONHelper.fromJson(commandInfo.param, RoomSeatBean::class.java)
                seat?.let {
                    roomMap.get(it.roomId)?.onSeatClose(it)
                }
            }
            1009 -> {
                val roomInfo = JSONHelper.fromJson(commandInfo.param, RoomInfoBean::class.java)
                roomInfo?.let {
                    roomMap.get(it.roomId)?.onRoomInfoUpdate(it)
                }
            }
            // The room is removed from the cache before onRoomEnded runs, so later commands for it
            // find nothing. Type 1011 also posts RoomNotExistEvent, even when no cached room
            // matched.
            1010, 1011 -> {
                val room = JSONHelper.fromJson(commandInfo.param, RoomModelImpl::class.java)
                room?.let {
                    val endReason = RoomEndReason().apply {
                        channelType = it.channelType
                        channelId = it.channelId
                    }
                    roomMap.remove(it.roomId)?.onRoomEnded(endReason)
                    if (commandInfo.type == 1011) {
                        RxBus.getInstance().post(RoomNotExistEvent(it.roomId))
                    }
                }
            }
            // Song commands do not depend on a cached room. If parsing fails, the model is null
            // and is still passed to every song listener.
            18 -> {
                val model = JSONHelper.fromJson(commandInfo.param, OrderSongModel::class.java)
                songListeners.forEach {
                    it.onSongOrdered(model)
                }
            }
            19 -> {
                val model = JSONHelper.fromJson(commandInfo.param, OrderSongModel::class.java)
                songListeners.forEach {
                    it.onSongDeleted(model)
                }
            }
            110 -> {
                val model = JSONHelper.fromJson(commandInfo.param, OrderSongModel::class.java)
                songListeners.forEach {
                    it.onSongSwitched(model)
                }
            }
            // Type 112 carries no payload, so param is not parsed.
            112 -> {
                songListeners.forEach {
                    it.onOrderedSongListChanged()
                }
            }
            113 -> {
                val model = JSONHelper.fromJson(commandInfo.param, OrderSongModel::class.java)
                songListeners.forEach {
                    it.onSongStarted(model)
                }
            }
            114 -> {
                val model = JSONHelper.fromJson(commandInfo.param, OrderSongModel::class.java)
                songListeners.forEach {
                    it.onSongPaused(model)
                }
            }
            116 -> {
                val model = JSONHelper.fromJson(commandInfo.param, OrderSongModel::class.java)
                songListeners.forEach {
                    it.onSongResumed(model)
                }
            }
            else -> {}
        }
    }

    private fun onMessageForRoom(chatMessage: ChatMessage) {
        // Contacts are updated from the message before listeners see it, so listeners can read the
        // updated contact data.
        MessageUserProcessor.updateContacts(listOf(chatMessage))

        this.listeners.forEach {
            it.onReceiveMessage(chatMessage)
        }
    }

    /**
     * 发送消息
     */
    fun sendMessage(messageRecord: ChatMessage, callback: SendRoomMessageCallback?) {
        internalSend(messageRecord, callback)
    }

    private fun internalSend(messageRecord: ChatMessage, callback: SendRoomMessageCallback?) {
        // Set before encoding so the outgoing payload carries it. successUpdateState later
        // overwrites it with the server's value.
        messageRecord.badged = true
        // The same seqId goes into the encoded payload and into the send call.
        val seqId = MMSMessageFactory.getNextSeq()
        val message = Message2PBConvert.messageToByte(seqId, messageRecord, 13)
        MMSServiceSDK.get().send(seqId, message,object : ISendCallback {
            override fun onSuccess(serverResponse: ServerResponse) {
                try {
                    // A usable reply must be a ZMData whose Any holds a ZMMessage; anything else
                    // reports -1 with a parse-error text.
                    val zmData = NetProtobuf.ZMData.parseFrom(serverResponse.data)
                    val any = zmData.getData()
                    if (any.`is`(ChatProtobuf.ZMMessage::class.java)) {
                        val resp = any.unpack(ChatProtobuf.ZMMessage::class.java)
                        // Only error code 0 counts as success. Any other code is passed to the
                        // callback with its localized error text.
                        if (resp.getErrorCode() == 0) {
                            //发送成功
                            successUpdateState(messageRecord, resp)
                            callback?.onSuccess(messageRecord)
                        } else {
                            // The error text comes from the server's content and content type
                            // through LanguageTextUtil.
                            val contentByType = LanguageTextUtil.getContentByType(
                                resp.getErrorContent(),
                                resp.getErrorContentType()
                            )
                            callback?.onFailure(
                                resp.getErrorCode(),
                                contentByType
                            )
                        }
                    } else {
                        callback?.onFailure(-1, "返回结果解析异常")
                    }
                } catch (e: Exception) {
                    BLog.e(TAG, "internalSend onSuccess error : %s", e.toString())
                    callback?.onFailure(-1, e.toString())
                }
            }

            // A transport failure carries no server detail, so it always reports -1 with a fixed
            // text; a null callback means nobody is told.
            override fun onFailure() {
                callback?.onFailure(-1, "发送失败")
            }
        })
    }

    /**
     * Copies server-assigned fields onto the local message in place, including msgId, serverTime
     * and status. content and badged are overwritten too, so the server's version replaces what
     * was sent.
     */
    fun successUpdateState(chatMessage: ChatMessage, zmMessage: ChatProtobuf.ZMMessage) {
        val msgId = zmMessage.getMsgId()
        val seqId = zmMessage.seqId
        val sdkType = zmMessage.sdkType
        val gameType = zmMessage.gameType
        val gameEventId = zmMessage.gameEventId
        val status = zmMessage.status
        val serverTime = zmMessage.getServerTime()
        val errorCode = zmMessage.errorCode
        val errorContent = zmMessage.errorContent
        val errorContentType = zmMessage.errorContentType
        val content = zmMessage.content
        val badged = zmMessage.getBadged()
        chatMessage.msgId = msgId
        chatMessage.seqId = seqId
        chatMessage.sdkType = sdkType
        chatMessage.gameType = gameType
        chatMessage.gameEventId = gameEventId
        chatMessage.status = status
        chatMessage.serverTime = serverTime
        chatMessage.errorCode = errorCode
        chatMessage.errorContent = errorContent
        chatMessage.errorContentType = errorContentType
        chatMessage.content = content
        chatMessage.badged = badged
    }

    /**
     * Key example: channelType 2 with channelId "88" gives "288", and a null channelId gives
     * "2null". A new Room gets its float service and onCreate before it is stored. An existing
     * room is returned as-is, without applying the passed seat count or service.
     */
    fun getRoom(channelType: Int, channelId: String? = null, roomSeatCount: Int, floatRoomServiceI: FloatRoomServiceI): Room {
        val id = "$channelType$channelId"
        var room = roomMap[id]
        if (room == null) {
            room = Room(channelType, channelId, roomSeatCount)
            room.floatRoomServiceI = floatRoomServiceI
            room.onCreate()
            roomMap[id] = room
        }
        return room
    }

    fun getCacheRoomById(roomId: String): Room? {
        return roomMap[roomId]
    }

    /**
     * Returns the live cache, not a copy, so changes made by the caller change the repository's
     * rooms.
     */
    fun getCacheRoomMap(): ConcurrentHashMap<String, Room> {
        return roomMap
    }

    /**
     * This and the next two update methods do nothing when no room is cached under the given id.
     */
    fun updateRoomInfo(bean: RoomInfoBean) {
        roomMap[bean.roomId]?.onRoomInfoUpdate(bean)
    }

    fun updateSeat(roomId: String, code: Int, seatIndex: Int) {
        roomMap[roomId]?.onLocalSeatUpdate(code, seatIndex)
    }

    fun onSeatListUpdate(roomId: String, seatList: List<RoomSeatBean>?) {
        roomMap[roomId]?.onSeatListUpdate(seatList)
    }


    /**
     * 清除数据
     */
    fun destroyRoom() {
        // Each room gets onDestroy before the map is cleared, so no room leaves the cache without
        // being told.
        roomMap.entries.forEach {
            it.value?.onDestroy()
        }
        roomMap.clear()
    }

}
