/*
 * Runs the voice room screen. The view model gets the channel type, channel id and seat-update
 * flag from the arguments. Its live data then fills the seat grid, main seat, room header, request
 * badge and background music. User actions arrive through the RoomChatFragmentCallback methods and
 * the seat adapter, and most become view model calls or dialogs. Room end, room destroy, the float
 * button and back presses all lead to onBack or the quit dialog.
 */
package com.minetix.platform.chat.room.fragment

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.recyclerview.widget.GridLayoutManager
import com.minetix.platform.base.qmui.util.QMUIDisplayHelper
import com.minetix.platform.base.util.MultiClickUtil
import com.minetix.platform.base.util.ToastUtil
import com.minetix.platform.chat.data.color.ChatColorManager
import com.minetix.platform.chat.data.lauguage.ChatLanguageManager
import com.minetix.platform.chat.room.adapter.RoomSeatAdapter
import com.minetix.platform.chat.room.callback.RoomChatFragmentCallback
import com.minetix.platform.chat.room.data.model.RoomEndReason
import com.minetix.platform.chat.room.data.model.RoomInfoBean
import com.minetix.platform.chat.room.data.model.RoomSeatBean
import com.minetix.platform.chat.room.dialog.RoomRequestSpeakListDialog
import com.minetix.platform.chat.room.dialog.RoomRequestSpeakLoadingDialog
import com.minetix.platform.chat.room.dialog.RoomSeatOptionDialog
import com.minetix.platform.chat.room.dialog.RoomSelectMemberDialog
import com.minetix.platform.chat.room.dialog.SeatOptionClickBuilder
import com.minetix.platform.chat.room.viewmodel.RoomChatFragmentViewModel
import com.minetix.platform.chat.ui.BR
import com.minetix.platform.chat.ui.R
import com.minetix.platform.chat.ui.databinding.ZmChatRoomViewMessageListBinding
import com.minetix.platform.chat.ui.databinding.ZmRoomFragmentChatBinding
import com.minetix.platform.chat.voice.ZMXTRecordButton
import com.minetix.platform.easypermissions.EasyPermissions
import com.minetix.platform.sdk.ui.dialog.CommonCenterBuilder
import com.minetix.platform.sdk.ui.dialog.CommonCenterDialog
import com.minetix.platform.sdk.ui.dialog.CommonShowInfoBuilder
import com.minetix.platform.sdk.ui.dialog.CommonShowInfoDialog

/**
 * Acts as its own seat-adapter callback and layout callback. Build it through newInstance so that
 * fetchIntents finds its three argument keys.
 */
