/*
 * Holds one community post as received from the server and adds display, translation and vote
 * logic on top of it. Raw fields are filled first, and setCardOrExtStrInfo must then be called: it
 * parses sdkTypeParam into cardInfo for card posts (postType 1004) and extra into vote for vote
 * posts (postType 2). getContentInfo, getVoteOverTime and getVoteEndTime read those parsed fields.
 * Translation state is kept in translateResult as "language#text", together with originalLanguage
 * and the showTranslate flag. setTranslate writes this state, and getShowContent prefers the
 * translated text over the source. clone makes a shallow copy, and copyOtherValue carries
 * translation state over from another instance.
 */
package com.minetix.platform.foudation.sdk.community.model

import android.text.TextUtils

import androidx.databinding.ObservableBoolean

import com.minetix.platform.base.helper.JSONHelper
import com.minetix.platform.base.log.BLog
import com.minetix.platform.base.util.DateUtils
import com.minetix.platform.foudation.dynamic.language.CommonLanguageManager
import com.minetix.platform.foudation.logic.service.CommonServiceManager
import com.minetix.platform.foudation.manager.FoundationSDKManager
import com.minetix.platform.foudation.sdk.chat.card.SystemCardContentInfo
import com.minetix.platform.foudation.sdk.chat.card.SystemCardInfo
import com.minetix.platform.foudation.translate.TranslateInterface

import java.io.Serializable

/**
 * 帖子数据实体
 */
class CommunityPostBean : Serializable, TranslateInterface, Cloneable {
    var postId: String? = null //帖子id
    var communityId: String? = null //社区id
    var userId: String? = null //用户id
    var title //标题
            : String? = null
    var titleType //标题类型（2系统多语言数据）
            : Int? = 1
    var content //内容
            : String? = null
    var contentType //内容类型（2系统多语言数据）
            : Int? = 1
    var upvoteCount //点赞数
            = 0
    var opposeCount //反对数
            = 0
    var commentCount //回复数
            = 0
    var createdTime //创建时间
            = 0L
    var modifiedTime: Long = 0
    var communityType //类型
            = -1
    var upvoteStatus //点赞状态
            = 0
    var opposeStatus //反对状态
            = 0
    var suspensionStatus //封帖状态
            = 0
    var urgentStatus //加急状态
            = 0
    var lastOperator //最后一次操作人
            : String? = null
    var gameEventType //事件子类型
            : Int? = null
    var gameEventId //事件id
            : String? = null
    var extStr //扩展字段
            : String? = null
    /**
     * For vote posts, setCardOrExtStrInfo turns this value back into JSON, stores it in voteString
     * and parses it into vote.
     */
    var extra: Any? = null //社区投票信息（voteInfo）

    var status = COMMUNITY_POST_STATUS_DEFAULT //帖子状态

    var postType //帖子类型（2 投票帖 1004 系统卡片帖）
            = 1

    var canShowUrgentIcon //加急状态是否展示
            : Boolean? = false
    var showType //显示样式
            = 1
    /**
     * Parsed into cardInfo only when postType is 1004 and the string is non-empty.
     */
    var sdkTypeParam: String? //ext信息 反序列化为 SystemCardInfo 
            = null

    var cardInfo: SystemCardInfo? = null // 系统卡片类型信息、反序列化SdkTypeParam数据
    val showTranslate = ObservableBoolean(false)
    /**
     * Caches a true result from getVoteOverTime. Once set, it is never reset to false.
     */
    private var doseVoteOverTime //投票帖子是否已结束 
            = false
    var voteString: String? = null
    var vote: CommunityVoteBean? = null

    // 翻译信息
    var translateResult: String? = null //翻译结果   格式  语言标识#内容
    var originalLanguage: String? = null //原始语言

    /**
     * 系统卡片内容信息
     */
    fun getContentInfo(): SystemCardContentInfo? {
        return cardInfo?.contentInfo
    }

