/*
 * Handles a system card click by building a GameChatMessage from the clicked message and passing
 * it, together with the click parameter, to the Unity API. The work runs inside a task given to
 * ExecutorFactory.execLocalTask.
 */
package com.minetix.platform.chat.data.util

import com.minetix.platform.base.util.ExecutorFactory
import com.minetix.platform.chat.data.model.message.ChatMessage
import com.minetix.platform.chat.data.model.message.GameChatMessage
import com.minetix.platform.chat.data.unity.comm.UnityManager
import com.minetix.platform.foudation.logic.service.CommonServiceManager

object SystemCardClickUtil {

    fun onEditSystemCardClick(clickParam: String?, messageRecord: ChatMessage?) {
        ExecutorFactory.execLocalTask {
            val contactService = CommonServiceManager.getInstance().contactService
            val senderInfo = contactService.getContactById(messageRecord?.senderUserId)
            if (senderInfo != null && messageRecord != null) {
                // This sets senderInfo on the original message before it is copied, so both the
                // original and the copy carry the looked-up contact.
                messageRecord.senderInfo = senderInfo
            }
            val gameChatMessage = messageRecord?.let {
                GameChatMessage().apply {
                    copyMessage(messageRecord)
                    // content is overwritten with summary on the copy only.
                    content = messageRecord.summary
                }
            }
            // If getAPI returns null, nothing is sent. A null messageRecord passes a null message
            // along with the parameter.
            UnityManager.getAPI()?.onClickGameShareMessage(clickParam, gameChatMessage)
        }
    }
}
