/*
 * Keeps one voice room's seat state and publishes it to the UI through LiveData. Seat index 0 is
 * the streamer's main seat and goes only to mainSeatLiveData; indexes from 1 upward live in
 * seatsLinkMap and go out as a list snapshot. Two kinds of events come into the room: remote seat
 * events through the listener callbacks, and local seat changes through onLocalSeatUpdate. Each
 * one swaps a map entry and reposts the list, which also refreshes the current user's own seat
 * fields. Pending seat requests time out through a main-looper Handler after 20 seconds. The
 * latest request list is mirrored in a volatile field so that edits made close together build on
 * each other.
 */
package com.minetix.platform.chat.room.data

import android.os.Handler
import android.os.Looper
import android.os.Message

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData

import com.minetix.platform.base.kernel.account.AccountHelper
import com.minetix.platform.base.log.BLog
import com.minetix.platform.base.rxbus.RxBus
import com.minetix.platform.base.util.ToastUtil
import com.minetix.platform.chat.data.lauguage.ChatLanguageManager
import com.minetix.platform.chat.room.data.callback.ZMRoomCommandListener
import com.minetix.platform.chat.room.data.model.RoomEndReason
import com.minetix.platform.chat.room.data.model.RoomInfoBean
import com.minetix.platform.chat.room.data.model.RoomMemberBean
import com.minetix.platform.chat.room.data.model.RoomSeatBean
import com.minetix.platform.chat.room.data.rxbus.MeRequestSeatOverTimeEvent
import com.minetix.platform.foudation.config.ConfigInitHandler
import com.minetix.platform.foudation.data.model.UserInfo
import com.minetix.platform.foudation.facade.SyncDispatch
import com.minetix.platform.foudation.logic.service.CommonServiceManager

/**
 * 房间的数据管理类
 *
 */
class Room(var channelType: Int,var channelId:String? = null,var roomSeatCount:Int = 9) : RoomLifecycle, ZMRoomCommandListener {

    /**
     * Uses the runtime class's simple name, so a subclass logs under its own name.
     */
    val TAG = this::class.java.simpleName
    /**
     * Optional. When it is null, openFloat and closeFloat do nothing.
     */
    var floatRoomServiceI : FloatRoomServiceI? = null
    /**
     * Keyed by seat index, and insertion order fixes the order of the posted seat list. It is
     * filled with empty seats in onCreate, and afterwards each change replaces an entry rather
     * than editing it in place.
     */
    val seatsLinkMap = LinkedHashMap<Int, RoomSeatBean>()
    var hasInit = false//房间数据是否初始化
    /**
     * Set in onRoomInfoInit by comparing the current user id with the room creator.
     */
    var isStreamer = false//是否是直播主播(当然也是房间管理员)
    /**
     * For the streamer it comes from the main seat in postMainSeat. For other users it is
     * recomputed from the grid in refreshMySeatStatus and reset to 0 when they are not on a seat.
     */
    var mySeatMicStatus = 0//我所在麦位的闭麦状态
    /**
     * The streamer always counts as seated. Other users count as seated once refreshMySeatStatus
     * has found them holding a seat.
     */
    fun isMeOnSeat(): Boolean = isStreamer || meOnSeatIndex != -1
    /**
     * 房间上麦请求"申请列表"数据的刷新
     */
    val roomSeatRequestListLiveData = MutableLiveData<List<RoomSeatBean>>()
    /**
     * 房间麦位列表的数据刷新
     */
    val roomSeatListLiveData = MutableLiveData<List<RoomSeatBean>>()
    /**
     * 房间直播主播信息数据
     */
    val mainSeatLiveData = MutableLiveData<RoomSeatBean>()
    /**
     * 房间的信息数据(房间名称,封面等)
     */
    val roomInfoLiveData = MutableLiveData<RoomInfoBean>()
    /**
     * 房间被管理员解散
     */
    val roomEndLiveData = MutableLiveData<RoomEndReason>()
    /**
     * Rewritten on every seat-list post by refreshMySeatStatus. It stays at -1 for the streamer,
     * whose seat is the main seat.
     */
    var meOnSeatIndex = -1 //为个人用户指代我是否已经在麦位上,-1表示没有在麦上
    /**
     * Holds the seat index while the current non-streamer user's request on that seat is still
     * pending, and -1 otherwise.
     */
    var meDuringRequestSpeakOnSeatIndex = -1 //为个人用户指代我是否已经在上麦请求过程中,-1表示没有处于请求上麦过程中
    /**
     * Plain concatenation: channelType 2 with channelId "abc" gives "2abc", and a null channelId
     * gives "2null". This value identifies the room in MeRequestSeatOverTimeEvent.
     */
    val roomId: String
        get() = "${channelType}${channelId}"

