/*
 * Drives a voice chat room screen by binding to a cached Room from the room service and sending
 * signed HTTP requests for room info, seats, leaving and the user's microphone. The room is looked
 * up by a key built from channelType and channelId. Its LiveData objects are handed straight to
 * the UI, so this ViewModel holds little state of its own. Most requests write their result back
 * into the room service from handleInChildThread, and their onSuccess and dealFail bodies are
 * empty. initRoom must run first, because roomId, the channel fields and room are set there, and
 * the getters return null or fallbacks until then.
 */
package com.minetix.platform.chat.room.viewmodel

import android.app.Application
import android.util.ArrayMap
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import com.minetix.platform.base.rxbus.RxBus
import com.minetix.platform.chat.data.service.ChatServiceManager
import com.minetix.platform.chat.room.data.Room
import com.minetix.platform.chat.room.data.api.RoomApi
import com.minetix.platform.chat.room.data.model.RoomInfoBean
import com.minetix.platform.chat.room.data.model.RoomSeatBean
import com.minetix.platform.chat.room.data.rxbus.RoomNotExistEvent
import com.minetix.platform.foudation.config.ChatConfigManager
import com.minetix.platform.http.HttpExecutor
import com.minetix.platform.http.RetrofitManager
import com.minetix.platform.http.callback.BaseRequestCallback
import com.minetix.platform.http.error.ErrorReason
import com.minetix.platform.http.model.SignInfo

class RoomChatFragmentViewModel(application: Application) : VoiceRoomViewModel(application) {
    /**
     * Key built in initRoom by joining channelType and channelId, e.g. 2 and "abc" give "2abc",
     * while a null channelId gives "2null". It is used for the cache lookup, for every updateSeat
     * call and in RoomNotExistEvent.
     */
    var roomId = ""
    /**
     * Starts at -1, the same fallback getRoomMeOnSeatIndex returns when no room is bound.
     */
    val meOnSeatIndex = ObservableInt(-1)
    val hasTakeSeatRequest = ObservableBoolean(false)
    /**
     * Set only in initRoom from the cached room, and false when the cache has no entry for roomId.
     */
    val isStreamer = ObservableBoolean(false)
    /**
     * Starts at 0, matching the fallback of getRoomMySeatMicStatus.
     */
    val mySeatMicStatus = ObservableInt(0)
    val takeSeatRequestCount = ObservableField<String>()
    /**
     * Posted by requestToSpeak after the server accepts the request, carrying the same seat bean
     * that was passed in, which may be null.
     */
    val showRequestLoadingLiveData = MutableLiveData<RoomSeatBean>()
    /**
     * Only ever posted true: after quitRoom or disbandRoom succeed, or when quitRoom fails with
     * the room-not-exist code.
     */
    val roomDestroyLiveData = MutableLiveData<Boolean>()

    /**
     * Cached room found in initRoom; when null, every get*LiveData method returns null and the
     * status getters return their defaults.
     */
    var room: Room? = null

    /**
     * Assigns channelType and channelId, which live in the base class, before loadRoomSeatList
     * reads them. Reordering these steps would send the old or empty channel values to the server.
     */
    fun initRoom(channelType: Int, channelId: String? = null,updateSeat:Boolean) {
        roomId = channelType.toString() + channelId
        this.channelType = channelType
        this.channelId = channelId
        // Looked up once; later getters keep using this reference even if the service cache
        // changes.
        room = ChatServiceManager.getInstance().roomService.getCacheRoomById(roomId)
        isStreamer.set(room?.isStreamer ?: false)
        room?.closeFloat()
        // Listeners are set up after room is resolved; the seat list is fetched only when
        // updateSeat is true, otherwise the room's cached seat list is shown as is.
        initListeners()
        if (updateSeat) {
            loadRoomSeatList()
        }
    }

    /**
     * These getters return the room's own LiveData objects, so observers see updates the room
     * service makes; calling them before initRoom yields null.
     */
    fun getRoomSeatRequestListLiveData() = room?.roomSeatRequestListLiveData

