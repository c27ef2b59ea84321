/*
 * Builds ChatMessage objects through MessageFactory and hands them to ChatServiceManager's message
 * service or, for room messages, its room service. The text entry points run content through
 * StringUtils.replaceNewLines first; the parameter-bean entry does so only for MSG_TEXT. Normal
 * sends all end in the content overload, which sets the sdk and game fields and attaches a
 * security-check flag when asked. Resends are queued on the local task executor instead of running
 * on the caller's thread.
 */
package com.minetix.platform.chat.data.facade

import com.minetix.platform.base.helper.JSONHelper
import com.minetix.platform.base.util.StringUtils
import com.minetix.platform.chat.data.callback.SendMessageCallback
import com.minetix.platform.chat.data.model.ChatSendMessageParamBean
import com.minetix.platform.chat.data.model.ReplyBean
import com.minetix.platform.chat.data.model.message.ChatMessage
import com.minetix.platform.chat.data.model.message.ChatMessageExtInfo
import com.minetix.platform.chat.data.model.message.MessageConstants
import com.minetix.platform.chat.data.service.ChatServiceManager
import com.minetix.platform.chat.data.util.ChatExecutorFactory
import com.minetix.platform.chat.room.data.callback.SendRoomMessageCallback
import com.minetix.platform.foudation.sdk.chat.card.MessageSdkTypeParamBaseBean

object MessageSendFactory {
    fun sendMessage(paramBean: ChatSendMessageParamBean?, needSecurityCheck: Int = 0, callback: SendMessageCallback? = null) {
        // A null bean sends nothing and the callback is never invoked.
        paramBean ?: return
        //文本消息统一替换掉换行符
        var content = paramBean.content
        // Only text messages get newline replacement; other show types send their content
        // unchanged.
        if (paramBean.showType == MessageConstants.MSG_TEXT) {
            content = StringUtils.replaceNewLines(paramBean.content)
        }
        sendMessage(
            content,
            paramBean.selfExtra?.sdkTypeParam,
            paramBean.channelId,
            paramBean.channelType,
            paramBean.showType,
            paramBean.sdkType,
            paramBean.gameType,
            paramBean.gameEventId,
            needSecurityCheck,
            callback = callback
        )
    }

    /**
     * showType is not a parameter here, so these messages take the default show type of 1 in the
     * next overload.
     */
    fun sendTextMessage(content: String?, channelId: String?, channelType: Int, atUserIds: MutableList<String>? = null, replyBean: ReplyBean? = null, sdkType: Int = 1, gameType: Int = 0) {
        var params: String? = null
        // Mentions are serialized only for a non-empty list; a null or empty list sends null
        // params.
        if (atUserIds?.isNotEmpty() == true) {
            params = JSONHelper.toJson(MessageSdkTypeParamBaseBean().apply {
                this.atUsers = atUserIds
            })
        }
        // No security check or callback is passed, so both take their defaults.
        sendMessage(StringUtils.replaceNewLines(content), params, channelId, channelType, sdkType = sdkType, gameType = gameType, replyBean = replyBean)
    }

    fun sendMessage(
        content: String?, sdkTypeParams: String?, channelId: String?, channelType: Int,
        showType: Int = 1, sdkType: Int = 1, gameType: Int = 0,
        gameEventId: String? = null, needSecurityCheck: Int = 0, replyBean: ReplyBean? = null, callback: SendMessageCallback? = null
    ) {
        val chatMessage = MessageFactory.createChatMessage(showType, content, sdkTypeParams, channelId, channelType, replyBean)
        chatMessage.sdkType = sdkType
        chatMessage.gameType = gameType
        chatMessage.gameEventId = gameEventId
        // Only the value 1 adds ext info; any other value leaves extInfo as MessageFactory built
        // it.
        if (needSecurityCheck == 1) {
            // A new ExtInfo replaces any extInfo the message already held.
            val extInfo = ChatMessageExtInfo()
            extInfo.needSecurityCheck = 1
            chatMessage.extInfo = extInfo
        }
        sendMessage(chatMessage, callback)
    }

    private fun sendMessage(chatMessage: ChatMessage, callback: SendMessageCallback? = null) {
        ChatServiceManager.getInstance().messageService.sendMessage(chatMessage, callback)
    }

    fun resendMessage(chatMessage: ChatMessage) {
        serviceManagerResendMessage(chatMessage)
    }

    /**
     * 在本地任务线程中重新发送消息
     */
    private fun serviceManagerResendMessage(chatMessage: ChatMessage) {
        // The resend runs later on the executor, so resendMessage returns before it finishes and
        // reports no result.
        ChatExecutorFactory.execLocalTask {
            ChatServiceManager.getInstance().messageService.resend(chatMessage)
        }
    }

    fun sendRoomAudioMessage(audioPath: String, audioDuration: Int, channelId: String?, channelType: Int, callback: SendRoomMessageCallback? = null) {
        val chatMessage = MessageFactory.createAudioMessage(audioPath, audioDuration, channelId, channelType)
        // These are set after createAudioMessage, so they override whatever show and sdk types it
        // assigned.
        chatMessage.showType = MessageConstants.MSG_AUDIO
        chatMessage.sdkType = MessageConstants.MSG_SDK_AUDIO
        ChatServiceManager.getInstance().roomService.sendMessage(chatMessage, callback)
    }

    fun sendRoomTextMessage(content: String?, channelId: String?, channelType: Int, callback: SendRoomMessageCallback? = null) {
        // showType and sdkType both stay at their default of 1.
        sendRoomMessage(StringUtils.replaceNewLines(content), channelId, channelType, callback = callback)
    }

    private fun sendRoomMessage(
        content: String?, channelId: String?, channelType: Int, showType: Int = 1, sdkType: Int = 1, callback: SendRoomMessageCallback? = null
    ) {
        // Room messages carry no sdk params and no reply.
        val chatMessage = MessageFactory.createChatMessage(showType, content, null, channelId, channelType, null)
        chatMessage.sdkType = sdkType
        ChatServiceManager.getInstance().roomService.sendMessage(chatMessage, callback)
    }
}
