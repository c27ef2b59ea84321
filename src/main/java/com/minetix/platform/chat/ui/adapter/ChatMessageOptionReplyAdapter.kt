/*
 * Shows one reply icon for each Int item, loading the drawable by name through SkinCompatResources
 * rather than by resource id.
 */
package com.minetix.platform.chat.ui.adapter

import android.graphics.drawable.Drawable

import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.minetix.platform.chat.skin.support.content.res.SkinCompatResources
import com.minetix.platform.chat.ui.R
import com.minetix.platform.chat.ui.databinding.ZmChatItemChatMessageOptionReplyBinding
import com.minetix.platform.sdk.ui.adpter.BaseDataBindingAdapter

/**
 * 消息选项回复图标列表适配器
 */
class ChatMessageOptionReplyAdapter : BaseDataBindingAdapter<Int, ZmChatItemChatMessageOptionReplyBinding>(
    R.layout.zm_chat_item_chat_message_option_reply
) {
    override fun bind(
        helper: DataBindingHolder<ZmChatItemChatMessageOptionReplyBinding>,
        binding: ZmChatItemChatMessageOptionReplyBinding,
        item: Int,
        position: Int
    ) {
        // The name is the fixed prefix followed by the item's number. For example, item 3 looks up
        // "ui_hv_chat_message_replay_icon_3", so each number needs a drawable with that name.
        val drawable: Drawable = SkinCompatResources.getDrawable(context, nameBefore + item)
        binding.ivIcon.setImageDrawable(drawable)
    }

    companion object {
        val nameBefore = "ui_hv_chat_message_replay_icon_"
    }
}
