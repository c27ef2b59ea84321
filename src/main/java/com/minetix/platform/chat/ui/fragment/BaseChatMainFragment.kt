/*
 * Fills the chat view model from the fragment arguments once base setup has run; with no arguments
 * the view model keeps its current values.
 */
package com.minetix.platform.chat.ui.fragment

import androidx.databinding.ViewDataBinding
import com.minetix.platform.chat.ui.base.BaseChatFragment
import com.minetix.platform.chat.ui.viewmodel.BaseChatMainViewModel

abstract class BaseChatMainFragment<D : ViewDataBinding, M : BaseChatMainViewModel> :
    BaseChatFragment<D, M>() {

    override fun initFragment() {
        super.initFragment()
        // 通过 arguments 初始化将ViewModel 数据
        arguments?.let {
            viewModel.channelId = it.getString("channel_id")
            viewModel.channelType = it.getInt("channel_type")
            // A missing messageId yields 0.
            viewModel.locateMsgId = it.getLong("messageId", 0L)
        }
    }
}
