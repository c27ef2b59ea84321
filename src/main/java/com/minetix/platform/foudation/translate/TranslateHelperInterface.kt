package com.minetix.platform.foudation.translate

interface TranslateHelperInterface {
    /**
     * 判断翻译项的方向是否正确
     * @param text groupMsg.sourceContent
     */
    fun isValidTranslationFormat(text: String?): Boolean


    /**
     * 目标语言 和 当前游戏语言是否相同
     * @param srcLang 源消息语言
     * @param dstLang 目标语言
     */
    fun isSameGameLang(dstLang: String?, srcLang: String? = null): Boolean


    /**
     * 目标语言 和 当前翻译语言是否相同
     * @param srcLang 源消息语言
     * @param dstLang 目标语言
     */
    fun isSameTranslateLang(dstLang: String?, srcLang: String? = null): Boolean


    /**
     * 判断是否可以进行翻译操作
     */
    fun isTranslateEnable(message: TranslateInterface?): Boolean


    /**
     * 判断发送者是否可点击翻译文本
     * @param senderUserId 消息发送者用户标识
     */
    fun canTranslate(senderUserId: String?): Boolean

}
