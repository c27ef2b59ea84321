/*
 * Pairs an audio path with its duration, and keeps the duration as text.
 */
package com.minetix.platform.chat.data.model.message

data class MessageAudioInfo(
    /**
     * 音频地址
     */
    var audioPath: String,
    /**
     * 音频时长
     */
    var audioDuration: String
)
