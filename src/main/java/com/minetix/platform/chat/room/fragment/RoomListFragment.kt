/*
 * Shows chat rooms as a paged two-column grid on top of a shared page-list base fragment. The
 * overrides hand that base the binding's refresh layout, header, footer, list, error and empty
 * views, plus the texts, colors and navigation-bar metrics it asks for. initAdapter creates the
 * adapter with this fragment as its callback, so item taps, the create button and the back button
 * all come back to the callback methods here. initData links two reactions: a room posted on
 * roomInfoLiveData opens its chat screen, and a room-not-exist event removes that room from the
 * list.
 */
package com.minetix.platform.chat.room.fragment

import android.view.View
import android.widget.TextView

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.scwang.smart.refresh.footer.BallPulseFooter
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.minetix.android.panel.device.DeviceRuntime
import com.minetix.android.panel.utils.DisplayUtil
import com.minetix.platform.base.rxbus.RxBus
import com.minetix.platform.base.util.MultiClickUtil
import com.minetix.platform.chat.data.color.ChatColorManager
import com.minetix.platform.chat.data.lauguage.ChatLanguageManager
import com.minetix.platform.chat.data.service.ChatServiceManager
import com.minetix.platform.chat.room.adapter.RoomListAdapter
import com.minetix.platform.chat.room.callback.RoomListFragmentCallback
import com.minetix.platform.chat.room.data.model.RoomInfoBean
import com.minetix.platform.chat.room.data.model.RoomListBean
import com.minetix.platform.chat.room.data.rxbus.RoomNotExistEvent
import com.minetix.platform.chat.room.viewmodel.RoomListFragmentViewModel
import com.minetix.platform.chat.ui.BR
import com.minetix.platform.chat.ui.R
import com.minetix.platform.chat.ui.databinding.ZmRoomFragmentListBinding
import com.minetix.platform.chat.ui.databinding.ZmRoomListItemBinding
import com.minetix.platform.chat.ui.manager.ChatFragmentManager
import com.minetix.platform.sdk.ui.adpter.BaseInflaterDifferAdapter
import com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters
import com.minetix.platform.sdk.ui.databinding.ZmSdkErrorLayoutBinding
import com.minetix.platform.sdk.ui.dialog.CommonCenterBuilder
import com.minetix.platform.sdk.ui.dialog.CommonCenterDialog
import com.minetix.platform.sdk.ui.page.fragment.PageListFragment
import com.minetix.platform.sdk.ui.page.viewmodel.PageListViewModel

class RoomListFragment : PageListFragment<ZmRoomFragmentListBinding, RoomListFragmentViewModel, RoomListBean, RoomInfoBean, ZmRoomListItemBinding>(), RoomListFragmentCallback {

    /**
     * Stays null until initAdapter runs, and getAdapter returns it unchanged, so the base gets
     * null if it asks before then.
     */
    var roomListAdapter: RoomListAdapter? = null
    override fun footer(): BallPulseFooter {
        return this.mDataBinding.footer
    }

    override fun header(): MaterialHeader {
        return this.mDataBinding.header
    }

    override fun fontModuleKey(): String {
        return "chat"
    }

    override val moduleType: String get() {
        return "chat"
    }

    override fun getContentLayoutId(): Int {
        return R.layout.zm_room_fragment_list
    }

    override fun getCallbackVariable(): Int {
        return BR.callback
    }

    override fun getBindingVariable(): Int {
        return BR.viewModel
    }

    override fun getCallback(): Any? {
        return this
    }

    override fun getPageListViewModel(): PageListViewModel<RoomListBean, RoomInfoBean> {
        return getViewModel()
    }

    override fun getRefreshLayout(): SmartRefreshLayout {
        return this.mDataBinding.refreshLayout
    }

    override fun getErrorLayoutBinding(): ZmSdkErrorLayoutBinding? {
        return this.mDataBinding.errorLayout
    }

    override fun getEmptyLayout(): View? {
        return this.mDataBinding.tvEmpty
    }

    override fun getRv(): RecyclerView {
        return this.mDataBinding.rv
    }

    override fun getAdapter(): BaseInflaterDifferAdapter<RoomInfoBean, DataBindingHolder<ZmRoomListItemBinding>>? {
        return this.roomListAdapter
    }

    override fun initAdapter() {
        // The action bar title is set here alongside the adapter, so both are ready once the base
        // has called initAdapter.
        this.mDataBinding.actionBar.tvTitle.text =
            ChatLanguageManager.getInstance().getLangKey("zmxt_chat_room_01")
        this.roomListAdapter = RoomListAdapter(this)
    }

    override fun getLayoutManager(): RecyclerView.LayoutManager {
        // Two spans per row give the two-column grid, and each call builds a new manager.
        return GridLayoutManager(this.context, 2)
    }