    /**
     * Must run before seat events arrive, because onLocalSeatUpdate ignores any index that is not
     * already in seatsLinkMap.
     */
    override fun onCreate() {
        // With the default count of 9, this creates seats 1 through 8.
        initDefaultSeats(roomSeatCount)
        hasInit = true
    }

    /**
     * Also reached through onRoomEnded. Removing all handler callbacks drops every pending request
     * timeout, so none of them can fire after the room ends.
     */
    override fun onDestroy() {
        roomEndLiveData.postValue(RoomEndReason(channelType, channelId))

        handler.removeCallbacksAndMessages(null)
        hasInit = false
        floatRoomServiceI?.closeFloat()
    }

    /**
     * Always posts the room info. The main seat is built only the first time, while
     * mainSeatLiveData has no value, so later calls do not overwrite a seat that onSeatListUpdate
     * has already posted.
     */
    override fun onRoomInfoInit(roomInfoBean: RoomInfoBean?) {
        roomInfoLiveData.postValue(roomInfoBean)
        isStreamer = AccountHelper.getInstance().userId == roomInfoBean?.creator
        if (mainSeatLiveData.value == null) {
            //主播seat信息赋值
            val mainSeat = RoomSeatBean().apply {
                this.channelType = this@Room.channelType
                this.channelId = this@Room.channelId
                // Marks the placeholder main seat's request state as 2, the same value that code 8
                // in onLocalSeatUpdate writes.
                this.requestStatus = 2
                this.userInfo = RoomMemberBean()
                roomInfoBean?.creator?.let {
                    userInfo?.userId = it
                    // If the creator is not a known contact, the id is handed to the sync
                    // dispatcher under "contact_sync" so that contact can be fetched.
                    if (CommonServiceManager.getInstance().contactService.getContactById(it) == null) {
                        SyncDispatch.getInstance().setEvent("contact_sync", HashSet<String>().apply { add(it)
                        })
                    }
                }
            }
            postMainSeat(mainSeat)
        }
    }

    /**
     * Only refreshes the room info; it does not touch isStreamer or the main seat.
     */
    override fun onRoomInfoUpdate(roomInfoBean: RoomInfoBean?) {
        roomInfoLiveData.postValue(roomInfoBean)
    }

