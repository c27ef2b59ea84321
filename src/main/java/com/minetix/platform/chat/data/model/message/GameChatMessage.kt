/*
 * A MessageRecord that also carries the sender's user info, filled by copying fields one by one
 * from a ChatMessage.
 */
package com.minetix.platform.chat.data.model.message

import com.minetix.platform.foudation.data.model.UserInfo

class GameChatMessage : MessageRecord() {

    var senderInfo: UserInfo? = null


    /**
     * Copies identity, ordering, type, sender, content, reply, error and translation fields by
     * plain assignment. Any field not listed here keeps its current value, so a new ChatMessage
     * field must be added here to carry over. senderInfo is assigned by reference, so both
     * messages share the same UserInfo object.
     */
    fun copyMessage(message: ChatMessage) {
        channelId = message.channelId
        channelType = message.channelType
        msgId = message.msgId
        seqId = message.seqId
        showType = message.showType
        sdkType = message.sdkType
        gameType = message.gameType
        gameEventId = message.gameEventId
        senderUserId = message.senderUserId
        senderInfo = message.senderInfo
        badged = message.badged
        status = message.status
        content = message.content
        sdkTypeParam = message.sdkTypeParam
        localMsgId = message.localMsgId
        serverTime = message.serverTime
        localSendTime = message.localSendTime
        replyId = message.replyId
        topId = message.topId
        replyCount = message.replyCount
        extStr = message.extStr
        version = message.version
        updateTime = message.updateTime
        errorCode = message.errorCode
        errorContent = message.errorContent
        errorContentType = message.errorContentType
        translateResult = message.translateResult
        originalLanguage = message.originalLanguage
    }
}
