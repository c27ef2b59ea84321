/*
 * Decides whether a chat message should be auto-translated and packs translation outcomes into a
 * ChatTranslateResultBean. isAutoTranslateEnable checks the sender's contact language against the
 * user's language through the inherited isSameGameLang, then checks language detection, prior
 * translation and message type. setTranslateResult merges a newly detected language and any
 * translated text with the language already recorded on the message, and returns null when neither
 * needs saving.
 */
package com.minetix.platform.chat.data.translate

import android.text.TextUtils
import com.minetix.platform.base.log.BLog
import com.minetix.platform.chat.data.model.message.ChatMessage
import com.minetix.platform.foudation.logic.service.CommonServiceManager
import com.minetix.platform.foudation.translate.BaseTranslateHelper

object TranslateHelper : BaseTranslateHelper() {

    private const val TAG = "TranslateHelper"

    /**
     * 是否需要翻译
     * 1.与发言人游戏语言不一致 2.发言人语言已解析 3.消息未被翻译过 4.消息类型为文本
     */
    fun isAutoTranslateEnable(message: ChatMessage): Boolean {
        // A sender missing from contacts yields null, which is passed straight to isSameGameLang.
        val senderUserLang: String? =
            CommonServiceManager.getInstance().contactService.getContactById(message.senderUserId)?.userLanguage
        //与使用者语言不一致：语言之间是否相等或者相似或者同一个语系
        if (isSameGameLang(
                senderUserLang,
                CommonServiceManager.getInstance().contactService.userLanguage
            )
        ) {
            return false
        }
        //未解析出语言
        if ("und" == senderUserLang) return false
        //消息未被翻译过
        if (message.isTranslated) return false
        return if (1 == message.showType) {
            //纯文本消息
            isValidTranslationFormat(message.content)
        } else {
            //仅翻译文本消息
            false
        }
    }

    /**
     * @param srcLang 检测出来的原语言
     * @param targetLang 与源语言相似或者相同语言的语言，服务端返回的是与游戏语言语义相同或者相似的语言
     * @param translateText 翻译出来的结果
     */
    fun setTranslateResult(message: ChatMessage,srcLang: String?, targetLang: String?, translateText: String?):ChatTranslateResultBean? {
        try {
            //客户端的消息语言检测出来和翻译不一样重新翻译的时候，记录了消息原来的语言使用
            var isNeedEncode = false //是否需要encode
            var resultLang = message.originalLanguage
            //检测数据是否符合存储要求
            if (!TextUtils.isEmpty(srcLang) && !isSameGameLang(srcLang, resultLang)) {
                isNeedEncode = true
                //优先使用检测出来的语言
                resultLang = srcLang
            }
            var result: String? = null
            if (!TextUtils.isEmpty(translateText) && !TextUtils.isEmpty(targetLang)) {
                // Example: targetLang "ja" and text "hello" give "ja#hello", the layout
                // ChatTranslateResultBean documents.
                result = targetLang + "#" + translateText
                isNeedEncode = true
            }
            if (isNeedEncode) {
                //原始语言或翻译结果需要记录
                return ChatTranslateResultBean(message.msgId, resultLang, result)
            }
        } catch (e: Exception) {
            // Any exception is logged and falls through to the null return, so callers see the
            // same result as "nothing to store".
            BLog.printErrStackTrace(TAG, e, "setTranslate err:")
        }
        return null
    }

}