    fun getRoomSeatListLiveData() = room?.roomSeatListLiveData

    fun getRoomInfoLiveData() = room?.roomInfoLiveData

    fun getMainSeatLiveData() = room?.mainSeatLiveData

    fun getRoomEndLiveData() = room?.roomEndLiveData

    /**
     * Falls back to an empty string when there is no room, no info value yet or no announcement.
     */
    fun getAnnouncement() = getRoomInfoLiveData()?.value?.announcement ?: ""

    /**
     * Defaults of 0, -1 and -1 below apply only when no room is bound.
     */
    fun getRoomMySeatMicStatus() = room?.mySeatMicStatus ?: 0

    fun getRoomMeDuringRequestSpeakOnSeatIndex() = room?.meDuringRequestSpeakOnSeatIndex ?: -1

    fun getRoomMeOnSeatIndex() = room?.meOnSeatIndex ?: -1

    /**
     * 加载房间信息
     */
    fun loadRoomInfo() {
        // A new SignInfo is made per request so its time and sign match this call; both go as the
        // first two API arguments.
        val signInfo = SignInfo(secret = ChatConfigManager.APP_HTTP_SECRET)
        val queryParams = ArrayMap<String, Any?>()
        // Channel values come from initRoom; before it they are whatever the base class holds.
        queryParams["channelType"] = channelType
        queryParams["channelId"] = channelId

        HttpExecutor.execute(
            RetrofitManager.getInstance().createChatApi(RoomApi::class.java)
                .getRoomInfo(signInfo.time, signInfo.sign, queryParams),
            object : BaseRequestCallback<RoomInfoBean>() {
                // The result goes to the room service, which feeds roomInfoLiveData; a null body
                // leaves the room unchanged.
                override fun handleInChildThread(data: RoomInfoBean?) {
                    super.handleInChildThread(data)
                    data?.let { bean ->
                        ChatServiceManager.getInstance().roomService.updateRoomInfo(bean)
                    }
                }

                // Left empty because the UI reacts through the room's LiveData, not through this
                // callback.
                override fun onSuccess(data: RoomInfoBean?) {
                }

                // Failures are ignored here, so the screen keeps its last room info.
                override fun dealFail(reason: ErrorReason?) {
                }
            }
        )
    }

    /**
     * 获取座位列表
     */
    fun loadRoomSeatList() {
        val signInfo = SignInfo(secret = ChatConfigManager.APP_HTTP_SECRET)
        val queryParams = ArrayMap<String, Any?>()
        queryParams["channelType"] = channelType
        queryParams["channelId"] = channelId
        HttpExecutor.execute(
            RetrofitManager.getInstance().createChatApi(RoomApi::class.java)
                .getSeatList(signInfo.time, signInfo.sign, queryParams),
            object : BaseRequestCallback<List<RoomSeatBean>>() {
                // The seat list is stored under this ViewModel's roomId, not the channel in each
                // bean.
                override fun handleInChildThread(data: List<RoomSeatBean>?) {
                    super.handleInChildThread(data)
                    data?.let { bean ->
                        ChatServiceManager.getInstance().roomService.onSeatListUpdate(
                            roomId,
                            bean
                        )
                    }
                }

                override fun onSuccess(data: List<RoomSeatBean>?) {
                }

                override fun dealFail(reason: ErrorReason?) {
                }
            }
        )
    }

