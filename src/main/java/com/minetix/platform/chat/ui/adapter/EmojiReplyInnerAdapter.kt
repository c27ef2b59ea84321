/*
 * Binds one emoji reply chip in a chat message's reply row. Each chip gets an icon looked up by
 * name from the current skin and a click that reports the emoji type to the chat callback. Its
 * background and count color are chosen from the item's hasSelf flag and the adapter's self flag.
 * The message and self fields are public vars, so a caller that changes them must rebind the rows
 * to see the change.
 */
package com.minetix.platform.chat.ui.adapter

import android.graphics.drawable.Drawable

import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.minetix.platform.chat.data.model.message.ChatMessage
import com.minetix.platform.chat.data.model.message.MessageExtIconReplyBean
import com.minetix.platform.chat.skin.support.content.res.SkinCompatResources
import com.minetix.platform.chat.ui.R
import com.minetix.platform.chat.ui.callback.ChatItemListener
import com.minetix.platform.chat.ui.databinding.ZmChatItemMessageReplyEmojiInnerBinding
import com.minetix.platform.sdk.ui.adpter.BaseDataBindingAdapter

/**
 * The message and self values are shared by every chip this adapter binds. A null chatCallback
 * makes taps do nothing.
 */
class EmojiReplyInnerAdapter(
    private var chatCallback: ChatItemListener?,
    var message: ChatMessage?,
    var self: Boolean
) :
    BaseDataBindingAdapter<MessageExtIconReplyBean, ZmChatItemMessageReplyEmojiInnerBinding>(R.layout.zm_chat_item_message_reply_emoji_inner) {
    override fun bind(
        holder: DataBindingHolder<ZmChatItemMessageReplyEmojiInnerBinding>,
        binding: ZmChatItemMessageReplyEmojiInnerBinding,
        item: MessageExtIconReplyBean,
        position: Int
    ) {
        binding.item = item
        // The drawable name is a prefix held by ChatMessageOptionReplyAdapter joined with
        // item.type, so every reply type needs a drawable of that name in the active skin.
        val drawable: Drawable =
            SkinCompatResources.getDrawable(context, ChatMessageOptionReplyAdapter.nameBefore + item.type)
        binding.ivIcon.setImageDrawable(drawable)
        binding.root.setOnClickListener {
            // Reports the adapter's message, not the item, together with the tapped type.
            chatCallback?.onChatClickReplyOptionEmoji(message,item.type)
        }
        // Four backgrounds come from two flags: hasSelf picks the "2" or "1" set, and self picks
        // the "own" variant. For example, hasSelf true and self false gives
        // ui_hv_chat_btn_like_bg_2.
        binding.llRoot.background = if (item.hasSelf) {
            (if (self) {
                SkinCompatResources.getDrawable(context, R.drawable.ui_hv_chat_btn_like_bg_own2)
            } else {
                SkinCompatResources.getDrawable(context, R.drawable.ui_hv_chat_btn_like_bg_2)
            })!!
        } else {
            (if (self) {
                SkinCompatResources.getDrawable(context, R.drawable.ui_hv_chat_btn_like_bg_own1)
            } else {
                SkinCompatResources.getDrawable(context, R.drawable.ui_hv_chat_btn_like_bg_1)
            })!!
        }
        // Only hasSelf affects the count color. The self flag plays no part here.
        binding.tvCount.setTextColor(if (item.hasSelf) SkinCompatResources.getColor(
            context,
            com.minetix.platform.sdk.ui.R.color.zm_chat_color_chat_reply_emoji_self
        ) else SkinCompatResources.getColor(context, com.minetix.platform.sdk.ui.R.color.zm_chat_color_chat_reply_emoji_default))
    }
}
