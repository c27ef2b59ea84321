/*
 * Binds gift balance rows and marks one row as selected by showing its background view. Only the
 * row whose position equals selPosition shows that view. Changing the selection through
 * resetSelPosition rebinds the whole list.
 */
package com.minetix.platform.chat.ui.adapter

import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.minetix.platform.base.ui.view.gone
import com.minetix.platform.base.ui.view.visible
import com.minetix.platform.chat.data.model.ChatGiftBalanceModel
import com.minetix.platform.chat.ui.R
import com.minetix.platform.chat.ui.databinding.ZmChatItemChatGiftBinding
import com.minetix.platform.sdk.ui.adpter.BaseDataBindingAdapter

class ChatGiftAdapter(
    var selPosition: Int = 0
) :
    BaseDataBindingAdapter<ChatGiftBalanceModel, ZmChatItemChatGiftBinding>(
        R.layout.zm_chat_item_chat_gift
    ) {

    override fun bind(
        helper: DataBindingHolder<ZmChatItemChatGiftBinding>,
        binding: ZmChatItemChatGiftBinding,
        item: ChatGiftBalanceModel,
        position: Int
    ) {
        binding.item = item
        if (selPosition == position) {
            binding.viewBg.visible()
        } else {
            binding.viewBg.gone()
        }
    }

    /**
     * Passing the current position returns early and skips the full rebind. Any other value, even
     * one outside the list, is stored and calls notifyDataSetChanged, so both the old and the new
     * row redraw.
     */
    fun resetSelPosition(position:Int) {
        if (position == selPosition) {
            return
        }
        selPosition = position
        notifyDataSetChanged()
    }
}
