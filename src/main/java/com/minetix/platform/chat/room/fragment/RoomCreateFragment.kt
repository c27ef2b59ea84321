/*
 * Runs the screen for creating a chat room, where the user enters a name and picks a background
 * from a two-column grid. Layout insets are applied once the view exists, and `initFragment` wires
 * the grid to the view model's background list and room-info LiveData. Taps on a background go
 * through the adapter back to `onBgItemClick`, which keeps exactly one item's `selected` flag set
 * and stores it as `viewModel.selectedBg`. `createChatRoom` reads that selection and the name
 * field, and a non-null room-info value then switches to the chat screen.
 */
package com.minetix.platform.chat.room.fragment

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.view.DisplayCutout
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.minetix.platform.base.util.MultiClickUtil
import com.minetix.platform.base.util.ToastUtil
import com.minetix.platform.chat.data.color.ChatColorManager
import com.minetix.platform.chat.data.lauguage.ChatLanguageManager
import com.minetix.platform.chat.data.service.ChatServiceManager
import com.minetix.platform.chat.room.adapter.RoomBgAdapter
import com.minetix.platform.chat.room.callback.RoomCreateFragmentCallback
import com.minetix.platform.chat.room.data.model.RoomBgItemBean
import com.minetix.platform.chat.room.viewmodel.RoomCreateFragmentViewModel
import com.minetix.platform.chat.ui.BR
import com.minetix.platform.chat.ui.R
import com.minetix.platform.chat.ui.databinding.ZmRoomFragmentCreateBinding
import com.minetix.platform.sdk.ui.dialog.CommonCenterBuilder
import com.minetix.platform.sdk.ui.dialog.CommonCenterDialog
import com.minetix.platform.chat.ui.manager.ChatFragmentManager

