/*
 * Reports the outcome of sending a room message: the sent ChatMessage on success, or an error code
 * and optional text on failure.
 */
package com.minetix.platform.chat.room.data.callback

import com.minetix.platform.chat.data.model.message.ChatMessage

interface SendRoomMessageCallback {

    fun onSuccess(messageRecord: ChatMessage)

    fun onFailure(errorCode: Int, errorContent: String?)
}