    /**
     * 获取显示用的发帖人名称
     *
     */
    fun getShowName(): String {
        // Returns "" when userId is null or the contact lookup finds nothing. With alliance short
        // name "ABC" and show name "Tom", the result is "[ABC]Tom".
        var senderName = ""
        userId?.let {
            val contactInfo = CommonServiceManager.getInstance().contactService.getContactById(it)
            if (contactInfo != null) {
                senderName = if (contactInfo.allianceShortName?.isNotEmpty() == true){
                    "[" + contactInfo.allianceShortName + "]" + contactInfo.showName
                }else{
                    contactInfo.showName ?: ""
                }
            }
        }

        return senderName
    }
    /**
     * 获取标题数据
     */
    fun getShowTitle(): String? {
        // If the SDK or language interface is missing, a type-2 title yields "" instead of the raw
        // key.
        if (titleType != null && titleType == 2) {
            return FoundationSDKManager.getCommunitySdkInterface()?.getLanguageInterface()
                ?.getContentByType(title, 2) ?: ""
        }
        return title
    }
    /**
     * 内容
     */
    fun getShowContent(): String? {
        val translatedContent = getTranslatedContent()
        // TextUtils.isEmpty treats null and "" the same, so a missing or empty translation falls
        // back to the source content.
        return if (TextUtils.isEmpty(translatedContent)) {
            getSourceContent()
        } else {
            translatedContent
        }
    }
    /**
     * 获取基本内容类型 下面这几个是为了翻译功能的
     */
    override fun getType(): Int? {
        return communityType
    }

    override fun getId(): String? {
        return postId
    }

    override fun getContentSendUserId(): String? {
        return userId
    }

    override fun getSourceContent(): String? {
        if (contentType != null && contentType == 2) {
            return FoundationSDKManager.getCommunitySdkInterface()?.getLanguageInterface()
                ?.getContentByType(content, 2) ?: ""
        }
        return content
    }

    override fun isTranslated(): Boolean {
        val translatedLanguage = getTranslatedLanguage()
        //已经翻译过 并且翻译语言和当前语言一致才返回true
        val translateHelperInterface =
            FoundationSDKManager.getCommunitySdkInterface()?.getTranslateHelperInterface()
        // Returns false when no translate helper is available. When nothing has been translated, a
        // null language is passed to isSameGameLang.
        translateHelperInterface?.let {
            val currentGameLang =
                CommonServiceManager.getInstance().contactService.userLanguage
            return it.isSameGameLang(translatedLanguage, currentGameLang)
        }
        return  false
    }

    override fun getTranslatedLanguage(): String? {
        // The split uses the first '#'. For "fr#a#b" the language is "fr"; a value with no '#'
        // gives null.
        return if (TextUtils.isEmpty(translateResult) || !translateResult!!.contains("#")) {
            null
        } else translateResult!!.substring(0, translateResult!!.indexOf("#"))
    }

    override fun getTranslatedTip(): String? {
        var tip: String? = ""
        var originalLangByKey: String? = null
        // Uses tip key 23 with the resolved original language when the language maps to one, and
        // tip key 24 otherwise. Returns "" when no language interface exists.
        if (!TextUtils.isEmpty(originalLanguage)) {
            originalLangByKey =
                CommonLanguageManager.getOriginalLangByKey(originalLanguage!!)
        }
        if (!TextUtils.isEmpty(originalLangByKey)) {
            val languageInterface =
                FoundationSDKManager.getCommunitySdkInterface()?.getLanguageInterface()
            languageInterface?.let {
                tip = languageInterface.getLangKey("zmxt_community_23", originalLangByKey)
            }
        } else {
            val languageInterface =
                FoundationSDKManager.getCommunitySdkInterface()?.getLanguageInterface()
            languageInterface?.let {
                tip = languageInterface.getLangKey("zmxt_community_24")
            }
        }
        return tip ?: ""
    }