    /**
     * 房主关闭某个麦位
     *
     * @param seatBean 麦位信息
     */
    fun closeSeat(seatBean: RoomSeatBean?) {
        // Channel and seat index come from seatBean, not from the ViewModel, so a null seatBean
        // sends three null parameters and skips the local update.
        val signInfo = SignInfo(secret = ChatConfigManager.APP_HTTP_SECRET)
        val queryParams = ArrayMap<String, Any?>()
        queryParams["channelType"] = seatBean?.channelType
        queryParams["channelId"] = seatBean?.channelId
        queryParams["seatIndex"] = seatBean?.seatIndex
        HttpExecutor.execute(
            RetrofitManager.getInstance().createChatApi(RoomApi::class.java)
                .closeSeat(signInfo.time, signInfo.sign, queryParams),
            object : BaseRequestCallback<Any?>() {
                override fun handleInChildThread(data: Any?) {
                    super.handleInChildThread(data)
                    seatBean?.let {
                        // The local seat is updated with roomId from initRoom and a per-action
                        // code: 1 here, then 2 open, 3 leave, 4 mute, 5 unmute, 6 kick and 7
                        // request to speak.
                        ChatServiceManager.getInstance().roomService.updateSeat(
                            roomId,
                            1,
                            it.seatIndex
                        )
                    }
                }

                override fun onSuccess(data: Any?) {
                }

                override fun dealFail(reason: ErrorReason?) {
                }
            }
        )
    }

    /**
     * 房主开启某个麦位
     *
     * @param seatBean 麦位信息
     */
    fun openSeat(seatBean: RoomSeatBean?) {
        // Same flow as closeSeat, but the local update uses code 2.
        val signInfo = SignInfo(secret = ChatConfigManager.APP_HTTP_SECRET)
        val queryParams = ArrayMap<String, Any?>()
        queryParams["channelType"] = seatBean?.channelType
        queryParams["channelId"] = seatBean?.channelId
        queryParams["seatIndex"] = seatBean?.seatIndex
        HttpExecutor.execute(
            RetrofitManager.getInstance().createChatApi(RoomApi::class.java)
                .openSeat(signInfo.time, signInfo.sign, queryParams),
            object : BaseRequestCallback<Any?>() {
                override fun handleInChildThread(data: Any?) {
                    super.handleInChildThread(data)
                    seatBean?.let {
                        ChatServiceManager.getInstance().roomService.updateSeat(
                            roomId,
                            2,
                            it.seatIndex
                        )
                    }
                }

                override fun onSuccess(data: Any?) {
                }

                override fun dealFail(reason: ErrorReason?) {
                }
            }
        )
    }

    /**
     * 离开麦位
     *
     * @param seatBean 麦位信息
     */
    fun leaveSeat(seatBean: RoomSeatBean?) {
        // Same flow as closeSeat, but the local update uses code 3.
        val signInfo = SignInfo(secret = ChatConfigManager.APP_HTTP_SECRET)
        val queryParams = ArrayMap<String, Any?>()
        queryParams["channelType"] = seatBean?.channelType
        queryParams["channelId"] = seatBean?.channelId
        queryParams["seatIndex"] = seatBean?.seatIndex
        HttpExecutor.execute(
            RetrofitManager.getInstance().createChatApi(RoomApi::class.java)
                .leaveSeat(signInfo.time, signInfo.sign, queryParams),
            object : BaseRequestCallback<Any?>() {
                override fun handleInChildThread(data: Any?) {
                    super.handleInChildThread(data)
                    seatBean?.let {
                        ChatServiceManager.getInstance().roomService.updateSeat(
                            roomId,
                            3,
                            it.seatIndex
                        )
                    }
                }

                override fun onSuccess(data: Any?) {
                }

                override fun dealFail(reason: ErrorReason?) {
                }
            }
        )
    }

    /**
     * 房主禁言某个麦位
     *
     * @param seatBean 麦位信息
     */
    fun muteSeat(seatBean: RoomSeatBean?) {
        // Same flow as closeSeat, but the local update uses code 4.
        val signInfo = SignInfo(secret = ChatConfigManager.APP_HTTP_SECRET)
        val queryParams = ArrayMap<String, Any?>()
        queryParams["channelType"] = seatBean?.channelType
        queryParams["channelId"] = seatBean?.channelId
        queryParams["seatIndex"] = seatBean?.seatIndex
        HttpExecutor.execute(
            RetrofitManager.getInstance().createChatApi(RoomApi::class.java)
                .muteSeat(signInfo.time, signInfo.sign, queryParams),
            object : BaseRequestCallback<Any?>() {
                override fun handleInChildThread(data: Any?) {
                    super.handleInChildThread(data)
                    seatBean?.let {
                        ChatServiceManager.getInstance().roomService.updateSeat(
                            roomId,
                            4,
                            it.seatIndex
                        )
                    }
                }

                override fun onSuccess(data: Any?) {
                }

                override fun dealFail(reason: ErrorReason?) {
                }
            }
        )
    }

