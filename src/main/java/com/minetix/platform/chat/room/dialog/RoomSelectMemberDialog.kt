/*
 * Shows a paged list of the members of one room in a bottom dialog. newInstance stores the room id
 * in the arguments, and fetchIntents hands it to RoomSelectMemberViewModel. The paging base class
 * then drives loading through the view model from getPageListViewModel. It draws the refresh list,
 * error view and empty view that this class takes from its own data binding. The dialog serves as
 * the binding's callback and as the adapter's member-click listener.
 */
package com.minetix.platform.chat.room.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.minetix.platform.base.platform.Utils
import com.minetix.platform.base.qmui.util.QMUIDisplayHelper
import com.minetix.platform.base.ui.BaseDialogFragment
import com.minetix.platform.chat.room.adapter.RoomMemberAdapter
import com.minetix.platform.chat.room.callback.RoomMemberDialogCallback
import com.minetix.platform.chat.room.data.model.RoomMemberBean
import com.minetix.platform.chat.room.data.model.RoomMemberListBean
import com.minetix.platform.chat.room.viewmodel.RoomSelectMemberViewModel
import com.minetix.platform.chat.ui.BR
import com.minetix.platform.chat.ui.R
import com.minetix.platform.chat.ui.databinding.ZmRoomDialogMemberListBinding
import com.minetix.platform.chat.ui.databinding.ZmRoomMemberItemBinding
import com.minetix.platform.sdk.ui.databinding.ZmSdkErrorNewLayoutBinding
import com.minetix.platform.sdk.ui.databinding.ZmSdkRvRefreshLayoutBinding
import com.minetix.platform.sdk.ui.page.dialog.PageListDialogFragment
import com.minetix.platform.sdk.ui.page.viewmodel.PageListViewModel
import kotlin.jvm.JvmStatic

/**
 * Description    : 查看房间成员
 */
class RoomSelectMemberDialog :
    PageListDialogFragment<ZmRoomDialogMemberListBinding, RoomSelectMemberViewModel, RoomMemberListBean, RoomMemberBean, ZmRoomMemberItemBinding>
        (BaseDialogFragment.Builder()
        .apply { setGravity(Gravity.BOTTOM)
            isCanceledOnTouchOutside = true
            isCancelable = true
            width = ViewGroup.LayoutParams.MATCH_PARENT
            /**
             * The height is the screen height minus the zm_chat_dp_145 dimension, so the sheet
             * stops short of the top of the screen. It is fixed once, when the Builder is created.
             */
            setHeight(QMUIDisplayHelper.getScreenHeight(Utils.getApp()) - Utils.getApp().resources.getDimensionPixelSize(com.minetix.platform.sdk.ui.R.dimen.zm_chat_dp_145)) }),
    RoomMemberDialogCallback {

    companion object {
        @JvmStatic
        fun newInstance(roomId: String?): RoomSelectMemberDialog {
            val dialog = RoomSelectMemberDialog()
            val bundle = Bundle()
            bundle.putString("roomId", roomId)
            dialog.arguments = bundle
            return dialog
        }
    }

    // The adapter receives this dialog as its RoomMemberDialogCallback, so item clicks arrive at
    // onMemberItemClick.
    val adapter = RoomMemberAdapter(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle runs in onCreate, before the dialog window is built, so the transparent bottom
        // theme takes effect.
        setStyle(STYLE_NORMAL, com.minetix.platform.base.R.style.TransBottomDialogTheme)
    }

    override fun getLayoutID(): Int = R.layout.zm_room_dialog_member_list

    // BR.callback is the layout variable that receives the object returned by getCallback.
    override fun getCallbackVariable(): Int {
        return BR.callback
    }

    override fun getBindingVariable(): Int {
        return BR.viewModel
    }

    // The room id comes only from the arguments, so an instance created without newInstance passes
    // null to init.
    override fun fetchIntents(arguments: Bundle?) {
        super.fetchIntents(arguments)
        mViewModel.init(arguments?.getString("roomId"))
    }

    override fun errorBtnSizeKey(): String {
        return ""
    }

    override fun errorContentSizeKey(): String {
        return ""
    }

    override fun fontModuleKey(): String {
        return ""
    }

    override fun initBeforeContentView() {

    }

    // The dialog itself is bound as the layout callback.
    override fun getCallback(): Any {
        return this
    }

    override fun getPageListViewModel(): PageListViewModel<RoomMemberListBean, RoomMemberBean> {
        return mViewModel
    }

    // The refresh list, error view and empty view all come from this dialog's layout, so the base
    // class shows the right part for each load state.
    override fun getRefreshLayoutBinding(): ZmSdkRvRefreshLayoutBinding {
        return mDataBinding.layoutRefresh
    }

    override fun getErrorLayoutBinding(): ZmSdkErrorNewLayoutBinding {
        return mDataBinding.errorLayout
    }

    override fun getEmptyLayout(): View {
        return mDataBinding.tvEmpty
    }

    override fun getRvAdapter(): RoomMemberAdapter {
        return adapter
    }

    // A tap on a member takes no action in this dialog.
    override fun onMemberItemClick(view: View, item: RoomMemberBean?) {
    }

}
