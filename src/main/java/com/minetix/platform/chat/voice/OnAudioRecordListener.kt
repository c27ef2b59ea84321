package com.minetix.platform.chat.voice

/** Results of one ZMXTRecordManager recording; duration is in seconds. */
interface OnAudioRecordListener {
    fun onStart(audioPath: String)
    fun onFinish(audioPath: String, duration: Int)
    fun onCancel()
    fun onError(code: Int, msg: String)
}