    /**
     * Applies a seat change made locally before the server confirms it. Each code only acts when
     * the seat is not already in the target state, which keeps a later echo from reposting the
     * same thing. Any exception is logged and swallowed.
     */
    override fun onLocalSeatUpdate(code: Int, seatIndex: Int) {
        try {
            var isUpdateDone = false
            // An index that is not in the map, such as 0 or one beyond the created seats, is
            // ignored.
            seatsLinkMap[seatIndex]?.let { seatBean ->
                when (code) {
                    1//关闭麦位，防止hot数据在关闭麦位前就存在
                    -> {
                        if (seatBean.isSeatOpened()) {
                            isUpdateDone = true
                            // A fresh bean holds only the index and lock state, so any occupant or
                            // request on a seat that is being closed is dropped.
                            RoomSeatBean(channelType, channelId).apply {
                                this.seatIndex = seatIndex
                                this.lockStatus = 1
                                seatsLinkMap[seatIndex] = this
                            }
                        }
                    }
                    2//打开麦位，防止hot数据在开启麦位前就存在
                    -> {
                        if (!seatBean.isSeatOpened()) {
                            isUpdateDone = true
                            RoomSeatBean(channelType, channelId).apply {
                                this.seatIndex = seatIndex
                                this.lockStatus = 0
                                seatsLinkMap[seatIndex] = this
                            }
                        }
                    }
                    3//两个操作均是下麦
                    , 6
                    -> {
                        if (seatBean.seatTaken()) {
                            isUpdateDone = true
                            // A fresh bean with just the index leaves the seat empty and unlocked,
                            // with its request state cleared.
                            RoomSeatBean(channelType, channelId).apply {
                                this.seatIndex = seatIndex
                                seatsLinkMap[seatIndex] = this
                            }
                        }
                    }
                    4//闭麦
                    -> {
                        if (!seatBean.seatMute()) {
                            isUpdateDone = true
                            // Muting works on copyModel() of the current seat, keeps everything
                            // else on it, and stores the result back in place of the old entry.
                            seatBean.copyModel().apply {
                                this.micMuteStatus = 1
                                seatsLinkMap[seatIndex] = this
                            }
                        }
                    }
                    5//打开麦克风
                    -> {
                        if (seatBean.seatMute()) {
                            isUpdateDone = true
                            seatBean.copyModel().apply {
                                this.micMuteStatus = 0
                                seatsLinkMap[seatIndex] = this
                            }
                        }
                    }
                    7//更新上麦请求
                    -> {
                        // Marks the current user's own request on a free seat. The user's name and
                        // avatar come from the temporary current user.
                        if (!seatBean.seatTaken() && seatBean.requestStatus != 1) {
                            isUpdateDone = true
                            seatBean.copyModel().apply {
                                this.requestStatus = 1
                                val member = RoomMemberBean().apply {
                                    userId = AccountHelper.getInstance().account.userId
                                }
                                val tempCurrentUser: UserInfo? = ConfigInitHandler.getTempCurrentUser()
                                // When no temporary user is available, the map entry is left
                                // unchanged, but the timeout below is still scheduled and the list
                                // is still reposted.
                                if (tempCurrentUser != null) {
                                    member.userName = tempCurrentUser.showName
                                    member.userAvatar = tempCurrentUser.getUserAvatarThumbnailUrl()
                                    this.userInfo = member
                                    seatsLinkMap[seatIndex] = this
                                }
                                // The timeout fires after 20 seconds. If the seat is still at
                                // request status 1 by then, the handler clears it.
                                postOverTimeMessage(seatIndex,Room.ME_REQUEST_TAKE_SEAT_CODE)
                            }
                        }
                    }
                    8//更新上麦请求被其他人取消
                    -> {
                        if (!seatBean.seatTaken() && seatBean.requestStatus == 1) {
                            isUpdateDone = true
                            seatBean.copyModel().apply {
                                // Moves the request state from 1 to 2 without clearing the seat's
                                // user information.
                                this.requestStatus = 2

                                seatsLinkMap[seatIndex] = this
                                // Only the streamer's request list holds entries for this seat,
                                // but the filtering runs for every user and reposts the list.
                                onlyDeleteSeatRequestListItem(seatIndex)//只处理上麦请求列表里,申请的移除而不是执行批准
                            }
                        }
                    }
                    9//更新上麦请求被拒绝
                    -> {
                        if (!seatBean.seatTaken() && seatBean.requestStatus == 1) {
                            isUpdateDone = true
                            RoomSeatBean(channelType, channelId).apply {
                                this.seatIndex = seatIndex
                                this.requestStatus = 0

                                seatsLinkMap[seatIndex] = this
                                onlyDeleteSeatRequestListItem(seatIndex)//只处理上麦请求列表里,申请的移除而不是执行批准
                            }
                        }
                    }
                    10//更新上麦请求已经超时
                    -> {
                        // Fires MeRequestSeatOverTimeEvent straight away instead of waiting for
                        // the handler's timer, though that timer stays scheduled.
                        if (!seatBean.seatTaken() && seatBean.requestStatus == 1) {
                            isUpdateDone = true
                            RoomSeatBean(channelType, channelId).apply {
                                this.seatIndex = seatIndex
                                this.requestStatus = 0

                                seatsLinkMap[seatIndex] = this

                                RxBus.getInstance().post(
                                    MeRequestSeatOverTimeEvent(
                                        roomId,
                                        seatIndex
                                    )
                                );//处理个人用户的超时提示
                            }
                        }
                    }
                }
                // At most one post per call, and nothing is posted when the state did not change.
                if (isUpdateDone) {
                    postSeatListData()
                }
            }
        }catch (exception:Exception){
            BLog.printErrStackTrace(TAG,exception,"onLocalSeatUpdate error")
        }
    }

