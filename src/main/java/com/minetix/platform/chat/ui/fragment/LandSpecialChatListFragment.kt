/*
 * Landscape special channel chat list that gives its base list fragment the layout, the binding
 * variable ids and itself as callback. It also supplies the views inside the icContent include:
 * content binding, input bar, no-input bar and the AutoHidePanelRecyclerView. The title goes to
 * the layout's action bar. newInstance stores the channel type and id under "channel_type" and
 * "channel_id".
 */
package com.minetix.platform.chat.ui.fragment

import android.os.Bundle
import androidx.databinding.library.baseAdapters.BR
import com.minetix.platform.chat.ui.R
import com.minetix.platform.chat.ui.databinding.ZmChatLandFragmentSpecialChatListBinding
import com.minetix.platform.chat.ui.databinding.ZmChatLayoutChatListContentBinding
import com.minetix.platform.chat.ui.databinding.ZmChatViewChatInputBinding
import com.minetix.platform.chat.ui.databinding.ZmChatViewChatInputNoBinding
import com.minetix.platform.chat.ui.viewmodel.SpecialChatListViewModel
import com.minetix.platform.community.widget.AutoHidePanelRecyclerView

/** Landscape chat list shown beside the channel column of LandChatMainFragment. */
class LandSpecialChatListFragment : SpecialBaseChatListFragment<ZmChatLandFragmentSpecialChatListBinding, SpecialChatListViewModel>() {

    override fun getContentLayoutId(): Int = R.layout.zm_chat_land_fragment_special_chat_list
    override fun getBindingVariable(): Int = BR.viewModel
    override fun getCallbackVariable(): Int = BR.callback
    /**
     * The fragment itself is bound to the layout's callback variable.
     */
    override fun getCallback(): Any = this
    /**
     * All four views come from one icContent include, so input bars and message list share one
     * content layout.
     */
    override fun getContentBinding(): ZmChatLayoutChatListContentBinding = mDataBinding.icContent
    override fun getChatInputBinding(): ZmChatViewChatInputBinding = mDataBinding.icContent.icChatInput
    override fun getChatInputNoBinding(): ZmChatViewChatInputNoBinding = mDataBinding.icContent.icChatInputNo
    override fun getContentRecyclerView(): AutoHidePanelRecyclerView = mDataBinding.icContent.rvChat

    override fun setTitle(showName: String?) {
        // The name goes to this layout's action bar rather than to an activity title.
        mDataBinding.actionBar.setTitle(showName)
    }

    companion object {
        @JvmStatic
        fun newInstance(channelType: Int, channelId: String?): LandSpecialChatListFragment =
            LandSpecialChatListFragment().apply {
                arguments = Bundle().apply {
                    // A null channelId is stored as given; nothing here checks it.
                    putInt("channel_type", channelType)
                    putString("channel_id", channelId)
                }
            }
    }
}
