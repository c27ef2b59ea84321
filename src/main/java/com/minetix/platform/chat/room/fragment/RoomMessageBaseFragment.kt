/*
 * Keeps a voice-room chat list in sync with the view, for subclasses to build on. After the parent
 * setup and SongPlayManager.init(), it observes messages arriving through the view model's
 * chatRoomMsgData. It also adds messages the user sends: text from the input dialog, or audio from
 * an uploaded file, once the send or upload reports success. Each message goes both to the list
 * view from getMessageListBinding() and to the shared roomMsgList.
 */
package com.minetix.platform.chat.room.fragment

import androidx.databinding.ViewDataBinding
import com.minetix.platform.base.helper.JSONHelper
import com.minetix.platform.base.log.BLog
import com.minetix.platform.chat.data.facade.MessageSendFactory
import com.minetix.platform.chat.data.model.message.ChatMessage
import com.minetix.platform.chat.room.data.callback.SendRoomMessageCallback
import com.minetix.platform.chat.room.data.repository.SongPlayManager
import com.minetix.platform.chat.room.helper.UploadAndSendAudioListener
import com.minetix.platform.chat.room.helper.UploadAudioHelper
import com.minetix.platform.chat.room.viewmodel.VoiceRoomViewModel
import com.minetix.platform.chat.ui.databinding.ZmChatRoomViewMessageListBinding
import com.minetix.platform.sdk.ui.dialog.CommonChatInputBuilder
import com.minetix.platform.sdk.ui.dialog.CommonChatInputDialog

abstract class RoomMessageBaseFragment<D : ViewDataBinding, M : VoiceRoomViewModel> :
    RoomBaseFragment<D, M>() {
    override fun initFragment() {
        super.initFragment()
        SongPlayManager.init()
        initDataObserver()
    }

    /** 初始化聊天消息传输 */
    private fun initDataObserver() {
        // The fragment is the lifecycle owner of this observer, and each incoming message is
        // appended to the shared list and to the end of the list view.
        getViewModel().chatRoomMsgData.observe(this) {
            roomMsgList.add(it)
            getMessageListBinding().rcyChatMessageList.appendItem(it)
        }
    }

    /** 显示编辑框 */
    fun showEditText() {
        activity?.let { it ->
            CommonChatInputDialog.showInputDialog(it.supportFragmentManager, CommonChatInputBuilder().apply {
                // Null or empty input is dropped without sending, but whitespace-only text is
                // still sent.
                sendClick = sendClick@{
                    if (it.isNullOrEmpty()) {
                        return@sendClick
                    } else {
                        sendTextMessage(it)
                    }
                }
            })
        }
    }

    /** 音频消息发送 */
    fun sendAudioMessage(path: String, duration: Int) {
        // The audio is sent to the view model's current channelId and channelType, and an error is
        // only logged, so no message is added.
        UploadAudioHelper.uploadAudio(
            path,
            duration,
            getViewModel().channelId,
            getViewModel().channelType,
            object : UploadAndSendAudioListener {
                override fun onSuccess(messageRecord: ChatMessage) {
                    BLog.d(TAG, "sendAudioMessage result:${JSONHelper.toJson(messageRecord)}")
                    launchUI {
                        getMessageListBinding().rcyChatMessageList.appendItem(messageRecord)
                        roomMsgList.add(messageRecord)
                    }
                }

                override fun onError(code: Int, msg: String) {
                    BLog.e(TAG, "uploadAudio error code: $code msg:$msg")
                }
            })
    }

    /** 文字消息发送 */
    private fun sendTextMessage(content: String) {
        // A failure is only logged and leaves the view and roomMsgList unchanged.
        launchIO {
            MessageSendFactory.sendRoomTextMessage(content, getViewModel().channelId, getViewModel().channelType, object : SendRoomMessageCallback {
                override fun onSuccess(messageRecord: ChatMessage) {
                    // The message is appended through launchUI, so it appears only after the
                    // success result arrives, not when the dialog is submitted.
                    launchUI {
                        getMessageListBinding().rcyChatMessageList.appendItem(messageRecord)
                        roomMsgList.add(messageRecord)
                    }
                }

                override fun onFailure(errorCode: Int, errorContent: String?) {
                    BLog.e(TAG,"sendTextMessage err: code=$errorCode,msg=$errorContent")
                }
            })
        }
    }

    /**
     * All three append paths write to the binding that subclasses supply here.
     */
    protected abstract fun getMessageListBinding(): ZmChatRoomViewMessageListBinding

    companion object {
        private const val TAG: String = "RoomMessageBaseFragment"

        /**
         * 消息列表
         */
        val roomMsgList: ArrayList<ChatMessage> = ArrayList()
    }
}
