/*
 * Empty ZMVoiceRoomListener implementation; a subclass that does not override onReceiveMessage
 * drops incoming messages without error.
 */
package com.minetix.platform.chat.room.callback

import com.minetix.platform.chat.data.model.message.ChatMessage
import com.minetix.platform.chat.room.data.callback.ZMVoiceRoomListener

/**
 * ZMVoiceRoomListener 默认空实现。
 * 业务方只需 override 自己关心的回调。
 */
open class ZMVoiceRoomListenerAdapter : ZMVoiceRoomListener {
    override fun onReceiveMessage(message: ChatMessage) {}
}
