package com.minetix.platform.chat.room.data.callback

import com.minetix.platform.chat.data.model.message.ChatMessage

/**
 * ZMVoiceRoom 监听接口。
 */
interface ZMVoiceRoomListener {

    /** 接收到消息。 */
    fun onReceiveMessage(message: ChatMessage)
}