class RoomCreateFragment : RoomBaseFragment<
        ZmRoomFragmentCreateBinding,
        RoomCreateFragmentViewModel>()
    , RoomCreateFragmentCallback {

    /**
     * The adapter gets this fragment as its callback, so grid taps arrive in `onBgItemClick`.
     */
    val adapter: RoomBgAdapter = RoomBgAdapter(this)

    override fun getContentLayoutId(): Int = R.layout.zm_room_fragment_create
    override fun getCallbackVariable(): Int = BR.callback
    override fun getBindingVariable(): Int = BR.viewModel
    override fun getCallback(): RoomCreateFragmentCallback = this

    override fun needSafeArea(): Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        activity?.let { activity ->
            val navigationBarShow = isNavigationBarShow(activity)
            // `DisplayCutout` and `rootWindowInsets.displayCutout` need API 28, so on older
            // devices no inset padding or title margin is applied at all.
            if (Build.VERSION.SDK_INT >= 28) {//android 9.0
                var navigationBar = 0
                var displayCutout: DisplayCutout? = null
                val rootWindowInsets = activity.window?.decorView?.rootWindowInsets
                if (rootWindowInsets != null) {
                    displayCutout = rootWindowInsets.displayCutout
                }

                if (navigationBarShow) {
                    // The bottom padding uses the cutout's bottom inset first. If that is 0 while
                    // the navigation bar shows, the measured bar height is used instead, so
                    // content is not hidden behind the bar.
                    navigationBar = displayCutout?.safeInsetBottom ?: 0
                    if (navigationBar == 0) {
                        navigationBar =
                            getCurrentNavigationBarHeightWhenVisible(activity)
                    }
                }
                // Side padding clears a left or right cutout, and the top stays 0 because the
                // title's margin handles the top inset.
                view.setPadding(
                    displayCutout?.safeInsetLeft ?: 0,
                    0,
                    displayCutout?.safeInsetRight ?: 0,
                    navigationBar
                )
                (mDataBinding.tvTitle.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
                    // This moves the title below a top cutout, and falls back to 0 when there is
                    // no cutout or the insets are not yet attached.
                    it.topMargin = displayCutout?.getSafeInsetTop() ?: 0
                }
            }

        }

    }

    override fun initFragment() {
        super.initFragment()
        mDataBinding.rvBgList.layoutManager = GridLayoutManager(context, 2)
        mDataBinding.rvBgList.adapter = adapter

        // When the list arrives, the first entry's image is shown as the background, but
        // `setRoomBg` does not set its `selected` flag or `viewModel.selectedBg`.
        viewModel.bgListLiveData.observe(this, Observer {
            if (it.isNotEmpty()) {
                val firstItem = it[0]
                setRoomBg(firstItem)
            }
            adapter.submitList(it)
        })
        // A non-null room info means creation succeeded, and the main chat fragment is then
        // swapped for a chat fragment on the new channel.
        viewModel.roomInfoLiveData.observe(this, Observer {
            if (null != it) {
                val chatFragment = RoomChatFragment.newInstance(it.channelType, it.channelId, true)
                ChatFragmentManager.switchFragment(ChatFragmentManager.getChatMainFragment(), chatFragment)
            }
        })
    }

    private fun setRoomBg(bgItemBean: RoomBgItemBean) {
        val bgUrl = bgItemBean.bgUrl
        // A null or empty URL leaves the currently displayed background unchanged.
        if (!bgUrl.isNullOrEmpty()) {
            mDataBinding.ivRoomBg.loadUrl(bgUrl)
        }

    }

    override fun clickBack(v: View?) {
        onBack(v)
    }

    override fun clickMore(v: View?) {
    }

    override fun createChatRoom() {
        // The checks run in order: repeated taps are dropped, then the name must be non-empty,
        // then a background with a URL must be selected, each failure showing a localized toast if
        // one exists.
        if (MultiClickUtil.isMultiClick()) {
            return
        }
        val roomName = mDataBinding.etRoomName.text
        if (roomName.isNullOrEmpty()) {
            val toast = ChatLanguageManager.getInstance().getLangKey("zmxt_chat_room_14")
            if (!toast.isNullOrEmpty()) {
                ToastUtil.showShortToastCenter(toast)
            }
            return
        }

        val bgItemBean = viewModel.selectedBg
        val roomBg = bgItemBean?.bgUrl
        if (roomBg.isNullOrEmpty()) {
            val toast = ChatLanguageManager.getInstance().getLangKey("zmxt_chat_room_30")
            if (!toast.isNullOrEmpty()) {
                ToastUtil.showShortToastCenter(toast)
            }
            return
        }

        // With no existing room, creation starts at once. Otherwise a confirmation dialog is shown
        // first.
        val noRoom = ChatServiceManager.getInstance().roomService.noRoom()
        if (noRoom) {
            viewModel.createChatRoom(roomName.toString(), roomBg)
            return
        }

        val inflater = newInflater
        val context = requireContext()
        val builder = CommonCenterBuilder()
        builder.colorInterface = ChatColorManager
        builder.title = ChatLanguageManager.getInstance().getLangKey("zmxt_chat_room_08")
        builder.leftBtnText = ChatLanguageManager.getInstance().getLangKey("zmxt_chat_18")
        builder.rightBtnText = ChatLanguageManager.getInstance().getLangKey("zmxt_chat_17")
        // Only the right button is given an action, which creates the room with the captured name
        // and URL and then closes the dialog.
        builder.rightBtnClick = { dialog: Dialog? ->
            viewModel.createChatRoom(roomName.toString(), roomBg)
            dialog?.dismiss()
        }

        CommonCenterDialog(
            inflater,
            context,
            builder
        ).show()
    }

    override fun onBgItemClick(view: View, item: RoomBgItemBean?) {
        if (null == item) {
            return
        }

        // Tapping the already selected item returns early, so no flag changes and no image reload
        // happen.
        if (item.selected.get()) {
            return
        }

        // The previous selection is cleared before the new one is marked, so at most one item
        // shows as selected.
        viewModel.selectedBg?.selected?.set(false)
        item.selected.set(true)
        viewModel.selectedBg = item
        setRoomBg(item)
    }

    companion object {
        fun newInstance(): RoomCreateFragment {
            return RoomCreateFragment()
        }
    }

}
