/*
 * Holds one message's original language and its translation, stored as targetLang#text.
 */
package com.minetix.platform.chat.data.translate

data class ChatTranslateResultBean(
    val msgId: Long,
    //消息的原始语言
    val originalLanguage: String?,
    //消息的翻译语言和消息翻译结果:"ja#translateResult"
    val translateResult: String?
)