    /**
     * 房主取消禁言某个麦位
     *
     * @param seatBean 麦位信息
     */
    fun unMuteSeat(seatBean: RoomSeatBean?) {
        // Same flow as closeSeat, but the local update uses code 5.
        val signInfo = SignInfo(secret = ChatConfigManager.APP_HTTP_SECRET)
        val queryParams = ArrayMap<String, Any?>()
        queryParams["channelType"] = seatBean?.channelType
        queryParams["channelId"] = seatBean?.channelId
        queryParams["seatIndex"] = seatBean?.seatIndex
        HttpExecutor.execute(
            RetrofitManager.getInstance().createChatApi(RoomApi::class.java)
                .unMuteSeat(signInfo.time, signInfo.sign, queryParams),
            object : BaseRequestCallback<Any?>() {
                override fun handleInChildThread(data: Any?) {
                    super.handleInChildThread(data)
                    seatBean?.let {
                        ChatServiceManager.getInstance().roomService.updateSeat(
                            roomId,
                            5,
                            it.seatIndex
                        )
                    }
                }

                override fun onSuccess(data: Any?) {

                }

                override fun dealFail(reason: ErrorReason?) {
                }
            }
        )
    }

    /**
     * 房主踢某个麦位下麦
     *
     * @param seatBean 房间麦位信息
     */
    fun kickMemberOffSeat(seatBean: RoomSeatBean?) {
        // Same flow as closeSeat, but the local update uses code 6.
        val signInfo = SignInfo(secret = ChatConfigManager.APP_HTTP_SECRET)
        val queryParams = ArrayMap<String, Any?>()
        queryParams["channelType"] = seatBean?.channelType
        queryParams["channelId"] = seatBean?.channelId
        queryParams["seatIndex"] = seatBean?.seatIndex
        HttpExecutor.execute(
            RetrofitManager.getInstance().createChatApi(RoomApi::class.java)
                .kickMemberOffSeat(signInfo.time, signInfo.sign, queryParams),
            object : BaseRequestCallback<Any?>() {
                override fun handleInChildThread(data: Any?) {
                    super.handleInChildThread(data)
                    seatBean?.let {
                        ChatServiceManager.getInstance().roomService.updateSeat(
                            roomId,
                            6,
                            it.seatIndex
                        )
                    }
                }

                override fun onSuccess(data: Any?) {
                }

                override fun dealFail(reason: ErrorReason?) {
                }
            }
        )
    }

    /**
     * 请求上麦
     */
    fun requestToSpeak(seatBean: RoomSeatBean?) {
        // Same request shape as the seat actions, plus a LiveData post so the UI can show the
        // pending request.
        val signInfo = SignInfo(secret = ChatConfigManager.APP_HTTP_SECRET)
        val queryParams = ArrayMap<String, Any?>()
        queryParams["channelType"] = seatBean?.channelType
        queryParams["channelId"] = seatBean?.channelId
        queryParams["seatIndex"] = seatBean?.seatIndex
        HttpExecutor.execute(
            RetrofitManager.getInstance().createChatApi(RoomApi::class.java)
                .requestToSpeak(signInfo.time, signInfo.sign, queryParams),
            object : BaseRequestCallback<Any?>() {
                override fun handleInChildThread(data: Any?) {
                    super.handleInChildThread(data)
                    // postValue is used because this runs in the child-thread hook. It is posted
                    // before the seat update and even when seatBean is null.
                    showRequestLoadingLiveData.postValue(seatBean)
                    seatBean?.let {
                        ChatServiceManager.getInstance().roomService.updateSeat(
                            roomId,
                            7,
                            it.seatIndex
                        )
                    }
                }

                override fun onSuccess(data: Any?) {
                }

                override fun dealFail(reason: ErrorReason?) {
                }
            }
        )
    }

