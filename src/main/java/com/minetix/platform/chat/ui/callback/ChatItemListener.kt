/*
 * Gathers the per-message taps a chat list item can raise. It combines inherited avatar,
 * system-card button and thumb-up handlers with reply-emoji, gift, translate, unsupported-message,
 * resend and reply taps.
 */
package com.minetix.platform.chat.ui.callback

import android.view.View
import android.widget.ImageView

import com.minetix.platform.chat.data.model.message.ChatMessage
import com.minetix.platform.chat.ui.callback.listener.SystemCardButtonClickListener
import com.minetix.platform.chat.ui.callback.listener.SystemCardThumbUpClickListener
import com.minetix.platform.sdk.ui.callback.AvatarClickCallback

interface ChatItemListener: AvatarClickCallback, SystemCardButtonClickListener,
    SystemCardThumbUpClickListener {

    /**
     * Most handlers here take a nullable message, so implementations must cope with a missing one.
     */
    fun onChatClickReplyOptionEmoji(message: ChatMessage?, type: Int)

    fun onClickSendGift(view: View, message: ChatMessage?)

    fun onTranslateClick(resendView: ImageView, chatMessage: ChatMessage?)

    fun onUnSupportMessageClick(view: View, message: ChatMessage?)

    /**
     * 消息重新发送
     */
    fun onResendClick(resendView: ImageView, chatMessage: ChatMessage?)

    /**
     * 点击 回复消息
     */
    fun onReplyMessageClick(view: View, message: ChatMessage?)

}
