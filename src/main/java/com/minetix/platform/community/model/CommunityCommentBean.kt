/*
 * Holds one community comment and implements TranslateInterface so that translation code can read
 * and store its translation. The translation state lives in a single field, translateResult,
 * stored as "targetLang#text"; getTranslatedLanguage and getTranslatedContent split it at the
 * first '#'. The display helpers look up the contact by user id through CommonServiceManager's
 * contactService and return an empty string when no contact is found. clone and copyModel produce
 * a field-by-field shallow copy.
 */
package com.minetix.platform.community.model

import android.text.TextUtils
import com.minetix.platform.base.log.BLog
import com.minetix.platform.community.data.language.CommunityLanguageManager
import com.minetix.platform.community.data.translate.CommunityTranslateHelper
import com.minetix.platform.foudation.config.CommunityConfigManager
import com.minetix.platform.foudation.dynamic.language.CommonLanguageManager
import com.minetix.platform.foudation.logic.service.CommonServiceManager
import com.minetix.platform.foudation.translate.TranslateInterface

class CommunityCommentBean:TranslateInterface, Cloneable {

    var topId: String? = null
    var postId: String? = null
    var replyId: String? = null
    var quoteReplyUserId: String? = null
    var replyContent: String? = null
    var userId: String? = null
    var content: String? = null
    var commentId: String? = null
    var modifiedTime: Long = 0
    var createdTime: Long = 0
    var communityId: String? = null
    var status: Int = 0
    var communityType: Int = 0
    var originalLanguage: String? = null
    var translateResult: String? = null

    /**
     * 是否加载过查不到的用户(头像和昵称)
     */
    var hasLoadUnExistUser: Boolean = false

    var extStr: String? = null

    /**
     * Returns the head box URL only when the contact exists, the URL is non-empty and headBoxType
     * is 0. Every other case gives an empty string, not null.
     */
    fun getHeadBoxUrl(): String? {
        CommonServiceManager.getInstance().contactService?.getContactById(userId)?.let {
            if (!it.headBoxImageUrl.isNullOrEmpty() && it.headBoxType == 0) {
                return it.headBoxImageUrl
            }
        }
        return ""
    }

    fun getShowName(): String? {
        return getShowName(userId)
    }

    private fun getShowName(userId: String?): String {
        if(userId.isNullOrEmpty()){
            return ""
        }
        CommonServiceManager.getInstance().contactService?.getContactById(userId)?.let {
            // Prefixes the alliance short name in brackets, so alliance "ABC" and name "Tom" give
            // "[ABC]Tom".
            return "[${it.allianceShortName}]${it.showName}"
        }
        return ""
    }

    fun getHeaderPicUrl(): String? {
        return CommonServiceManager.getInstance().contactService?.getContactById(userId)?.let {
            return it.getUserAvatarThumbnailUrl()
        }?:""
    }

    override fun getType(): Int? {
        return communityType
    }

    override fun getId(): String? {
        return commentId
    }

    override fun getContentSendUserId(): String? {
        return userId
    }

    override fun getSourceContent(): String? {
        return content
    }

    /**
     * Treats the comment as translated only when the language stored before '#' in translateResult
     * matches the current user's language under isSameGameLang. Without a stored translation the
     * language is null.
     */
    override fun isTranslated(): Boolean {
        val translatedLanguage = getTranslatedLanguage()
        return CommunityTranslateHelper.isSameGameLang(
            translatedLanguage,
            CommonServiceManager.getInstance().contactService.getUserLanguage()
        )
    }

    override fun isAutoTranslateEnable(): Boolean {
        return false
    }

    /**
     * Takes the text before the first '#': "en#hello" gives "en". A value with no '#' gives null.
     */
    override fun getTranslatedLanguage(): String? {
        return if (TextUtils.isEmpty(translateResult)) {
            null
        } else {
            if (translateResult!!.contains("#")) {
                translateResult!!.substring(0, translateResult!!.indexOf("#"))
            } else {
                null
            }
        }
    }

    /**
     * Uses the tip that names the original language when originalLanguage maps to a name, and the
     * generic tip otherwise.
     */
    override fun getTranslatedTip(): String {
        var originLangName: String? = null
        if (!TextUtils.isEmpty(originalLanguage)) {
            originLangName = CommonLanguageManager.getOriginalLangByKey(originalLanguage!!)
        }
        return if (!TextUtils.isEmpty(originLangName)){
            CommunityLanguageManager.getLangKey("zmxt_community_23",originLangName)
        }else{
            CommunityLanguageManager.getLangKey("zmxt_community_24")
        }
    }

    /**
     * Returns true if either step changed something: a new source language that differs from
     * originalLanguage, or a non-empty translation with a target language. Any exception is logged
     * and gives false.
     */
    override fun setTranslate(srcLang: String?, targetLang: String?, translateText: String?): Boolean {
        try {
            var result = false
            if (!TextUtils.isEmpty(srcLang)
                && !CommunityTranslateHelper.isSameGameLang(srcLang, originalLanguage)
            ) {
                originalLanguage = srcLang
                result = true
            }
            if (!TextUtils.isEmpty(translateText) && !TextUtils.isEmpty(targetLang)) {
                // Stored as one string so that the getters below can split it at the first '#'. A
                // translation that itself contains '#' still reads back whole.
                translateResult = "$targetLang#$translateText";
                result = true
            }
            return result
        } catch (e: java.lang.Exception) {
            BLog.printErrStackTrace("ChatMessage", e, "setTranslate err:")
        }
        return false
    }

    /**
     * Takes everything after the first '#', so "en#a#b" gives "a#b".
     */
    override fun getTranslatedContent(): String? {
        return if (TextUtils.isEmpty(translateResult)) {
            null
        } else {
            if (translateResult!!.contains("#")) {
                translateResult!!.substring(translateResult!!.indexOf("#") + 1)
            } else {
                null
            }
        }
    }

    override fun copyModel(): CommunityCommentBean {
        return clone()
    }

    public override fun clone(): CommunityCommentBean {
        try {
            // Object.clone copies each field shallowly. If the cast fails, a new empty bean is
            // returned.
            return super.clone() as? CommunityCommentBean ?: CommunityCommentBean()
        } catch (e: CloneNotSupportedException) {
            BLog.printErrStackTrace("CommunityCommentBean", e, "clone error")
        }
        return CommunityCommentBean()
    }

    fun getSummary(): String? {
        return getSourceContent()
    }

    /**
     * Builds "name: content", or just the content when no name resolves.
     */
    fun getReplyShowContent(): String {
        val sb = StringBuilder()
        val showName = getShowName()
        if (!showName.isNullOrEmpty()){
            sb.append("$showName: ")
        }
        sb.append(getSummary() ?: "")
        return sb.toString()
    }

    fun getDestroyedPlayerCommentContent():String{
        val destroyDialogId = CommunityConfigManager.getConfigValue("destroyedPlayerCommentDialogId")
        // The config value is used as a language key only when it is a String. Otherwise the text
        // is empty.
        return if(destroyDialogId==null||destroyDialogId !is String){
            ""
        }else {
            CommunityLanguageManager.getLangKey(destroyDialogId)
        }
    }

    fun getQuoteContent(): String {
        // Only null short-circuits. An empty replyContent still gets the quoted user's name
        // prefix.
        if(replyContent==null){
            return ""
        }
        val sb = StringBuilder()
        val showName = getShowName(quoteReplyUserId)
        if (showName.length > 0){
            sb.append("$showName: ")
        }
        sb.append("${replyContent}")
        return sb.toString()
    }

}
