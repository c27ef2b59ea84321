/*
 * Provides the group chat screen for GroupBaseChatListFragment by handing it this layout's pieces:
 * the message RecyclerView, both input bindings and the shared content binding, all from the
 * icContent include. It also supplies the action-bar title and back view. newInstance stores the
 * channel type, channel id and a message id under channel_type, channel_id and messageId.
 */
package com.minetix.platform.chat.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.databinding.library.baseAdapters.BR
import com.minetix.platform.chat.ui.R
import com.minetix.platform.chat.ui.databinding.ZmChatFragmentGroupChatListBinding
import com.minetix.platform.chat.ui.databinding.ZmChatLayoutChatListContentBinding
import com.minetix.platform.chat.ui.databinding.ZmChatViewChatInputBinding
import com.minetix.platform.chat.ui.databinding.ZmChatViewChatInputNoBinding
import com.minetix.platform.community.widget.AutoHidePanelRecyclerView
import com.minetix.platform.chat.ui.viewmodel.GroupChatListViewModel
import kotlin.jvm.JvmStatic

class GroupChatListFragment :
    GroupBaseChatListFragment<ZmChatFragmentGroupChatListBinding, GroupChatListViewModel>() {

    companion object {
        @JvmStatic
        fun newInstance(
            channelType: Int,
            channelId: String?,
            msgId: Long? = 0L,
        ): GroupChatListFragment {
            val groupChatListFragment = GroupChatListFragment()
            val data = Bundle()
            data.putInt("channel_type", channelType)
            data.putString("channel_id", channelId)
            // A null msgId is stored as 0L, the same value as the default.
            data.putLong("messageId", msgId ?: 0L)
            groupChatListFragment.arguments = data
            return groupChatListFragment
        }
    }

    override fun initFragment() {
        // Only delegates to the base class; this override adds no setup of its own.
        super.initFragment()
    }
    
    override fun setTitle(showName: String?) {
        mDataBinding.actionBar.tvTitle.text = showName
    }

    override fun getContentRecyclerView(): AutoHidePanelRecyclerView {
        return mDataBinding.icContent.rvChat
    }

    override fun getChatInputBinding(): ZmChatViewChatInputBinding {
        return mDataBinding.icContent.icChatInput
    }

    override fun getChatInputNoBinding(): ZmChatViewChatInputNoBinding{
        return mDataBinding.icContent.icChatInputNo
    }

    override fun getContentBinding(): ZmChatLayoutChatListContentBinding {
        return mDataBinding.icContent
    }

    override fun getContentLayoutId() = R.layout.zm_chat_fragment_group_chat_list

    /**
     * These ids come from androidx.databinding.library.baseAdapters.BR rather than the module's
     * own BR class.
     */
    override fun getCallbackVariable() = BR.callback

    override fun getBindingVariable(): Int = BR.viewModel

    override fun getBottomActionBar(): View {
        // The bottom action bar is the back element inside the chat input include, not a separate
        // bottom container.
        return mDataBinding.icContent.icChatInput.icBack.root
    }

    override fun getActionBarBackView(): View {
        return mDataBinding.actionBar.ivBack
    }

    override fun getCallback() = this

    override fun needSafeArea(): Boolean {
        return true
    }
}
