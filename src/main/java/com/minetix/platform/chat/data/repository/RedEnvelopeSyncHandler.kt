/*
 * Fetches red-envelope prop records from the chat server and turns them into an unclaimed count, a
 * Unity notice and contact refreshes. syncData posts a fixed request with this handler as
 * callback. parseResponse builds the record list through overrideParseResponse, which also saves
 * some red-packet messages. handleInChildThread passes that list to refreshUnClaimed.
 * refreshUnClaimed reports the count through the chat_red_envelope_sync_complete event that
 * ChatCacheRepository handles, and sends contact_sync when senders carry newer details than stored
 * contacts.
 */
package com.minetix.platform.chat.data.repository

import android.text.TextUtils
import android.util.ArrayMap

import com.google.gson.JsonObject
import com.minetix.platform.base.log.BLog
import com.minetix.platform.base.rxbus.RxBus
import com.minetix.platform.chat.data.api.model.RedEnvelopeRecordBean
import com.minetix.platform.chat.data.api.model.RedEnvelopeRecordListBean
import com.minetix.platform.chat.data.model.message.ChatMessage
import com.minetix.platform.chat.data.model.message.MessageForRedPacketSystemCard
import com.minetix.platform.chat.data.rxbus.RedEnvelopeRecordsUpdateEvent
import com.minetix.platform.chat.data.service.ChatServiceManager
import com.minetix.platform.chat.data.unity.comm.UnityManager
import com.minetix.platform.chat.data.util.MessageUtils
import com.minetix.platform.foudation.config.ChatConfigManager
import com.minetix.platform.foudation.data.model.UserInfo
import com.minetix.platform.foudation.facade.SyncDispatch
import com.minetix.platform.foudation.logic.repository.BaseHandler
import com.minetix.platform.foudation.logic.service.CommonServiceManager
import com.minetix.platform.http.HttpExecutor
import com.minetix.platform.http.api.ApiType
import com.minetix.platform.http.model.SignInfo

import java.util.ArrayList
import java.util.HashSet
import java.util.concurrent.ConcurrentHashMap

import org.json.JSONObject

/**
 * queryLatestRed makes refreshUnClaimed report the first claimable record to Unity. refreshRecord
 * makes parseResponse post the parsed list on RxBus.
 */
class RedEnvelopeSyncHandler(val queryLatestRed: Boolean, val refreshRecord: Boolean) : BaseHandler<RedEnvelopeRecordListBean>() {

    override fun syncData() {
        // No sync time is kept between runs, so every call sends these same values. Only the
        // signature's timestamp changes.
        val requestBody = ArrayMap<String, Any>()
        requestBody["previousSyncTime"] = 0
        requestBody["limit"] = 100
        requestBody["propType"] = 3
        requestBody["orderVersion"] = 1

        HttpExecutor.executeJsonPost(ApiType.CHAT, "/v2/chat/prop/event_sync", SignInfo(ChatConfigManager.APP_HTTP_SECRET, System.currentTimeMillis()), requestBody, this)
    }

    override fun parseResponse(result: JsonObject?): RedEnvelopeRecordListBean? {
        // The result is parsed again as a string with org.json. When that yields null, the base
        // parser is used instead and nothing is posted on RxBus.
        val data = overrideParseResponse(result?.toString())
        if (data != null) {
            // 需要刷新记录时，直接通过RXBUS通知最新列表
            if (refreshRecord) {
                RxBus.getInstance().post(RedEnvelopeRecordsUpdateEvent(data.list ?: emptyList()))
            }
            return data
        }
        return super.parseResponse(result)
    }

    override fun handleInChildThread(data: RedEnvelopeRecordListBean?) {
        super.handleInChildThread(data)
        // A null data still reaches refreshUnClaimed, which then reports a count of 0.
        refreshUnClaimed(data?.list, queryLatestRed)
    }

    override fun reTry() = false