class RoomChatFragment :
    RoomMessageBaseFragment<ZmRoomFragmentChatBinding, RoomChatFragmentViewModel>(),
    RoomChatFragmentCallback {
    companion object {
        /**
         * @param updateSeat 进入房间是否需要更新多人麦位信息
         */
        fun newInstance(
            channelType: Int = 100,
            channelId: String? = null,
            updateSeat: Boolean
        ): RoomChatFragment {
            // fetchIntents reads these keys back. A null channelId is stored as null. updateSeat
            // is always written, so the true default there only applies when arguments come from
            // somewhere else.
            val fragment = RoomChatFragment()
            val arguments = Bundle()
            arguments.putInt("channelType", channelType)
            arguments.putString("channelId", channelId)
            arguments.putBoolean("updateSeat", updateSeat)
            fragment.arguments = arguments
            return fragment
        }
    }

    /**
     * Built with this fragment as its callback, so seat taps land in onSeatItemClick. initFragment
     * attaches it to rvSeat.
     */
    val adapter: RoomSeatAdapter = RoomSeatAdapter(this)

    override fun clickInput() {
        showEditText()
    }

    override fun clickOrderSong() {
        OrderSongDialog.showSongDialog(childFragmentManager, 100)
    }

    override fun getMessageListBinding(): ZmChatRoomViewMessageListBinding {
        return mDataBinding.icMsgList
    }

    override fun getContentLayoutId(): Int {
        return R.layout.zm_room_fragment_chat
    }

    override fun getCallbackVariable(): Int {
        return BR.callback
    }

    override fun getBindingVariable(): Int {
        return BR.viewModel
    }

    override fun fetchIntents(arguments: Bundle?) {
        super.fetchIntents(arguments)
        // Without arguments, initRoom is never called and the view model keeps whatever state it
        // starts with.
        if (arguments != null) {
            val channelType = arguments.getInt("channelType")
            val channelId = arguments.getString("channelId")
            // A missing channelType reads as 0 from getInt, while a missing updateSeat reads as
            // true.
            val updateSeat = arguments.getBoolean("updateSeat", true)
            viewModel.initRoom(channelType, channelId, updateSeat)
        }
    }

    override fun initFragment() {
        super.initFragment()

        val context = context
        if (context != null) {
            // The main seat takes one grid cell's width, rounded to the nearest pixel. Example: a
            // 1080 px screen with the 30dp dimension at 90 px gives (1080 - 90) / 4 = 247.5, plus
            // 0.5 is 248.
            val screenWidth = QMUIDisplayHelper.getScreenWidth(context)
            val itemWidth =
                (((screenWidth - context.resources.getDimension(com.minetix.platform.sdk.ui.R.dimen.zm_chat_dp_30)) / 4) + 0.5f).toInt()
            // layoutMainSeat is nullable in the binding and is asserted here. Only the width is
            // fixed; the height wraps its content.
            val layoutParams =
                mDataBinding.layoutMainSeat!!.root.layoutParams
            layoutParams.width = itemWidth
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        }

        // 设置麦位列表
        mDataBinding.rvSeat.layoutManager = GridLayoutManager(getContext(), 4)
        mDataBinding.rvSeat.adapter = adapter
        // A non-empty list turns on the request indicator. The count text shows the list size in
        // parentheses, so three requests give (3).
        viewModel.getRoomSeatRequestListLiveData()?.observe(this)
        { roomSeatBeans: List<RoomSeatBean?>? ->
            var hasReq = false;
            if (roomSeatBeans != null && roomSeatBeans.isNotEmpty()) {
                hasReq = true;
            }
            viewModel.hasTakeSeatRequest.set(hasReq)
            viewModel.takeSeatRequestCount.set("(${roomSeatBeans?.size})")
        }

        // Null seats are dropped before submitList. For a non-streamer, the own seat index and mic
        // status are refreshed on every seat list change. The streamer's mic status is refreshed
        // in the main-seat observer instead.
        viewModel.getRoomSeatListLiveData()?.observe(this)
        { roomSeatBeans: List<RoomSeatBean?>? ->
            adapter.submitList(roomSeatBeans?.filterNotNull())
            if (!viewModel.isStreamer.get()) {
                viewModel.meOnSeatIndex.set(viewModel.getRoomMeOnSeatIndex())
                viewModel.mySeatMicStatus.set(viewModel.getRoomMySeatMicStatus())
            }
        }

        // An empty background URL keeps the current image. Title, announcement and the online
        // count, formatted through a language key, are set on every non-null update.
        viewModel.getRoomInfoLiveData()?.observe(this)
        { roomBean: RoomInfoBean? ->
            if (roomBean != null) {
                val bgUrl = roomBean.bgUrl
                if (!bgUrl.isNullOrEmpty()) {
                    mDataBinding.ivRoomBg.loadUrl(bgUrl)
                }
                mDataBinding.tvTitle.text = roomBean.name
                mDataBinding.tvAnnouncement.text = roomBean.announcement
                mDataBinding.tvOnlineNum.text =
                    ChatLanguageManager.getInstance().getLangKey("zmxt_chat_room_15", roomBean.getOnLineNumS())
            }
        }

        // The main seat binding is updated even when the value is null.
        viewModel.getMainSeatLiveData()?.observe(this)
        { mainSeat: RoomSeatBean? ->
            mDataBinding.layoutMainSeat?.item = mainSeat
            if (viewModel.isStreamer.get()) {
                viewModel.mySeatMicStatus.set(viewModel.getRoomMySeatMicStatus())
            }
        }

        // A non-null reason closes the screen, showing its message as a toast first when the
        // message is not empty.
        viewModel.getRoomEndLiveData()?.observe(this)
        { reason: RoomEndReason? ->
            if (reason != null) {
                if (!reason.message.isNullOrEmpty()) {
                    ToastUtil.showShortToastCenter(reason.message)
                }
                onBack(null)
            }
        }

        // onSeatItemClick posts this when a listener taps the seat they already have a pending
        // request on. The waiting dialog goes on the activity's fragment manager.
        viewModel.showRequestLoadingLiveData.observe(this) { item ->
            if (item != null && activity != null) {
                RoomRequestSpeakLoadingDialog.newInstance(
                    item.channelType,
                    item.channelId,
                    item.seatIndex
                )
                    .showDialog(activity!!.supportFragmentManager)
            }
        }

        // Only an explicit true closes the screen; false and null are ignored.
        viewModel.roomDestroyLiveData.observe(this) { destroy ->
            if (destroy == true) {
                onBack(null)
            }
        }

        // The song the room started (room command 113) plays in the background-music panel; no
        // voice stream carries it here, so each member plays it locally.
        viewModel.currentSongChange.observe(this) { song ->
            song?.let { mDataBinding.tvBackgroundMusic.startPlay(it, true) }
        }
        // The online count opens the room's member list.
        mDataBinding.tvOnlineNum.setOnClickListener { showRoomSelectMemberDialog() }
        initAudioRecord();
    }

    private fun initAudioRecord() {
        // A finished recording is sent as an audio message together with its duration. A cancel
        // does nothing, and a too-short recording only shows a toast.
        mDataBinding.btnRecordAudio.setOnVoiceRecordListener(object :
            ZMXTRecordButton.OnVoiceRecordListener {
            override fun onFinishedRecord(audioPath: String, time: Int) {
                sendAudioMessage(audioPath,time)
            }

            override fun onCancel() {

            }

            override fun onError(code: Int, tip: String) {
                // Only code -2 is handled: it requests RECORD_AUDIO with the tip as rationale and
                // request code 2001. Other codes are ignored.
                when (code) {
                    -2 -> {
                        EasyPermissions.requestPermissions(
                            this@RoomChatFragment,
                            tip,
                            2001,
                            Manifest.permission.RECORD_AUDIO
                        )
                    }
                }
            }

            override fun onTooShort() {
                ToastUtil.showShortToastCenter(context?.getString(R.string.zmxt_audio_record_too_short))
            }
        })
    }

    /**
     * MultiClickUtil drops rapid repeat taps. For a listener, the checks run in order and any of
     * them can stop the tap: a closed seat, being on another seat, having a pending request, a
     * seat open for requests, a seat held by someone else, a seat mid-request. For the streamer, a
     * seat mid-request or an empty seat stops it. Only taps that pass every check open the option
     * dialog.
     */
    override fun onSeatItemClick(view: View, item: RoomSeatBean?) {
        if (MultiClickUtil.isMultiClick()) return;
        if (item != null) {
            val isStreamer = viewModel.isStreamer.get()
            if (!isStreamer) {
                // 检查是否开播
                if (!item.isSeatOpened()) {
                    // 没开播退出
                    val notOpenBroadcastTip = ChatLanguageManager.getInstance().getLangKey("zmxt_chat_room_28")
                    if (!notOpenBroadcastTip.isNullOrEmpty()) {
                        ToastUtil.showShortToastCenter(notOpenBroadcastTip)
                    }
                    return
                }
                // 判断是否已在麦上
                val meOnSeatIndex = viewModel.meOnSeatIndex.get()
                // 已在其他麦位，退出
                if (meOnSeatIndex > -1 && meOnSeatIndex != item.seatIndex) {
                    return
                }

                val roomMeDuringRequestSpeakOnSeatIndex =
                    viewModel.getRoomMeDuringRequestSpeakOnSeatIndex()
                // 自己申请中的麦位
                if (roomMeDuringRequestSpeakOnSeatIndex > -1) {
                    if (roomMeDuringRequestSpeakOnSeatIndex == item.seatIndex) {
                        viewModel.showRequestLoadingLiveData.postValue(item)
                    }
                    return;
                }
                // 可申请的麦位
                if (item.enableRequestSpeak()) {
                    // Sending the request ends the tap; no option dialog is shown.
                    viewModel.requestToSpeak(item)
                    return
                }
                // 麦位有人
                if (item.isSeatTakenByOther()) {
                    return
                }

                // 申请中
                if (item.duringRequestSpeak()) {
                    return;
                }
            } else {
                // 申请中
                if (item.duringRequestSpeak()) {
                    return;
                }
                // 麦上没人
                if (!item.isSeatTakenByOther()) {
                    // The empty-seat tip is shown when it is non-null, even if it is an empty
                    // string.
                    val emptySeatTip = ChatLanguageManager.getInstance().getLangKey("zmxt_chat_room_40")
                    if (emptySeatTip != null) {
                        ToastUtil.showShortToastCenter(emptySeatTip)
                    }
                    return;
                }
            }

            val context = context
            if (context != null) {
                // The callback maps the kick view to kickMemberOffSeat and the leave view to
                // leaveSeat. Other view ids do nothing, and the callback does not dismiss the
                // dialog.
                RoomSeatOptionDialog(
                    baseFragmentInflater,
                    context,
                    SeatOptionClickBuilder().apply {
                        this.isStreamer = isStreamer
                        seat = item
                        itemOptionClick = { dialog, bean, viewId ->
                            if (viewId == R.id.tv_kick_member_off_seat) {
                                // 踢人下麦
                                viewModel.kickMemberOffSeat(bean)
                            } else if (viewId == R.id.tv_leave_seat) {
                                // 自己下麦
                                viewModel.leaveSeat(bean)
                            }
                        }
                    }
                ).show()
            }
        }
    }

    override fun clickFloatRoom(view: View?) {
        if (MultiClickUtil.isMultiClick()) return
        if (activity != null) {
            // room may be null, in which case no float opens but the screen still closes through
            // onBack.
            viewModel.room?.openFloat(requireActivity())
            onBack(null)
        }
    }

    override fun clickQuitRoom(view: View?) {
        if (MultiClickUtil.isMultiClick()) return
        showQuitDialog()
    }

    /**
     * The title and content are chosen by the streamer flag when the dialog opens. The confirm
     * button reads the flag again on click to choose between disbandRoom and quitRoom, then
     * dismisses. Only text is set for the left button.
     */
    private fun showQuitDialog() {
        val isStreamer = viewModel.isStreamer.get()
        CommonCenterDialog(
            newInflater,
            requireContext(),
            CommonCenterBuilder().apply {
                colorInterface = ChatColorManager
                title = ChatLanguageManager.getInstance().getLangKey(if (isStreamer) "zmxt_chat_room_10" else "zmxt_chat_room_36")
                content = ChatLanguageManager.getInstance().getLangKey(if (isStreamer) "zmxt_chat_room_11" else "zmxt_chat_room_37")
                leftBtnText = ChatLanguageManager.getInstance().getLangKey("zmxt_chat_18")
                rightBtnText = ChatLanguageManager.getInstance().getLangKey("zmxt_chat_17")
                rightBtnClick = { dialog ->
                    if (viewModel.isStreamer.get()) {
                        viewModel.disbandRoom()
                    } else {
                        viewModel.quitRoom()
                    }
                    dialog?.dismiss()
                }
            }
        ).show()
    }

    override fun clickRequestSpeakButton(view: View?) {
        if (MultiClickUtil.isMultiClick()) return;
        if (activity != null) {
            // 举手申请
            RoomRequestSpeakListDialog.newInstance(viewModel.roomId)
                .showDialog(activity!!.supportFragmentManager)
        }
    }

    override fun clickMyMic(view: View?) {
        if (MultiClickUtil.isMultiClick()) return;
        // Reads the live status from the view model rather than the mySeatMicStatus field. A
        // status of 2 blocks the toggle and shows a tip; any other value goes to
        // changeMyMicStatus.
        if (viewModel.getRoomMySeatMicStatus() == 2) {
            val cantOperatorMic = ChatLanguageManager.getInstance().getLangKey("zmxt_chat_room_29")
            if (!cantOperatorMic.isNullOrEmpty()) {
                ToastUtil.showShortToastCenter(cantOperatorMic)
            }
            return;
        }
        viewModel.changeMyMicStatus()
    }

    override fun showAnnouncement(view: View?) {
        if (MultiClickUtil.isMultiClick()) return;
        val announcement = viewModel.getAnnouncement()
        // An empty announcement opens no dialog.
        if (announcement.isEmpty()) {
            return
        }
        CommonShowInfoDialog(
            newInflater, requireContext(), CommonShowInfoBuilder().apply {
                colorInterface = ChatColorManager
                title = ChatLanguageManager.getInstance().getLangKey("zmxt_chat_room_09")
                content = announcement
            }
        ).show()
    }

    /**
     * Also bound to tvOnlineNum in initFragment. It shares the same repeat-tap guard as the other
     * click handlers.
     */
    fun showRoomSelectMemberDialog() {
        if (MultiClickUtil.isMultiClick()) return;
        if (activity != null) {
            RoomSelectMemberDialog.newInstance(viewModel.roomId)
                .showDialog(activity!!.supportFragmentManager)
        }
    }

    private fun confirmCancelSpeak() {
        if (MultiClickUtil.isMultiClick()) return;
        // The confirm button only dismisses the dialog; no view model call is made here.
        CommonCenterDialog(
            newInflater, requireContext(), CommonCenterBuilder().apply {
                colorInterface = ChatColorManager
                title = ChatLanguageManager.getInstance().getLangKey("zmxt_chat_room_23")
                leftBtnText = ChatLanguageManager.getInstance().getLangKey("zmxt_chat_18")
                rightBtnText = ChatLanguageManager.getInstance().getLangKey("zmxt_chat_17")
                rightBtnClick = { dialog ->
                    dialog?.dismiss()
                }
            }
        ).show()
    }

    /**
     * Returns this fragment, which getCallbackVariable pairs with BR.callback.
     */
    override fun getCallback(): Any {
        return this
    }

    /**
     * On API 28 and above, the root is padded for side cutouts and the navigation bar, and the
     * quit button is pushed below the top cutout. A null insets object or cutout makes those
     * values 0.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val activity = activity
        if (activity != null) {
            val showNavigationBar = isNavigationBarShow(activity)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val rootWindowInsets = activity.window?.decorView?.rootWindowInsets
                val displayCutout = rootWindowInsets?.displayCutout
                var navigationBarHeight = 0
                // If the bar is shown but the cutout's bottom inset is 0 or absent, the height
                // comes from getCurrentNavigationBarHeightWhenVisible. With the bar hidden, the
                // bottom padding stays 0.
                if (showNavigationBar) {
                    if (displayCutout != null) {
                        navigationBarHeight = displayCutout.safeInsetBottom
                    }
                    if (navigationBarHeight == 0) {
                        navigationBarHeight = getCurrentNavigationBarHeightWhenVisible(activity)
                    }
                }
                view.setPadding(
                    displayCutout?.safeInsetLeft ?: 0,
                    0,
                    displayCutout?.safeInsetRight ?: 0,
                    navigationBarHeight
                )
                val layoutParams = mDataBinding.ivQuit.layoutParams
                // The top margin is only set when the quit button sits in a layout that gives it
                // margin params.
                if (layoutParams is ViewGroup.MarginLayoutParams) {
                    layoutParams.topMargin = displayCutout?.safeInsetTop ?: 0
                }
            }
            // Back presses open the quit dialog instead of leaving. Registering against
            // viewLifecycleOwner removes the callback when the view is destroyed.
            val onBackPressedCallback: OnBackPressedCallback =
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        showQuitDialog()
                    }
                }
            activity.onBackPressedDispatcher
                .addCallback(viewLifecycleOwner, onBackPressedCallback)
        }
    }

    /**
     * Returns false; the cutout and navigation bar insets are handled in onViewCreated instead.
     */
    override fun needSafeArea(): Boolean {
        return false
    }
}