    /**
     * Called by the handler when a request times out. The seat is cleared only if it is still at
     * request status 1, so a request that was approved or cancelled in the meantime is left alone.
     */
    override fun onRequestSpeakOverTime(seatIndex: Int) {
        seatsLinkMap[seatIndex]?.let { seatBean ->
            if (seatBean.requestStatus == 1) {
                RoomSeatBean(channelType, channelId).apply {
                    this.seatIndex = seatIndex
                    roomSeatUpdate(this)
                }
            }
        }
    }

    /**
     * List position is the seat index: element 0 becomes the main seat and element n goes to map
     * key n, whatever seatIndex the bean carries. For example, a 9-element list fills the main
     * seat and keys 1 through 8.
     */
    override fun onSeatListUpdate(seatList: List<RoomSeatBean>?) {
        var changed = false
        seatList?.forEachIndexed { index, roomSeatBean ->
            if (index == 0) {
                postMainSeat(roomSeatBean)
            }else{
                // A list with only the main seat leaves changed false, so the grid is not
                // reposted.
                changed = true
                seatsLinkMap[index] = roomSeatBean
            }
        }
        if (changed) {
            val copySeats = ArrayList(seatsLinkMap.values)
            val waitingSpeakRoomSeatList = ArrayList<RoomSeatBean>()
            // Every pending request starts a new 20-second timer on each update. A request from
            // the current user gets the personal code, and the streamer also collects requests
            // from other users for the request list.
            copySeats.forEach { roomSeat ->
                if (roomSeat.duringRequestSpeak()) {
                    if (roomSeat.userInfo?.userId == AccountHelper.getInstance().userId) {
                        postOverTimeMessage(roomSeat.seatIndex,Room.ME_REQUEST_TAKE_SEAT_CODE)
                    }else{
                        postOverTimeMessage(roomSeat.seatIndex,Room.REQUEST_TAKE_SEAT_CODE)
                        if (isStreamer) {
                            waitingSpeakRoomSeatList.add(roomSeat)
                        }
                    }
                }
            }
            // The streamer's request list is replaced by the scan result, even when it is empty.
            if(isStreamer){
                postRoomSeatRequestList(waitingSpeakRoomSeatList)
            }
            postSeatListData(copySeats)
        }
    }

    override fun onSeatListChanged(seatItems: List<RoomSeatBean>?) {
    }

    override fun onMemberJoinRoom(members: List<RoomMemberBean>?) {
    }

    override fun onMemberLeaveRoom(members: List<RoomMemberBean>?) {
    }

    override fun onSeatInvitationAccepted(
        seatIndex: Int?,
        account: String?,
        isAutoAgree: Boolean?
    ) {
    }

    /**
     * Ending the room runs the same teardown as onDestroy.
     */
    override fun onRoomEnded(reason: RoomEndReason?) {
        //房间结束
        onDestroy()
    }

    override fun onSeatRequestSubmitted(seatBean: RoomSeatBean) {
        roomSeatRequestSubmitted(seatBean)
    }

    override fun onSeatRequestCancelled(seatBean: RoomSeatBean) {
        // Cancellations and rejections clear the seat to an empty bean, while an approval keeps
        // the incoming seat data.
        roomSeatUpdateAndRefreshRequest(seatBean, true)
    }

