/*
 * Result callback for audio upload-and-send: error code with message, or the sent ChatMessage.
 */
package com.minetix.platform.chat.room.helper

import com.minetix.platform.chat.data.model.message.ChatMessage

/**
 * Description: 上传音频或者发送消息的结果
 */
interface UploadAndSendAudioListener {
    fun onError(code: Int, msg: String)

    fun onSuccess(messageRecord: ChatMessage)
}
