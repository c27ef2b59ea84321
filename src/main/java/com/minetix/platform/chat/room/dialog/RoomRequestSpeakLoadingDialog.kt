/*
 * Shows a waiting dialog while the user's request for a seat in one channel is pending, and lets
 * the user withdraw it. newInstance packs channelType, channelId and seatIndex into the arguments,
 * and fetchIntents restores them into the fields. initView subscribes to
 * MeRequestSeatOverTimeEvent on RxBus and closes the dialog through clickBack on each such event.
 * cancel asks for confirmation in a CommonCenterDialog before the view model cancels the request
 * with the stored values.
 */
package com.minetix.platform.chat.room.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.minetix.platform.base.rxbus.RxBus
import com.minetix.platform.base.ui.BaseDialogFragment
import com.minetix.platform.base.util.MultiClickUtil
import com.minetix.platform.chat.data.color.ChatColorManager
import com.minetix.platform.chat.data.lauguage.ChatLanguageManager
import com.minetix.platform.chat.room.callback.RoomRequestSpeakLoadingDialogCallback
import com.minetix.platform.chat.room.data.rxbus.MeRequestSeatOverTimeEvent
import com.minetix.platform.chat.room.viewmodel.RoomRequestSpeakLoadingViewModel
import com.minetix.platform.chat.ui.BR
import com.minetix.platform.chat.ui.R
import com.minetix.platform.chat.ui.databinding.ZmRoomDialogRequestSpeakLoadingBinding
import com.minetix.platform.foudation.base.BaseSkinDialogFragment
import com.minetix.platform.sdk.ui.dialog.CommonCenterBuilder
import com.minetix.platform.sdk.ui.dialog.CommonCenterDialog

/**
 * Description：请求上麦等待的Dialog
 */
class RoomRequestSpeakLoadingDialog : BaseSkinDialogFragment<ZmRoomDialogRequestSpeakLoadingBinding, RoomRequestSpeakLoadingViewModel>, RoomRequestSpeakLoadingDialogCallback {

    /**
     * Filled in fetchIntents; Bundle.getInt returns 0 for a missing key, so the Int fields are
     * null only when arguments itself is null.
     */
    var channelType: Int? = null

    /**
     * Null if newInstance was given null or if arguments is missing.
     */
    var channelId: String? = null

    /**
     * A seatIndex of null passed to newInstance comes back here as 0.
     */
    var seatIndex: Int? = null

    companion object {
        @JvmStatic
        fun newInstance(channelType: Int, channelId: String?, seatIndex: Int?): RoomRequestSpeakLoadingDialog {
            val friendSettingDialog = RoomRequestSpeakLoadingDialog()
            val bundle = Bundle()
            bundle.putInt("channelType", channelType)
            bundle.putString("channelId", channelId)
            // Null is stored as 0 because Bundle.putInt needs a non-null value.
            bundle.putInt("seatIndex", seatIndex ?: 0)
            friendSettingDialog.arguments = bundle
            return friendSettingDialog
        }
    }

    /**
     * Dialog setup: top gravity, wrap-content width, 85 top padding and 13 side padding; outside
     * touches do not close it, but isCancelable stays true.
     */
    constructor() : super(BaseDialogFragment.Builder().also { builder ->
        builder.gravity = Gravity.TOP
        builder.isCanceledOnTouchOutside = false
        builder.isCancelable = true
        builder.width = ViewGroup.LayoutParams.WRAP_CONTENT
        builder.paddingTop = 85
        builder.setPaddingLeft(13)
        builder.setPaddingRight(13)
    })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate, which runs before the dialog is created, giving no title
        // bar and the transparent base style.
        setStyle(DialogFragment.STYLE_NO_TITLE, com.minetix.platform.base.R.style.common_dialog_transparent)
    }

    override fun initBeforeContentView() {
    }

    override fun getLayoutID(): Int {
        return R.layout.zm_room_dialog_request_speak_loading
    }

    override fun getCallbackVariable(): Int {
        return BR.callback
    }

    override fun getBindingVariable(): Int {
        return BR.viewModel
    }


    override fun fetchIntents(arguments: Bundle?) {
        super.fetchIntents(arguments)
        this.channelType = arguments?.getInt("channelType")
        this.channelId = arguments?.getString("channelId")
        this.seatIndex = arguments?.getInt("seatIndex")
    }

    override fun initView() {
        super.initView()

        //申请上麦过期时关闭
        RxBus.getInstance().subscribe(this, object : RxBus.Callback<MeRequestSeatOverTimeEvent>() {
            override fun onEvent(t: MeRequestSeatOverTimeEvent) {
                clickBack(null)
            }

        })
    }

    override fun initData() {
        super.initData()
    }

    override fun cancel(view: View) {
        // Repeated taps within MultiClickUtil's window are ignored, so only one confirmation
        // dialog opens.
        if (MultiClickUtil.isMultiClick()) return
        // Texts come from language keys, and only the right button gets a handler here.
        CommonCenterDialog(newInflater, requireContext(), CommonCenterBuilder().apply {
            colorInterface = ChatColorManager
            title = ChatLanguageManager.getInstance().getLangKey("zmxt_chat_room_23")
            leftBtnText = ChatLanguageManager.getInstance().getLangKey("zmxt_chat_18")
            rightBtnText = ChatLanguageManager.getInstance().getLangKey("zmxt_chat_17")
            // Sends the stored channelType, channelId and seatIndex, which may be null, then
            // dismisses only the confirmation dialog, not this loading dialog.
            rightBtnClick = { dialog: Dialog? ->
                mViewModel.cancelRequestSpeak(channelType, channelId, seatIndex)
                dialog?.dismiss()
            }
        }).show()
    }


    /**
     * The layout's callback variable (BR.callback) is served by this dialog itself, so cancel in
     * the layout lands in the method above.
     */
    override fun getCallback(): Any {
        return this
    }


}