    companion object {

        /**
         * Counts records that can be claimed and are neither claimed nor timed out. With
         * queryLatestRed, the first such record in list order is kept: for [A claimable, B
         * claimed, C claimable] the count is 2 and A is reported.
         */
        fun refreshUnClaimed(list: List<RedEnvelopeRecordBean>?, queryLatestRed: Boolean) {
            // 计算红包未领取红包个数
            var unClaimed = 0
            var latestClaimIdxDB: RedEnvelopeRecordBean? = null
            val updateUserIds = HashSet<String?>()
            val contactCache: ConcurrentHashMap<String, UserInfo>? = CommonServiceManager.getInstance().contactService.contactCache
            if (list != null) {
                for (item in list) {
                    if (item.redEnvelopeCanClaim() && !item.redEnvelopeClaimedOrTimeOver()) {
                        if (queryLatestRed && latestClaimIdxDB == null) {
                            latestClaimIdxDB = item
                        }
                        unClaimed++
                    }
                    //如果是红包消息，判断是否需要更新用户信息
                    val message = item.message
                    // Every record with a message is checked for sender updates, whether it is
                    // claimable or not.
                    if (message != null) {
                        addNeedUpdateUserIds(message, contactCache, updateUserIds)
                    }
                }
            }

            // 通知unity最新一条可领取的红包消息
            if (queryLatestRed) {
                val chatMessageForRedPacketSystemCard = latestClaimIdxDB?.message
                UnityManager.getAPI()?.onQueryLatestRedEnvelopeMessage(
                    chatMessageForRedPacketSystemCard?.channelId ?: "",
                    chatMessageForRedPacketSystemCard?.channelType ?: 0,
                    chatMessageForRedPacketSystemCard?.msgId ?: 0L
                )
            }
            // Set on every run, including with a null list.
            SyncDispatch.getInstance().setEvent("chat_red_envelope_sync_complete", unClaimed)
            if (updateUserIds.isNotEmpty()) {
                SyncDispatch.getInstance().setEvent("contact_sync", updateUserIds)
            }
        }

        /**
         * Skips cards without sender info, with an empty userId or with lastUpdateTime 0. The
         * lookup uses senderUserId, not the card's userId.
         */
        private fun addNeedUpdateUserIds(chatMessage: MessageForRedPacketSystemCard, contactCache: ConcurrentHashMap<String, UserInfo>?, updateUserIds: HashSet<String?>) {
            val cardSenderInfo = chatMessage.senderInfo
            if (cardSenderInfo == null || TextUtils.isEmpty(cardSenderInfo.userId) || cardSenderInfo.lastUpdateTime == 0L){
                return
            }
            val senderUserId = chatMessage.senderUserId
            var contact: UserInfo? = null
            if (!senderUserId.isNullOrEmpty()){
                // Memory cache first, then the database. A database hit is put into the cache so
                // later records skip the query.
                contact = contactCache?.get(senderUserId)
                if (null == contact) {
                    contact = CommonServiceManager.getInstance().contactService.findContactByIdForDB(senderUserId)
                    if (null != contact) {
                        contactCache?.put(senderUserId, contact)
                    }
                }
            }
            // Also reached when senderUserId is empty, so that empty or null id is what gets
            // added.
            if (null == contact) {
                updateUserIds.add(senderUserId)
                CommonServiceManager.getInstance().contactService.insertContact(cardSenderInfo)
            } else {
                val contactUpdateTime = contact.lastUpdateTime
                // Only a strictly newer card wins: card time 200 over a stored 150 updates the
                // contact, and equal times leave it alone.
                if (cardSenderInfo.lastUpdateTime > contactUpdateTime) {
                    updateUserIds.add(senderUserId)
                    CommonServiceManager.getInstance().contactService.updateContact(
                        cardSenderInfo.userId, cardSenderInfo.userName,
                        cardSenderInfo.headPicUrl, cardSenderInfo.headPicName, cardSenderInfo.lastUpdateTime
                    )
                }
            }
        }

        /**
         * Returns null for a null or empty string and on any exception, such as malformed JSON.
         * Otherwise the bean's list is never null, and it is empty when there is no list array.
         */
        fun overrideParseResponse(result: String?): RedEnvelopeRecordListBean? {
            try {
                if (result.isNullOrEmpty()) {
                    return null
                }
                val resultDB = RedEnvelopeRecordListBean()
                val recordBeanList = ArrayList<RedEnvelopeRecordBean>()
                resultDB.list = recordBeanList
                val rootJsonObject = JSONObject(result)
                val listArray = rootJsonObject.optJSONArray("list")
                val updateList = ArrayList<ChatMessage>()
                if (listArray != null) {
                    for (i in 0..<listArray.length()) {
                        val element = listArray.getJSONObject(i)
                        val redEnvelopeRecordBeanBusiness = RedEnvelopeRecordBean()
                        // Entries whose message does not decode to a MessageForRedPacketSystemCard
                        // are dropped. A missing status or createTime becomes 0.
                        val chatMessage = MessageUtils.jsonPb2Message(element.optString("message"))
                        if (chatMessage is MessageForRedPacketSystemCard) {
                            redEnvelopeRecordBeanBusiness.message = chatMessage
                            redEnvelopeRecordBeanBusiness.status = element.optInt("status")
                            redEnvelopeRecordBeanBusiness.createTime = element.optLong("createTime")
                            recordBeanList.add(redEnvelopeRecordBeanBusiness)
                            // Matching messages are saved in one batch after the loop, before
                            // refreshUnClaimed runs.
                            if (!redEnvelopeRecordBeanBusiness.redEnvelopeClaimedOrTimeOver() && redEnvelopeRecordBeanBusiness.redEnvelopeClaimed()) {
                                updateList.add(chatMessage)
                            }
                        }
                    }
                    if (updateList.isNotEmpty()) {
                        BLog.i("RedEnvelopeSyncHandler", "MessageForRedPacketSystemCard update size: ${updateList.size}")
                        ChatServiceManager.getInstance().messageService.updateRedPacketMessages(updateList)
                    }
                }
                return resultDB
            } catch (e: Exception) {
                BLog.e("RedEnvelopeSyncHandler", "parseResponse Exception : %s, result : %s", e.toString(), result.toString())
                return null
            }
        }
    }
}
