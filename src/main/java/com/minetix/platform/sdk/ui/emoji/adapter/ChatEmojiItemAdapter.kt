/*
 * Binds each ChatEmoji to a grid cell: setEmoji draws the image, and the emoji's name becomes the
 * content description read by accessibility services.
 */
package com.minetix.platform.sdk.ui.emoji.adapter

import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.minetix.platform.foudation.dynamic.emoji.model.ChatEmoji
import com.minetix.platform.sdk.ui.R
import com.minetix.platform.sdk.ui.adpter.BaseDataBindingAdapter
import com.minetix.platform.sdk.ui.databinding.ZmChatItemChatEmojiBinding

/**
 * Layout zm_chat_item_chat_emoji supplies the ivEmoji view that bind fills.
 */
class ChatEmojiItemAdapter : BaseDataBindingAdapter<ChatEmoji, ZmChatItemChatEmojiBinding>(
    R.layout.zm_chat_item_chat_emoji
) {
    override fun bind(
        helper: DataBindingHolder<ZmChatItemChatEmojiBinding>,
        binding: ZmChatItemChatEmojiBinding,
        item: ChatEmoji,
        position: Int
    ) {
        binding.ivEmoji.contentDescription = item.name
        binding.ivEmoji.setEmoji(item)
    }
}