    override fun onSeatRequestApproved(seatBean: RoomSeatBean) {
        roomSeatUpdateAndRefreshRequest(seatBean, false)
    }

    override fun onSeatRequestRejected(seatBean: RoomSeatBean) {
        roomSeatUpdateAndRefreshRequest(seatBean, true)
        if (seatBean.userInfo?.userId == AccountHelper.getInstance().userId) {
            // The toast appears only when the language key resolves, and only for the user whose
            // request was rejected.
            ChatLanguageManager.getInstance().getLangKey("zmxt_chat_room_41")?.let {
                ToastUtil.showShortToastCenter(it)
            }
        }
    }

    override fun onSeatLeave(seatBean: RoomSeatBean) {
        roomSeatUpdate(seatBean)
    }

    override fun onSeatKicked(seatBean: RoomSeatBean) {
        roomSeatUpdate(seatBean)
    }

    override fun onMemberAudioMuteChanged(seatBean: RoomSeatBean) {
        // The main seat is not in the grid: it carries the streamer's own mic state.
        if (isMainSeat(seatBean)) postMainSeat(seatBean) else roomSeatUpdate(seatBean)
    }

    override fun onSeatClose(seatBean: RoomSeatBean) {
        roomSeatUpdate(seatBean)
    }

    override fun onSeatOpen(seatBean: RoomSeatBean) {
        roomSeatUpdate(seatBean)
    }

    /**
     * Only opens the float once room info has been posted and applied to the LiveData value.
     */
    override fun openFloat(activity: FragmentActivity) {
        roomInfoLiveData.value?.let {
            floatRoomServiceI?.openFloat(activity,it)
        }
    }

    override fun closeFloat() {
        floatRoomServiceI?.closeFloat()
    }

    private fun initDefaultSeats(count: Int) {
        // A count of 0 or below falls back to 9. The loop starts at 1 because index 0 is the main
        // seat.
        val seatCount = if(count > 0) count else 9
        for (index in 1 until seatCount) {
            seatsLinkMap[index] = RoomSeatBean(channelType, channelId).apply {
                this.channelType = this@Room.channelType
                this.channelId = this@Room.channelId
                this.seatIndex = index
            }
        }
        postSeatListData()
    }

    /**
     * Only the streamer takes the mic state from the main seat. Other users get theirs from the
     * grid.
     */
    private fun postMainSeat(mainSeat: RoomSeatBean){
        if(isStreamer) {
            mySeatMicStatus = mainSeat.micMuteStatus
        }
        mainSeatLiveData.postValue(mainSeat)
    }

    private fun postSeatListData() {
        try {
            // The list is a new ArrayList of the map's values, so later map changes do not alter a
            // list that has already been posted. The seat beans inside it are shared.
            postSeatListData(ArrayList(seatsLinkMap.values))
        }catch (exception:Exception){
            BLog.printErrStackTrace(TAG,exception,"postSeatListData error")
        }
    }

    private fun postSeatListData(seats: ArrayList<RoomSeatBean>) {
        try {
            refreshMySeatStatus(seats)
            roomSeatListLiveData.postValue(seats)
        }catch (exception:Exception){
            BLog.printErrStackTrace(TAG,exception,"postSeatListData error")
        }
    }

    /**
     * 个人用户刷新自己变化了的信息
     */
    private fun refreshMySeatStatus(seats: ArrayList<RoomSeatBean>) {
        // The streamer's own fields are set elsewhere. For other users, the first seat carrying
        // their user id decides the result. For example, a seat at index 3 that isSeatTakenByMe
        // gives meOnSeatIndex 3, and a pending request there gives meDuringRequestSpeakOnSeatIndex
        // 3.
        if (!isStreamer) {
            val roomSeat = seats.find { it.userInfo?.userId == AccountHelper.getInstance().userId }
            if (roomSeat != null) {//在麦位上
                if (roomSeat.isSeatTakenByMe()) {
                    meOnSeatIndex = roomSeat.seatIndex
                    mySeatMicStatus = roomSeat.micMuteStatus
                } else {
                    meOnSeatIndex = -1
                    mySeatMicStatus = 0
                }
                meDuringRequestSpeakOnSeatIndex = if (roomSeat.duringRequestSpeak()) roomSeat.seatIndex else -1
            } else {//不再麦位上
                meOnSeatIndex = -1
                mySeatMicStatus = 0
                meDuringRequestSpeakOnSeatIndex = -1
            }
        }
    }

