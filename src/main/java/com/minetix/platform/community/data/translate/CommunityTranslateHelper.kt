/*
 * Decides whether a message's content should be offered for translation (announcements) or
 * translated automatically, building on checks inherited from BaseTranslateHelper. Both public
 * checks return false for a null message and finish with isValidTranslationFormat on the source
 * content. The automatic path first looks up the sender's contact language through the contact
 * service, then rejects the game language, an undetermined language and messages that are already
 * translated.
 */
package com.minetix.platform.community.data.translate

import com.minetix.platform.foudation.config.CommonSwitchManager
import com.minetix.platform.foudation.data.service.ContactService
import com.minetix.platform.foudation.logic.service.CommonServiceManager
import com.minetix.platform.foudation.translate.BaseTranslateHelper
import com.minetix.platform.foudation.translate.TranslateInterface

object CommunityTranslateHelper : BaseTranslateHelper() {
    private const val TAG = "CommunityTranslateHelper"
    fun isAnnouncementTranslateEnable(message: TranslateInterface?): Boolean {
        if (null == message) return false
        // While the global hideTranslateButton switch is on, announcements are never offered
        // translation, whatever their content.
        if (CommonSwitchManager.isEnable("hideTranslateButton")) return false
        return isValidTranslationFormat(message.getSourceContent())
    }

    fun isAutoTranslateEnable(message: TranslateInterface?): Boolean {
        if (null == message) return false
        return isAutoTranslateEnable(message, message.getContentSendUserId())
    }

    private fun isAutoTranslateEnable(message: TranslateInterface, userId: String?): Boolean {
        //获取发消息用户的设置语言
        val contactService: ContactService? = CommonServiceManager.getInstance().getContactService()
        // If the contact service or the contact is missing, userLang ends up null, and that null
        // is still passed to isSameGameLang.
        val bean = contactService?.getContactById(userId)
        val userLang = bean?.userLanguage
        //如果当前语言为游戏语言,不翻译
        if (isSameGameLang(userLang)) {
            return false
        }
        //语言码不明确,不翻译
        if ("und" == userLang) {
            return false
        }
        //翻译过了,不再发翻译
        if (message.isTranslated()) {
            return false
        }
        return isValidTranslationFormat(message.getSourceContent())
    }
}
