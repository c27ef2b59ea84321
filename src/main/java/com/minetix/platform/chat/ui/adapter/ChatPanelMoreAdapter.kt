/*
 * Binds the action items of the chat bottom panel's more section. Each item's indicator text shows
 * its count only when the count is set and above zero; otherwise the indicator is hidden.
 */
package com.minetix.platform.chat.ui.adapter

import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.minetix.platform.base.ui.view.gone
import com.minetix.platform.base.ui.view.visible
import com.minetix.platform.chat.ui.R
import com.minetix.platform.chat.ui.databinding.ZmChatItemChatPanelMoreBinding
import com.minetix.platform.chat.ui.model.ChatMoreActionBean
import com.minetix.platform.sdk.ui.adpter.BaseDataBindingAdapter

/**
 *描述： 聊天底部面板 更多功能模块 布局
 */
class ChatPanelMoreAdapter : BaseDataBindingAdapter<ChatMoreActionBean,ZmChatItemChatPanelMoreBinding>(
    R.layout.zm_chat_item_chat_panel_more) {
    override fun bind(
        helper: DataBindingHolder<ZmChatItemChatPanelMoreBinding>,
        binding: ZmChatItemChatPanelMoreBinding,
        item: ChatMoreActionBean,
        position: Int
    ) {
        binding.item = item
        // A null count and a count of 0 or less both hide the indicator. A count of 5 shows "5".
        if (item.count != null && item.count!! > 0) {
            binding.tvIndicateText.visible()
            binding.tvIndicateText.text = "${item.count}"
        } else {
            binding.tvIndicateText.gone()
        }
    }

}