    /**
     * Incoming seats outside 1 through roomSeatCount, including the main seat, are dropped without
     * posting anything.
     */
    private fun roomSeatUpdate(seatBean: RoomSeatBean) {
        try {
            if (isEffectiveNormalSeat(seatBean)) {
                val seatIndex = seatBean.seatIndex
                seatsLinkMap[seatIndex] = seatBean
                postSeatListData()
            }
        }catch (exception:Exception){
            BLog.printErrStackTrace(TAG,exception,"roomSeatUpdate error")
        }
    }

    /**
     * Same as the other overload, except the range check has already been made by the caller.
     */
    private fun roomSeatUpdate(seatBean: RoomSeatBean,isEffectiveNormalSeat:Boolean) {
        try {
            if (isEffectiveNormalSeat) {
                val seatIndex = seatBean.seatIndex
                seatsLinkMap[seatIndex] = seatBean
                postSeatListData()
            }
        }catch (exception:Exception){
            BLog.printErrStackTrace(TAG,exception,"roomSeatUpdate error")
        }
    }

    /**
     * 处理提交的上麦请求
     */
    private fun roomSeatRequestSubmitted(seatBean: RoomSeatBean) {
        // The request is written to the grid first. After that the streamer's list gains an entry,
        // and every user arms a timeout for the seat using the other-user code.
        val isEffectiveNormalSeat = isEffectiveNormalSeat(seatBean)
        roomSeatUpdate(seatBean,isEffectiveNormalSeat)
        if(isEffectiveNormalSeat){
            if(isStreamer){
                onlyAddSeatRequestListItem(seatBean)//只在上麦请求列表里添加申请
            }
            postOverTimeMessage(seatBean.seatIndex,Room.REQUEST_TAKE_SEAT_CODE)
        }
    }

    private fun onlyAddSeatRequestListItem(requestSeatBean: RoomSeatBean) {
        val listResult = arrayListOf<RoomSeatBean>()
        // Starts from the last list handed to postValue, which the main thread may not have
        // applied yet. Requests are appended without removing an earlier entry for the same seat.
        val list = latestRequestList ?: roomSeatRequestListLiveData.value
        if (list != null && list.isNotEmpty()) {
            listResult.addAll(list)
        }
        listResult.add(requestSeatBean)

        postRoomSeatRequestList(listResult)
    }

    /**
     * 上麦申请超时的处理
     */
    val handler:Handler = object : Handler(Looper.getMainLooper()){
        override fun handleMessage(msg: Message) {
            try {
                super.handleMessage(msg)
                if(msg.obj != null && msg.obj is Int) {
                    val seatIndex = msg.obj as Int
                    when (msg.what) {
                        Room.ME_REQUEST_TAKE_SEAT_CODE//我的上麦申请超时
                        -> {
                            // Clears the seat if the request is still pending, then tells
                            // listeners that the current user's request has expired.
                            onRequestSpeakOverTime(seatIndex)
                            RxBus.getInstance().post(
                                MeRequestSeatOverTimeEvent(
                                    roomId,
                                    seatIndex
                                )
                            )
                        }
                        Room.REQUEST_TAKE_SEAT_CODE//他人的上麦申请超时
                        -> {
                            // Clears the seat and filters that index out of the request list.
                            onRequestSpeakOverTime(seatIndex)

                            val listResult = arrayListOf<RoomSeatBean>()
                            val list = latestRequestList ?: roomSeatRequestListLiveData.value
                            if (list != null && list.isNotEmpty()) {
                                list.forEach { item ->
                                    if (item.seatIndex != seatIndex) {
                                        listResult.add(item)
                                    }
                                }
                            }

                            postRoomSeatRequestList(listResult)
                        }
                    }
                }
            } catch (exception: Exception) {
                BLog.printErrStackTrace(TAG, exception, "handleMessage error")
            }
        }
    }

