/*
 * Merges sender profiles carried on chat messages into the local contact store and announces which
 * users changed. For each qualifying sender, the contact is looked up in the contact service's
 * in-memory cache, then in the database, and a database hit fills the cache. Unknown senders are
 * inserted, and known ones are updated only when the message carries a newer update time. The
 * affected ids are posted once as a "contact_sync" event.
 */
package com.minetix.platform.chat.data.facade

import android.text.TextUtils
import com.minetix.platform.chat.data.model.message.ChatMessage
import com.minetix.platform.foudation.data.model.UserInfo
import com.minetix.platform.foudation.facade.SyncDispatch
import com.minetix.platform.foudation.logic.service.CommonServiceManager

object MessageUserProcessor {
    fun updateContacts(chatMessageList: List<ChatMessage>) {
        // Using a set means a sender who appears in several messages is reported once.
        val tempUserIds = HashSet<String?>()
        val contactCache = CommonServiceManager.getInstance().contactService.contactCache
        for (chatMessage in chatMessageList) {
            val senderInfo = chatMessage.senderInfo
            val senderUserId = chatMessage.senderUserId
            // Senders without a user id or with a zero lastUpdateTime are skipped entirely.
            if (senderInfo != null && !TextUtils.isEmpty(senderInfo.userId) && senderInfo.lastUpdateTime != 0L) {
                var cacheContact: UserInfo? = null
                // The lookup uses the message's senderUserId, while insert and update use
                // senderInfo. An empty senderUserId leaves cacheContact null, so that sender is
                // inserted.
                if (!TextUtils.isEmpty(senderUserId)) {
                    cacheContact = contactCache[senderUserId]
                    if (cacheContact == null) {
                        cacheContact = CommonServiceManager.getInstance().contactService.findContactByIdForDB(senderUserId)
                        if (cacheContact != null) {
                            contactCache[senderUserId] = cacheContact
                        }
                    }
                }
                if (cacheContact == null) {//未存储该联系人，直接存储
                    tempUserIds.add(senderUserId)
                    CommonServiceManager.getInstance().contactService.insertContact(senderInfo)
                } else {
                    val userUpdateTime = cacheContact.lastUpdateTime
                    val senderUpdateTime = senderInfo.lastUpdateTime
                    // For example, a cached time of 100 and a message time of 150 trigger an
                    // update; 100 or less is ignored.
                    if (senderUpdateTime > userUpdateTime) {//将此新的联系人存储起来
                        tempUserIds.add(senderUserId)

                        CommonServiceManager.getInstance().contactService.updateContact(senderInfo.userId, senderInfo.userName, senderInfo.headPicUrl, senderInfo.headPicName, senderInfo.lastUpdateTime)
                    }
                }
            }
        }
        // No event is posted when no contact was inserted or updated.
        if (tempUserIds.isNotEmpty()) {
            val syncDispatch = SyncDispatch.getInstance()
            syncDispatch.setEvent("contact_sync", tempUserIds)
        }
    }
}
