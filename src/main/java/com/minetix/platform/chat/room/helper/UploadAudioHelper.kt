/*
 * Uploads a local audio recording and then sends a room audio message that points to the uploaded
 * URL. Results are reported through UploadAndSendAudioListener. The upload runs in a shared scope
 * on Dispatchers.IO. A Success result is parsed as JSON to get the URL, which sendMessage then
 * hands to MessageSendFactory. The error codes tell the failure stages apart: -1 for an empty path
 * or an exception thrown by the upload flow, -2 for a JSON parse failure, and the server or send
 * error code otherwise.
 */
package com.minetix.platform.chat.room.helper

import android.net.Uri
import com.minetix.platform.base.log.BLog
import com.minetix.platform.chat.data.facade.MessageSendFactory
import com.minetix.platform.chat.data.model.message.ChatMessage
import com.minetix.platform.chat.data.model.message.UploadAudioResult
import com.minetix.platform.chat.room.data.callback.SendRoomMessageCallback
import com.minetix.platform.base.helper.JSONHelper
import com.minetix.platform.foudation.upload.UploadAudioUtil
import com.minetix.platform.http.response.NetworkResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import java.io.File

object UploadAudioHelper {
    private val TAG: String = "UploadAudioHelper"

    /**
     * With SupervisorJob, one failed upload coroutine does not cancel the others running in this
     * scope.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    /**
     * 上传录音并发送音频消息
     *
     * @param audioPath     audioPath
     * @param duration      duration
     * @param channelId     channelId
     * @param channelType   channelType
     * @param callback      callback
     */
    fun uploadAudio(
        audioPath: String,
        duration: Int,
        channelId: String?,
        channelType: Int,
        callback: UploadAndSendAudioListener?
    ) {
        // An empty path is rejected at once, on the caller's thread, before any coroutine is
        // launched.
        if (audioPath.isEmpty()) {
            callback?.onError(-1, "audio path is empty!")
            return
        }
        scope.launch {
            val mUri = Uri.fromFile(File(audioPath))
            UploadAudioUtil.uploadAudio(mUri, "chat", "message-asset")
                .catch {
                    BLog.e(TAG, "uploadAudio error:${it.message}")
                    callback?.onError(-1, "audio uploadAudio error: ${it.message}")
                }.collect {
                    when (it) {
                        is NetworkResult.Loading -> {}
                        is NetworkResult.Error -> {
                            BLog.d(TAG, "uploadAudio NetworkResult.Error}")
                            // Errors returned as NetworkResult.Error pass on the exception's
                            // errCode, while thrown exceptions go to catch above and always report
                            // -1.
                            it.exception.let { err ->
                                callback?.onError(err.errCode, "audio uploadAudio error: ${err.message}")
                            }
                        }

                        is NetworkResult.Success -> {
                            // The local file is deleted as soon as the upload succeeds, before
                            // parsing and sending. A later failure therefore leaves no local copy
                            // to upload again.
                            val audioResultFile = File(audioPath)
                            if (audioResultFile.exists()) {
                                audioResultFile.delete()
                            }
                            // The data is turned into a string and then parsed as JSON; any
                            // exception here, including from sendMessage, is reported as -2.
                            val audioResult = (it.data).toString()
                            try {
                                val uploadAudioResult: UploadAudioResult =
                                    JSONHelper.fromJson(audioResult, UploadAudioResult::class.java)
                                BLog.e(TAG, "sendAudioMessage url: ${uploadAudioResult.url}")
                                sendMessage(uploadAudioResult.url, duration, channelId, channelType, callback)
                            } catch (e: Exception) {
                                BLog.e(TAG, "uploadAudio error: ${e.message}")
                                callback?.onError(-2, "uploadAudio json error: ${e.message}")
                            }
                        }

                        else -> {}
                    }
                }
        }
    }

    /**
     * 发送消息
     */
    private fun sendMessage(
        url: String,
        duration: Int,
        channelId: String?,
        channelType: Int,
        callback: UploadAndSendAudioListener?
    ) {
        MessageSendFactory.sendRoomAudioMessage(url, duration, channelId, channelType, object : SendRoomMessageCallback {
            override fun onSuccess(messageRecord: ChatMessage) {
                callback?.onSuccess(messageRecord)
            }

            // A null msg is replaced with fixed text, because the listener's onError takes a
            // non-null String.
            override fun onFailure(code: Int, msg: String?) {
                BLog.e(TAG, "sendAudioMessage err: code=${code},msg=${msg}")
                if (msg != null) {
                    callback?.onError(code, msg)
                } else {
                    callback?.onError(code, "sendRoomAudioMessage error")
                }
            }
        })
    }

    /**
     * This cancels the scope's own job, not only its children. Coroutines launched after this
     * start already cancelled, so later uploadAudio calls with a non-empty path get no callback.
     */
    fun cancelAll() {
        scope.cancel()
    }

}
