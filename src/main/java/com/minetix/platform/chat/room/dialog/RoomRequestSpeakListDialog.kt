/*
 * Shows the pending seat requests for one room and lets the host agree to or reject each one.
 * newInstance puts the roomId into the arguments, and fetchIntents reads it back. initView
 * attaches the adapter to the RecyclerView. initData uses that roomId to observe the room's
 * request-list LiveData from RoomService. Each emission updates the count text and the adapter,
 * and an empty list closes the dialog. Row buttons call back into this dialog, which passes the
 * item to the view model after a multi-click guard.
 */
package com.minetix.platform.chat.room.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.minetix.platform.base.ui.BaseDialogFragment
import com.minetix.platform.base.util.MultiClickUtil
import com.minetix.platform.chat.data.service.ChatServiceManager
import com.minetix.platform.chat.room.adapter.RoomRequestSpeakAdapter
import com.minetix.platform.chat.room.callback.RoomRequestSpeakListDialogCallback
import com.minetix.platform.chat.room.data.model.RoomSeatBean
import com.minetix.platform.chat.room.viewmodel.RoomRequestSpeakListViewModel
import com.minetix.platform.chat.ui.BR
import com.minetix.platform.chat.ui.R
import com.minetix.platform.chat.ui.databinding.ZmRoomDialogRequestSpeakListBinding
import com.minetix.platform.foudation.base.BaseSkinDialogFragment

/**
 * Description：申请连麦列表Dialog
 */
class RoomRequestSpeakListDialog : BaseSkinDialogFragment<ZmRoomDialogRequestSpeakListBinding, RoomRequestSpeakListViewModel>, RoomRequestSpeakListDialogCallback {


    /**
     * Null until fetchIntents reads the "roomId" argument; while it is null, initData observes
     * nothing.
     */
    var roomId: String? = null

    /**
     * The adapter is built with this dialog as its callback, so row buttons reach onAgreeClick and
     * onRejectClick.
     */
    val adapter = RoomRequestSpeakAdapter(this)

    companion object {
        @JvmStatic
        fun newInstance(roomId: String?): RoomRequestSpeakListDialog {
            val friendSettingDialog = RoomRequestSpeakListDialog()
            val bundle = Bundle()
            // The key must match the one read in fetchIntents.
            bundle.putString("roomId", roomId)
            friendSettingDialog.arguments = bundle
            return friendSettingDialog
        }
    }

    /**
     * Dialog setup: pinned to the top at full width with no side padding, and cancellable by back
     * or by an outside touch.
     */
    constructor() : super(BaseDialogFragment.Builder().also { builder ->
        builder.gravity = Gravity.TOP
        builder.isCanceledOnTouchOutside = true
        builder.isCancelable = true
        builder.width = ViewGroup.LayoutParams.MATCH_PARENT
        builder.setPaddingLeft(0)
        builder.setPaddingRight(0)
    })

    override fun initBeforeContentView() {

    }

    override fun getLayoutID(): Int {
        return R.layout.zm_room_dialog_request_speak_list
    }

    override fun getCallbackVariable(): Int {
        return BR.callback
    }

    override fun getBindingVariable(): Int {
        return BR.viewModel
    }


    override fun fetchIntents(arguments: Bundle?) {
        super.fetchIntents(arguments)
        this.roomId = arguments?.getString("roomId")
    }

    override fun initView() {
        super.initView()
        mDataBinding.rv.layoutManager = LinearLayoutManager(context)
        mDataBinding.rv.adapter = adapter
    }

    override fun initData() {
        super.initData()
        // A local copy lets the null check smart-cast, which a mutable property cannot.
        val roomId = roomId
        if (roomId != null) {
            // The result is null when there is no repository or no cached room for this id; then
            // nothing is observed and the list stays empty without auto-dismiss.
            val requestSpeakListLiveData = ChatServiceManager.getInstance().getRoomService().getRequestSpeakListLiveData(roomId)
            requestSpeakListLiveData?.observe(this, Observer { list ->
                if (list == null || list.isEmpty()) {
                    dismiss()
                    return@Observer
                }
                // The count is shown in parentheses, e.g. a list of 3 requests sets "(3)".
                mViewModel.takeSeatRequestCount.set("(${list.size})")
                adapter.submitList(list)
            })
        }
    }

    override fun onAgreeClick(view: View, item: RoomSeatBean?) {
        // Taps that MultiClickUtil reports as repeated are ignored, so one request is not agreed
        // twice.
        if (MultiClickUtil.isMultiClick()) return
        // A null item is ignored.
        item?.let {
            mViewModel.agreeRequestSpeak(it)
        }
    }

    override fun onRejectClick(view: View, item: RoomSeatBean?) {
        if (MultiClickUtil.isMultiClick()) return
        item?.let {
            mViewModel.rejectRequestSpeak(it)
        }
    }

    override fun close(view: View) {
        dismiss()
    }

    override fun getCallback(): Any {
        return this
    }

}
