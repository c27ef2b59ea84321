/*
 * Base chat message model holding server and local ids, channel, status and display fields. It
 * implements TranslateInterface with overrides that report no translation, and it resolves the
 * sender's display name and avatar through the contact service. Copies are shallow clones, and
 * copyField carries user-side state from an older record onto this one.
 */
package com.minetix.platform.chat.data.model.message

import com.minetix.platform.base.log.BLog
import com.minetix.platform.chat.data.config.ChatConfigImpl
import com.minetix.platform.foudation.config.CommonConfigManager
import com.minetix.platform.foudation.logic.service.CommonServiceManager
import com.minetix.platform.foudation.translate.TranslateInterface

open class MessageRecord : TranslateInterface, Cloneable {
    var msgId: Long = 0
    var seqId: Long = 0
    var serverTime: Long = 0
    var localSendTime: Long = 0
    open var content: String? = null
    var senderUserId: String? = null
    var channelId: String? = null
    var channelType: Int = 0
    var localMsgId: String? = null
    var replyId: Long = 0
    var replyCount: Int = 0
    var updateTime: Long = 0
    var status: Int = 0
    var sdkTypeParam: String? = null
    var badged: Boolean = false
    var atMe: Int = 0                // 是否有新的@提醒
    var version: Int = 0
    var errorCode: Int = 0
    var errorContent: String? = null
    var errorContentType: Int = 0
    // 0: 默认, 1: 点击过
    var operationStatus: Int = 0
    var topId: Long = 0
    var extStr: String? = null
    var gameEventId: String? = null
    var translateResult: String? = null
    var originalLanguage: String? = null
    var sdkType: Int = 0
    var showType: Int = 0
    var gameType: Int = 0

    override fun getType(): Int? = 0

    override fun getId(): String = "$msgId"

    override fun getContentSendUserId(): String? = senderUserId

    override fun getSourceContent(): String? = content

    /**
     * This and the next three overrides report no translation: empty strings and false.
     */
    override fun getTranslatedContent(): String? {
        return ""
    }

    override fun getTranslatedTip(): String? {
        return ""
    }

    override fun isTranslated(): Boolean {
        return false
    }

    override fun getTranslatedLanguage(): String? {
        return ""
    }

    /**
     * Only the mention flag, click state and translation fields are taken from old; every other
     * field keeps this record's value, and this record is returned for chaining.
     */
    fun copyField(old: MessageRecord): MessageRecord =
        apply {
            atMe = old.atMe
            operationStatus = old.operationStatus
            translateResult = old.translateResult
            originalLanguage = old.originalLanguage
        }


    fun getShowServerTime(): Long {
        // A serverTime of 0 or less falls back to localSendTime, e.g. serverTime 0 and
        // localSendTime 1700 give 1700.
        return if (serverTime <= 0) {
            localSendTime
        } else {
            serverTime
        }
    }

    fun isShow(): Boolean {
        val showTypes = ChatConfigImpl.getChannelMessageShowTypes(channelType)
        // MSG_ACTION stays hidden even when the channel's configured show types list it.
        return showType != MessageConstants.MSG_ACTION && showTypes.contains(showType)
    }

    fun getShowName(): String {
        val contactService = CommonServiceManager.getInstance().contactService
        // An unknown sender yields an empty name, and a destroyed user gets the configured
        // destroyed name instead.
        val contact = contactService.getContactById(senderUserId) ?: return ""
        if (contact.userDestroyed()) {
            return CommonConfigManager.getDestroyedName()
        }

        // When the channel type shows alliance short names, Bob in alliance ABC becomes [ABC]Bob;
        // an empty short name leaves just the name.
        return if (ChatConfigImpl.showAllianceShortName(channelType)) {
            if (!contact.allianceShortName.isNullOrEmpty()) {
                "[${contact.allianceShortName}]${contact.showName}"
            } else {
                contact.showName ?: ""
            }
        } else {
            contact.showName ?: ""
        }
    }

    open fun getHeaderPicUrl():String? {
        val contactService = CommonServiceManager.getInstance().contactService
        // An unknown sender gives an empty string rather than null.
        val contact = contactService.getContactById(senderUserId) ?: return ""
        return contact.getUserAvatarThumbnailUrl()
    }

    // 浅克隆当前消息对象
    override fun copyModel(): TranslateInterface? {
        return clone()
    }

    override fun isAutoTranslateEnable(): Boolean {
        return false
    }

    override fun setTranslate(
        srcLang: String?,
        targetLang: String?,
        translateText: String?
    ): Boolean {
        return false
    }

    public override fun clone(): MessageRecord {
        return try {
            // Fields are copied but referenced objects are shared; if cloning fails, a fresh
            // default MessageRecord is returned and all field values are lost.
            super.clone() as? MessageRecord ?: MessageRecord()
        } catch (e: CloneNotSupportedException) {
            BLog.printErrStackTrace("MessageRecord", e, "clone error")
            MessageRecord()
        }
    }


}