    /**
     * 退出房间
     */
    fun quitRoom() {
        // On success the room is torn down locally before the screen is told, so observers of
        // roomDestroyLiveData find the room already destroyed.
        val signInfo = SignInfo(secret = ChatConfigManager.APP_HTTP_SECRET)
        val queryParams = ArrayMap<String, Any?>()
        queryParams["channelType"] = channelType
        queryParams["channelId"] = channelId
        HttpExecutor.execute(
            RetrofitManager.getInstance().createChatApi(RoomApi::class.java)
                .quitRoom(signInfo.time, signInfo.sign, queryParams),
            object : BaseRequestCallback<Any?>() {
                override fun handleInChildThread(data: Any?) {
                    super.handleInChildThread(data)
                    // destroyRoom takes no room id; it acts on whatever room the service treats as
                    // current.
                    ChatServiceManager.getInstance().roomService.destroyRoom()
                    roomDestroyLiveData.postValue(true)
                }

                // Only error code 11300007 is handled; any other error leaves the room and the
                // screen as they are.
                override fun handleErrorInChildThread(reason: ErrorReason?) {
                    super.handleErrorInChildThread(reason)
                    if (reason?.errCode == 11300007) {
                        //房间不存在了
                        roomDestroyLiveData.postValue(true)
                        RxBus.getInstance().post(RoomNotExistEvent(roomId))
                    }
                }

                override fun onSuccess(data: Any?) {
                }

                override fun dealFail(reason: ErrorReason?) {
                }
            }
        )
    }

    /**
     * 房主解散房间
     */
    fun disbandRoom() {
        // Like quitRoom, but success also broadcasts RoomNotExistEvent, since the room is gone for
        // everyone.
        val signInfo = SignInfo(secret = ChatConfigManager.APP_HTTP_SECRET)
        val queryParams = ArrayMap<String, Any?>()
        queryParams["channelType"] = channelType
        queryParams["channelId"] = channelId
        HttpExecutor.execute(
            RetrofitManager.getInstance().createChatApi(RoomApi::class.java)
                .disbandRoom(signInfo.time, signInfo.sign, queryParams),
            object : BaseRequestCallback<Any?>() {
                override fun handleInChildThread(data: Any?) {
                    super.handleInChildThread(data)
                    ChatServiceManager.getInstance().roomService.destroyRoom()
                    roomDestroyLiveData.postValue(true)
                    // Posted after destroyRoom and the LiveData post, so subscribers get the event
                    // once local teardown is done.
                    RxBus.getInstance().post(RoomNotExistEvent(roomId))
                }

                override fun onSuccess(data: Any?) {
                }

                override fun dealFail(reason: ErrorReason?) {
                }
            }
        )
    }

    /**
     * 修改自己的麦克风状态(开麦/闭麦)
     */
    fun changeMyMicStatus() {
        // Overrides only onSuccess and dealFail, both empty, so no local mic state is written
        // whether the call succeeds or fails.
        val signInfo = SignInfo(secret = ChatConfigManager.APP_HTTP_SECRET)
        val queryParams = ArrayMap<String, Any?>()
        // Toggles from the room's current status: 1 sends 0, and any other value sends 1. For
        // example, no bound room falls back to 0, so 1 is sent.
        queryParams["micMuteStatus"] = if (getRoomMySeatMicStatus() == 1) 0 else 1
        queryParams["channelType"] = channelType
        queryParams["channelId"] = channelId
        HttpExecutor.execute(
            RetrofitManager.getInstance().createChatApi(RoomApi::class.java)
                .changeMyMicStatus(signInfo.time, signInfo.sign, queryParams),
            object : BaseRequestCallback<Any?>() {
                override fun onSuccess(data: Any?) {
                }

                override fun dealFail(reason: ErrorReason?) {
                }
            }
        )
    }
}
