/*
 * Shows the emoji reactions on one chat message as a row of chips. Each chip picks its icon by a
 * name built from the reaction type. A click sends the message and that type to chatCallback. When
 * item.hasSelf is true the chip uses the alternate background and text color.
 */
package com.minetix.platform.chat.ui.adapter

import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.minetix.platform.chat.data.model.message.ChatMessage
import com.minetix.platform.chat.data.model.message.MessageExtIconReplyBean
import com.minetix.platform.chat.skin.support.content.res.SkinCompatResources
import com.minetix.platform.chat.ui.R
import com.minetix.platform.chat.ui.callback.ChatItemListener
import com.minetix.platform.chat.ui.databinding.ZmChatItemMessageReplyEmojiBinding
import com.minetix.platform.sdk.ui.adpter.BaseDataBindingAdapter

class EmojiReplyAdapter(private var chatCallback: ChatItemListener?, var message: ChatMessage?) :
    BaseDataBindingAdapter<MessageExtIconReplyBean, ZmChatItemMessageReplyEmojiBinding>(R.layout.zm_chat_item_message_reply_emoji) {

    override fun bind(helper: DataBindingHolder<ZmChatItemMessageReplyEmojiBinding>, binding: ZmChatItemMessageReplyEmojiBinding, item: MessageExtIconReplyBean, position: Int) {
        binding.item = item
        // The icon is looked up by a name made of ChatMessageOptionReplyAdapter.nameBefore
        // followed by the reaction type.
        binding.ivIcon.setImageDrawable(
            SkinCompatResources.getDrawable(
                context,
                ChatMessageOptionReplyAdapter.nameBefore + item.type
            )
        )
        binding.root.setOnClickListener {
            // message is read when the click happens, so reassigning this var also affects chips
            // that are already bound.
            chatCallback?.onChatClickReplyOptionEmoji(message, item.type)
        }
        // The !! makes binding throw if the chosen skinned drawable cannot be resolved.
        binding.llRoot.background = if(item.hasSelf) {
            SkinCompatResources.getDrawable(context, R.drawable.ui_hv_chat_btn_like_bg_2)!!
        } else {
            SkinCompatResources.getDrawable(context, R.drawable.ui_hv_chat_btn_like_bg_1)!!
        }
        binding.tvCount.setTextColor (
            if (item.hasSelf) SkinCompatResources.getColor(context,com.minetix.platform.sdk.ui.R.color.zm_chat_color_chat_reply_emoji_self)
            else SkinCompatResources.getColor(context,com.minetix.platform.sdk.ui.R.color.zm_chat_color_chat_reply_emoji_default)
        )
    }

}
