/*
 * Declares typed click handlers for chat items: long press, picture, red packet, golden egg and
 * system card taps. Except for long press, these take non-null messages of a specific type, so the
 * caller must resolve the message type before calling them.
 */
package com.minetix.platform.chat.ui.callback

import android.view.View

import com.minetix.platform.chat.data.model.message.ChatMessage
import com.minetix.platform.chat.data.model.message.MessageForBaseSystemCard
import com.minetix.platform.chat.data.model.message.MessageForGoldenEggSystemCard
import com.minetix.platform.chat.data.model.message.MessageForPic
import com.minetix.platform.chat.data.model.message.MessageForRedPacketSystemCard

interface ChatItemTypeClick {


    /**
     * 监听回复消息长按事件
     */
    fun onLongClick(view: View, chatMessage: ChatMessage?)

    /**
     * 点击图片
     *
     * @param view
     * @param messageForPic     数据意义
     */
    fun onPicClick(view: View, messageForPic: MessageForPic)

    /**
     * 点击红包卡片的回调
     *
     * @param view            View
     * @param message         数据意义
     */
    fun onRedPacketClick(
        view: View,
        message: MessageForRedPacketSystemCard
    )

    /**
     * 点击金蛋卡片的回调
     *
     * @param view            View
     * @param message         数据意义
     */
    fun onGoldenEggClick(
        view: View,
        message: MessageForGoldenEggSystemCard
    )

    fun onSystemCardClick(view: View, message: MessageForBaseSystemCard)
}
