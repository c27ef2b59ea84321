/*
 * Shows one collapsible sticky header above the conversation list and tracks whether it is
 * expanded. A tap calls closed with the current expanded value, which flips the state. closed then
 * updates the first item's closed flag, redraws the list and tells the callback.
 */
package com.minetix.platform.chat.ui.adapter

import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.minetix.platform.chat.ui.R
import com.minetix.platform.chat.ui.databinding.ZmChatConversationStickyHeaderBinding
import com.minetix.platform.chat.ui.model.ConversationStickyHeaderBean
import com.minetix.platform.sdk.ui.adpter.BaseDataBindingAdapter

class ConversationStickyHeaderAdapter(val callback: CloseCallback?) :
    BaseDataBindingAdapter<ConversationStickyHeaderBean, ZmChatConversationStickyHeaderBinding>(R.layout.zm_chat_conversation_sticky_header) {

    private var expanded: Boolean = true

    fun isExpanded() = expanded

    override fun bind(
        helper: DataBindingHolder<ZmChatConversationStickyHeaderBinding>,
        binding: ZmChatConversationStickyHeaderBinding, item: ConversationStickyHeaderBean, position: Int
    ) {
        binding.item = item
        binding.clStickyHeader.setOnClickListener {
            closed(expanded)
        }
    }

    override fun submitList(list: List<ConversationStickyHeaderBean>?) {
        // Starts collapsed when the list is null, empty or its first item is already closed;
        // otherwise starts expanded.
        expanded = !(list.isNullOrEmpty() || list[0].closed)
        super.submitList(list)
    }

    fun closed(closed: Boolean) {
        expanded = !closed
        getItem(0)?.let {
            it.closed = closed
            notifyDataSetChanged()
        }
        // The callback is told even when the list holds no item.
        callback?.close(closed)
    }

}