    override fun setTranslate(
        srcLang: String?,
        targetLang: String?,
        translateText: String?
    ): Boolean {
        var ret = false
        try {
            val translateHelperInterface =
                FoundationSDKManager.getCommunitySdkInterface()?.getTranslateHelperInterface()
            // Without a translate helper nothing changes and the method returns false. It returns
            // true if it updated originalLanguage, stored a translation, or did both.
            translateHelperInterface?.let {
                if (!TextUtils.isEmpty(srcLang) &&
                    !it.isSameGameLang(
                        srcLang,
                        originalLanguage
                    )
                ) {
                    originalLanguage = srcLang
                    ret = true
                }
                if (!TextUtils.isEmpty(translateText) && !TextUtils.isEmpty(targetLang)) {
                    translateResult = targetLang + "#" + translateText
                    //显示翻译开关 显示翻译内容
                    showTranslate.set(true)
                    ret = true
                }
            }
        } catch (e: Exception) {
            BLog.printErrStackTrace("ChatMessage", e, "setTranslate err:")
            ret = false
        }
        return ret
    }

    override fun getTranslatedContent(): String? {
        return if (TextUtils.isEmpty(translateResult) || !translateResult!!.contains("#")) {
            null
        } else translateResult!!.substring(translateResult!!.indexOf("#") + 1)
    }


    override fun isAutoTranslateEnable(): Boolean {
        return false //帖子没有自动翻译逻辑
    }

    override fun copyModel():CommunityPostBean = clone()

    fun copyOtherValue(model:CommunityPostBean?){
        if (null == model) return
        translateResult = model.translateResult  //翻译结果
        originalLanguage = model.originalLanguage //原始语言
        // Copies the flag's value rather than the ObservableBoolean instance, so each bean keeps
        // its own observable.
        showTranslate.set(model.showTranslate.get())//翻译开关
    }

    public override fun clone(): CommunityPostBean {
        var result:CommunityPostBean?
        try {
            // Object.clone copies fields shallowly. The copy therefore shares showTranslate,
            // cardInfo and vote with the original, and setting showTranslate on one changes the
            // other.
            result = super.clone() as? CommunityPostBean
            if (result == null){
                result = CommunityPostBean()
            }
        }catch (e: CloneNotSupportedException) {
            BLog.printErrStackTrace("CommunityPostBean", e, "clone error")
            result = CommunityPostBean()
        }
        return result
    }


    fun setCardOrExtStrInfo() {
        if (postType == 1004) {//系统卡片帖
            // If parsing returns null, the previous cardInfo is kept.
            if (sdkTypeParam?.isEmpty() == false) {
                sdkTypeParam?.let {
                    //系统卡片帖卡片的信息(SystemCardInfo)是放在sdkTypeParam里面的
                    JSONHelper.fromJson(
                        sdkTypeParam,
                        SystemCardInfo::class.java
                    )?.let {
                        cardInfo = it
                    }
                }
            }
        }
        if (postType == 2) {//如果是投票帖
            extra?.let { data ->
                JSONHelper.toJson(data)?.let { beanString ->
                    voteString = beanString
                    JSONHelper.fromJson(
                        beanString,
                        CommunityVoteBean::class.java
                    )?.let {
                        vote = it
                        // Read for its side effect only: the getter caches isVote as true when the
                        // current account appears among any option's voters.
                        vote?.hasVote
                    }
                }
            }
        }
    }

    fun getVoteOverTime(): Boolean{
        // Stays true once set. Otherwise it is recomputed on each call: true when status is 3 or
        // when DateUtils.isRemainingSeconds(createdTime, duration) returns false. A missing vote
        // counts as duration 0.
        if (!doseVoteOverTime){
            doseVoteOverTime = status == CommunityPostBean.COMMUNITY_POST_STATUS_VOTE_OVER_TIME ||
                    !DateUtils.isRemainingSeconds(createdTime, vote?.duration?:0)
        }
        return doseVoteOverTime
    }

    fun getVoteEndTime(): Long{
        // Duration is in seconds and is scaled to milliseconds. For createdTime 1,000,000 and
        // duration 3600, the end time is 4,600,000.
        return createdTime + (vote?.duration?:0)*1000L
    }

    companion object {
        const val COMMUNITY_POST_STATUS_DEFAULT = 1 // 默认 处于刚发不久的状态
        const val COMMUNITY_POST_STATUS_DELETE = 2 // 已删除状态
        const val COMMUNITY_POST_STATUS_VOTE_OVER_TIME = 3 // 投票结束的状态

        private const val serialVersionUID = -5289119254146263490L
    }
}
