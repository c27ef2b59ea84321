/*
 * Binds chat room messages into a single text-row layout. Text messages become a line built from
 * the sender's showName and the content, and hint messages become a span parsed from their card
 * content. The append helpers and clearAll change the list held by the base adapter.
 */
package com.minetix.platform.chat.room.adapter

import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.minetix.platform.base.platform.Utils
import com.minetix.platform.chat.data.model.message.ChatMessage
import com.minetix.platform.chat.data.model.message.MessageForHint
import com.minetix.platform.chat.data.model.message.MessageForText
import com.minetix.platform.chat.room.message.ChatRoomMsgCreator
import com.minetix.platform.chat.ui.R
import com.minetix.platform.chat.ui.databinding.ZmChatRoomItemMsgListBinding
import com.minetix.platform.chat.ui.utils.SystemCardSpanContentParser
import com.minetix.platform.sdk.ui.adpter.BaseDataBindingAdapter

class ChatRoomMsgListAdapter : BaseDataBindingAdapter<ChatMessage, ZmChatRoomItemMsgListBinding>(R.layout.zm_chat_room_item_msg_list) {
    override fun bind(
        helper: DataBindingHolder<ZmChatRoomItemMsgListBinding>,
        binding: ZmChatRoomItemMsgListBinding,
        item: ChatMessage,
        position: Int
    ) {

        if (item is MessageForText) {
            val content = item.content
            binding.tvChatContent.text = ChatRoomMsgCreator.createText(Utils.getApp(), false, item.showName, content)
        } else if (item is MessageForHint) {
            // contentInfo is read through two nullable levels and may reach the parser as null;
            // message types other than text and hint leave tvChatContent unchanged.
            val contentInfo = item.contentInfo?.contentInfo
            binding.tvChatContent.text =
                SystemCardSpanContentParser.getCardContentSpan(binding.tvChatContent, item.content, contentInfo)
        }
    }

    /**
     * Null input is ignored here, as is a null or empty list below, so no empty add is ever made.
     */
    fun appendItem(sequence: ChatMessage?) {
        if (sequence == null) return
        add(sequence)
    }

    fun appendItems(sequenceList: List<ChatMessage>?) {
        if (sequenceList.isNullOrEmpty()) return
        addAll(sequenceList)
    }

    fun clearAll(){
        // Submitting null empties the displayed list.
        submitList(null)
    }
}
