/*
 * Decides whether a message may offer translation and whether two language codes count as the
 * same. isTranslateEnable runs a global switch, the sender's contact language, the message's
 * translated flag and a content check in turn, returning false at the first one that fails.
 * Language codes are compared ignoring case, and the simplified and traditional Chinese spellings
 * each form a group whose members count as equal.
 */
package com.minetix.platform.foudation.translate

import android.text.TextUtils

import com.minetix.platform.foudation.config.CommonSwitchManager
import com.minetix.platform.foudation.logic.service.CommonServiceManager

/**
 * 翻译功能辅助类
 * (将翻译功能所需的一些判断行为封装到此处)
 */
open class BaseTranslateHelper : TranslateHelperInterface {

    /**
     * A null message can never be translated.
     */
    override fun isTranslateEnable(message: TranslateInterface?): Boolean {
        message ?: return false

        if (CommonSwitchManager.isEnable("hideTranslateButton")) {
            return false
        }

        if (!canTranslate(message.getContentSendUserId().orEmpty())) {
            return false
        }

        if (message.isTranslated()) {
            return false
        }

        return isValidTranslationFormat(message.getSourceContent())
    }

    override fun isValidTranslationFormat(text: String?): Boolean {
        // Rejects null, empty and digit-only text after trimming: " 42 " and "   " both fail,
        // because trimming leaves digits or nothing, while "a1" passes.
        return !(TextUtils.isEmpty(text) || TextUtils.isDigitsOnly(text?.trim()))
    }

    /**
     * 是否是同一个游戏语言
     */
    override fun isSameGameLang(dstLang: String?, srcLang: String?): Boolean {
        // Game languages follow the same matching rules as translation languages.
        return isSameTranslateLang(dstLang, srcLang)
    }

    /**
     * 是否是同一种翻译语言
     */
    override fun isSameTranslateLang(dstLang: String?, srcLang: String?): Boolean {
        // 语言不明确时，无法识别
        if (TextUtils.isEmpty(srcLang) || TextUtils.isEmpty(dstLang)) {
            return false
        }

        // 源语言和目标语言相同
        if (srcLang.equals(dstLang, true)) {
            return true
        }

        // 部分中文语系，做成相似系
        return isSameZhLang(srcLang.orEmpty(), dstLang.orEmpty())
    }

    /**
     * 是否支持翻译
     */
    override fun canTranslate(senderUserId: String?): Boolean {
        if ((senderUserId.isNullOrEmpty())) {
            return false
        }

        val user = CommonServiceManager.getInstance().contactService.getContactById(senderUserId)

        // Only an exact "und" blocks translation; an unknown contact gives null, which differs
        // from "und", so it is allowed.
        return "und" != user?.userLanguage

    }

    /**
     * 是否位相同系列的中文语言
     */
    private fun isSameZhLang(srcLang: String, dstLang: String): Boolean {
        // Example: zh_CN and zh-Hans give true, but zh-CN and zh-TW give false because they fall
        // in different groups.
        return (isZhCN(srcLang) && isZhCN(dstLang)) || (isZhTW(srcLang) && isZhTW(dstLang))
    }

    /**
     * 中文简体[zh-CN]
     */
    private fun isZhCN(lang: String?): Boolean {
        return !TextUtils.isEmpty(lang) && (
                lang.equals("zh-CN", true)
                        || lang.equals("zh_CN", true)
                        || lang.equals("zh-Hans", true)
                        || lang.equals("zh-CHS", true))
    }

    /**
     * 中文繁体[zh-TW]
     */
    private fun isZhTW(lang: String?): Boolean {
        return !TextUtils.isEmpty(lang) && (
                lang.equals("zh-TW", true)
                        || lang.equals("zh_TW", true)
                        || lang.equals("zh-Hant", true)
                        || lang.equals("zh-CHT", true))
    }
}
