/*
 * Describes a message that can be translated. It exposes its id, type, sender and source text,
 * says whether it qualifies for auto translation, and stores a result through setTranslate for
 * later reading.
 */
package com.minetix.platform.foudation.translate

/**
 * 待翻译实体
 */
interface TranslateInterface {
    /**
     * Type strings passed to TranslateHandler. Only chat is sent as its own module; the others are
     * sent as community.
     */
    companion object {
        const val TRANSLATE_TYPE_CHAT = "chat"
        const val TRANSLATE_TYPE_COMMENT = "comment"
        const val TRANSLATE_TYPE_POST = "post"
    }

    /**
     * 复制实体
     */
    fun copyModel(): TranslateInterface?

    /**
     * 主键
     */
    fun getId(): String?

    /**
     * 消息类型
     */
    fun getType(): Int?

    /**
     * 获取源消息文本内容
     */
    fun getSourceContent(): String?

    /**
     * 发送者userId
     */
    fun getContentSendUserId(): String?

    /**
     *判断消息是否需要翻译
     */
    fun isAutoTranslateEnable(): Boolean

    /**
     * 设置翻译结果
     *
     */
    fun setTranslate(srcLang: String?, targetLang: String?, translateText: String?): Boolean

    /**
     * 是否已翻译
     */
    fun isTranslated(): Boolean

    /**
     * 获取翻译语言
     */
    fun getTranslatedLanguage(): String?

    /**
     * 获取已翻译内容
     */
    fun getTranslatedContent(): String?

    /**
     * 获取已翻译描述
     */
    fun getTranslatedTip(): String?

}