    override fun initData() {
        // The fragment is the lifecycle owner, so observation follows its lifecycle. A null value
        // is ignored. A non-null room opens its chat screen with the same arguments that
        // enterChatRoom uses for a room the user is already in.
        getViewModel().roomInfoLiveData.observe(this){
            it?.let { roomInfoBean ->
                val roomChatFragment = RoomChatFragment.newInstance(roomInfoBean.channelType, roomInfoBean.channelId, true)
                ChatFragmentManager.switchFragment(ChatFragmentManager.getChatMainFragment(), roomChatFragment)
            }
        }
        // The subscription is registered under this fragment. A null event is ignored. Otherwise
        // the event's roomId is passed to the view model, which deletes that room through its
        // child-thread method.
        RxBus.getInstance().subscribe(this, object : RxBus.Callback<RoomNotExistEvent?>() {
            override fun onEvent(roomNotExistEvent: RoomNotExistEvent?) {
                roomNotExistEvent?.apply {
                    getViewModel().deleteRoomByIdInChildThread(this.roomId)
                }

            }
        })
    }

    override fun needSafeArea(): Boolean {
        return true
    }

    override fun errorBtnSizeKey(): String {
        return getString(R.string.v_chat_error_btn_size)
    }

    override fun errorContentSizeKey(): String {
        return getString(R.string.v_chat_error_content_size)
    }

    override fun errContent(): String {
        return ChatLanguageManager.getInstance().getLangKey("zmxt_chat_room_12")
    }

    override fun refreshContent(): String {
        return ChatLanguageManager.getInstance().getLangKey("zmxt_chat_room_13")
    }

    override fun initErrorLayoutTextColor(tvError: TextView, tvReload: TextView) {
        // Colors are looked up by key in ChatColorManager, which gives the error text and the
        // reload button separate colors.
        SdkBindingAdapters.setTextColorWithColorKey(tvError, "room_list_error_content_color", ChatColorManager)
        SdkBindingAdapters.setTextColorWithColorKey(tvReload, "room_list_error_btn_color", ChatColorManager)
    }

    override fun emptyShowRefresh(): Boolean {
        return true
    }

    override fun isNavigationBarShow(fragmentActivity: FragmentActivity?): Boolean {
        // With no activity the bar counts as hidden and no window lookup is attempted.
        fragmentActivity ?: return false
        return DisplayUtil.isNavigationBarShow(fragmentActivity, fragmentActivity.window)
    }

    override fun getCurrentNavigationBarHeightWhenVisible(fragmentActivity: FragmentActivity?): Int {
        // With no activity the height is 0. Otherwise it comes from the device info for the
        // current orientation, using the portrait and pad flags of that same runtime.
        fragmentActivity ?: return 0
        val deviceRuntime = DeviceRuntime(fragmentActivity, fragmentActivity.window)
        return deviceRuntime.getDeviceInfoByOrientation().getCurrentNavigationBarHeightWhenVisible(deviceRuntime.isPortrait, deviceRuntime.isPad)
    }

    override fun clickBack(view: View?) {
        onBack(view)
    }

    override fun starChatRoom(view: View) {
        // A tap that MultiClickUtil reports as a repeat is dropped, so a quick double tap cannot
        // push the create screen twice.
        if (MultiClickUtil.isMultiClick()) return

        val createFragment = RoomCreateFragment.newInstance()
        ChatFragmentManager.switchFragment(ChatFragmentManager.getChatMainFragment(), createFragment)
    }

    override fun clickMore(view: View?) {

    }

    override fun enterChatRoom(view: View, roomInfoBean: RoomInfoBean?) {
        if (MultiClickUtil.isMultiClick()) return
        // A null room does nothing. A room the user is already in opens directly. If the user has
        // no room, they join at once. Otherwise they are asked first.
        roomInfoBean?.let { bean ->
            //1、已在房间
            if (ChatServiceManager.getInstance().roomService.inRoom(bean.roomId)) {
                //跳转到房间
                val roomChatFragment = RoomChatFragment.newInstance(bean.channelType, bean.channelId, true);
                ChatFragmentManager.switchFragment(ChatFragmentManager.getChatMainFragment(), roomChatFragment)
                return
            }
            //2、不在房间
            //2.1 确定自己有没有房间 没房间直接进房
            if (ChatServiceManager.getInstance().roomService.noRoom()) {
                getViewModel().joinRoom(bean)
                return
            }

            //2.2 有其他房间 确定是否进房
            val builder = CommonCenterBuilder().apply {
                colorInterface = ChatColorManager
                title = ChatLanguageManager.getInstance().getLangKey("zmxt_chat_room_31")
                leftBtnText = ChatLanguageManager.getInstance().getLangKey("zmxt_chat_18")
                rightBtnText = ChatLanguageManager.getInstance().getLangKey("zmxt_chat_17")
                rightBtnClick = {
                    getViewModel().joinRoom(bean)
                    it?.dismiss()
                }
            }
            CommonCenterDialog(newInflater, requireContext(), builder).show()
        }
    }

    companion object {
        /**
         * Creates a fragment with no arguments, so everything it shows comes from its view model
         * and the base fragment.
         */
        fun newInstance(): RoomListFragment {
            return RoomListFragment()
        }
    }
}
