/*
 * Single-peer chat screen that supplies the shared chat list base class with its views through
 * overrides, mostly from the icContent include of its binding. After the base setup runs, it
 * watches the friend state for the channel and shows or hides an add-friend popup. It also picks
 * between two title layouts depending on a remote switch.
 */
package com.minetix.platform.chat.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.databinding.library.baseAdapters.BR
import com.minetix.platform.base.ui.view.gone
import com.minetix.platform.base.ui.view.visible
import com.minetix.platform.chat.data.lauguage.ChatLanguageManager
import com.minetix.platform.chat.ui.R
import com.minetix.platform.chat.ui.databinding.ZmChatFragmentSingleChatListBinding
import com.minetix.platform.chat.ui.databinding.ZmChatLayoutChatListContentBinding
import com.minetix.platform.chat.ui.databinding.ZmChatViewChatInputBinding
import com.minetix.platform.chat.ui.databinding.ZmChatViewChatInputNoBinding
import com.minetix.platform.community.widget.AutoHidePanelRecyclerView
import com.minetix.platform.chat.ui.viewmodel.SingleChatListViewModel
import com.minetix.platform.foudation.config.SwitchManager
import com.minetix.platform.foudation.game.model.GameContext
import com.minetix.platform.foudation.manager.FoundationSDKManager

class SingleChatListFragment : SingleBaseChatListFragment<ZmChatFragmentSingleChatListBinding, SingleChatListViewModel>() {

    override fun initFragment() {
        super.initFragment()
        val channelId = viewModel.mChannelId
        // The popup logic runs only when a channel id exists and the game supports friends.
        // Otherwise flPopup is left as the layout defines it.
        if (channelId != null && GameContext.supportFriend()) {
            // Shows the add-friend popup while the peer is not yet a friend
            FoundationSDKManager.getFriendSdkInterface()
                ?.getFriendAndApplyLiveData(channelId)
                ?.observe(this) {
                    // A null friend record is handled like a non-friend, so the add-friend view is
                    // offered.
                    if (it != null && it.isFriend()) {
                        mDataBinding.flPopup.gone()
                    } else {
                        val view = FoundationSDKManager.getFriendSdkInterface()?.createAddFriendView(baseFragmentInflater, channelId)
                        // If the friend SDK is missing or returns no view, the popup stays hidden
                        // instead of showing an empty frame.
                        if (view == null) {
                            mDataBinding.flPopup.gone()
                        } else {
                            // Each LiveData emission rebuilds the popup. Clearing it first keeps
                            // repeated emissions from stacking several add-friend views.
                            mDataBinding.flPopup.removeAllViews()
                            mDataBinding.flPopup.visible()
                            mDataBinding.flPopup.addView(view)
                        }
                    }
                }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(channelType: Int, channelId: String?, msgId: Long? = 0L): SingleChatListFragment {
            return SingleChatListFragment().apply {
                arguments = Bundle().apply {
                    putInt("channel_type", channelType)
                    putString("channel_id", channelId)
                    putLong("messageId", msgId ?: 0L)
                }
            }
        }
    }

    override fun setTitle(showName: String?) {
        // The switch defaults to false when unset. When it is on, the peer name moves to the
        // icName row and the action bar shows the localized "zmxt_chat_100" text.
        if (SwitchManager.isEnable("channellNameMoveDown", false)) {
            mDataBinding.icName.root.visibility = View.VISIBLE
            mDataBinding.icName.tvName.text = showName
            mDataBinding.actionBar.tvTitle.text = ChatLanguageManager.getInstance().getLangKey("zmxt_chat_100")
        } else {
            mDataBinding.actionBar.tvTitle.text = showName
        }
    }

    /**
     * The recycler, both input variants and the content layout all come from the same icContent
     * include.
     */
    override fun getContentRecyclerView(): AutoHidePanelRecyclerView {
        return mDataBinding.icContent.rvChat
    }

    override fun getChatInputBinding(): ZmChatViewChatInputBinding {
        return mDataBinding.icContent.icChatInput
    }

    override fun getChatInputNoBinding(): ZmChatViewChatInputNoBinding {
        return mDataBinding.icContent.icChatInputNo
    }

    override fun getContentBinding(): ZmChatLayoutChatListContentBinding {
        return mDataBinding.icContent
    }

    override fun getContentLayoutId(): Int {
        return R.layout.zm_chat_fragment_single_chat_list
    }

    /**
     * The fragment itself is returned by getCallback and bound to this BR.callback variable, so
     * layout callbacks reach this class.
     */
    override fun getCallbackVariable(): Int {
        return BR.callback
    }

    override fun getBindingVariable(): Int {
        return BR.viewModel
    }

    /**
     * The bottom back bar is the icBack view nested inside the chat input, not a separate view.
     */
    override fun getBottomActionBar(): View? {
        return mDataBinding.icContent.icChatInput.icBack.root
    }

    override fun getActionBarBackView(): View? {
        return mDataBinding.actionBar.ivBack
    }

    override fun getCallback(): Any? {
        return this
    }

    override fun needSafeArea(): Boolean {
        return true
    }
}