    /**
     * Each call adds a separate message, so two calls for the same seat leave two pending
     * timeouts. The return value is the handler's send result.
     */
    private fun postOverTimeMessage(seatIndex:Int,whatCode:Int):Boolean{
        val msg = handler.obtainMessage(whatCode)
        msg.obj = seatIndex
        return handler.sendMessageDelayed(msg,requestOverTime)
    }

    /**
     * Shared by cancel, approve and reject. The streamer trims its request list. The requesting
     * user cancels the personal timeout for that seat and receives the same event a timeout would
     * send, which ends their pending state.
     */
    private fun roomSeatUpdateAndRefreshRequest(seatBean: RoomSeatBean,cleanSeatInfo:Boolean) {
        val isEffectiveNormalSeat = isEffectiveNormalSeat(seatBean)
        if (cleanSeatInfo) {
            RoomSeatBean(seatBean.channelType, seatBean.channelId).apply {
                this.seatIndex = seatBean.seatIndex
                roomSeatUpdate(this,isEffectiveNormalSeat)
            }
        } else {
            roomSeatUpdate(seatBean,isEffectiveNormalSeat)
        }
        if(isEffectiveNormalSeat) {
            if (isStreamer) {
                onlyDeleteSeatRequestListItem(seatBean.seatIndex)//只处理上麦请求列表里,申请的移除而不是执行批准
            } else {
                if (seatBean.userInfo?.userId == AccountHelper.getInstance().userId) {
                    handler.removeMessages(Room.ME_REQUEST_TAKE_SEAT_CODE, seatBean.seatIndex)
                    RxBus.getInstance()
                        .post(MeRequestSeatOverTimeEvent(roomId, seatBean.seatIndex))
                }
            }
        }
    }

    /**
     * Removes every entry for the index, so duplicate entries for one seat are all removed
     * together.
     */
    private fun onlyDeleteSeatRequestListItem(seatIndex: Int) {
        val listResult = arrayListOf<RoomSeatBean>()
        val list = latestRequestList ?: roomSeatRequestListLiveData.value
        if (list != null && list.isNotEmpty()) {
            list.forEach { item ->
                if (item.seatIndex != seatIndex) {
                    listResult.add(item)
                }
            }
        }

        postRoomSeatRequestList(listResult)
    }

    /**
     * Written by each post, and read first by the list edits. It lets an edit see a list that
     * postValue has not yet applied to the LiveData.
     */
    @Volatile
    private var latestRequestList: List<RoomSeatBean>? = null

    /**
     * All request-list changes go through here, so the mirror field and the LiveData stay in step.
     */
    private fun postRoomSeatRequestList(result: ArrayList<RoomSeatBean>) {
        latestRequestList = result
        roomSeatRequestListLiveData.postValue(result)
    }

    /**
     * 判断对应值是否是普通麦序,非麦主的麦序
     */
    private fun isEffectiveNormalSeat(seatBean: RoomSeatBean): Boolean {
        // Both ends are inclusive. With roomSeatCount 9, index 0 fails, 9 passes and 10 fails.
        return seatBean.seatIndex > 0 && seatBean.seatIndex <= roomSeatCount
    }

    /**
     * Index 0 is the streamer's seat, which is tracked outside seatsLinkMap.
     */
    private fun isMainSeat(seatBean: RoomSeatBean): Boolean{
        return seatBean.seatIndex == 0
    }

    companion object{
        /**
         * Message what codes for the handler: 0 is the current user's own request timing out, and
         * 1 is another user's request timing out.
         */
        const val ME_REQUEST_TAKE_SEAT_CODE = 0
        const val REQUEST_TAKE_SEAT_CODE = 1
        const val requestOverTime:Long = 20000 //上麦申请超时间隔20s
    }
}
