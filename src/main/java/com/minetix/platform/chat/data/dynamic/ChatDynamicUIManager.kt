/*
 * Supplies the chat module's settings to BaseDynamicUIManager: the language, color and text-size
 * providers, the directory name, and the four keys for language, skin, text color and text size.
 * updateLanguage finds the dynamic language file for the application and passes it, with the
 * requested language, to the language provider. If that provider is null, the language is left
 * unchanged.
 */
package com.minetix.platform.chat.data.dynamic

import com.minetix.platform.base.platform.Utils
import com.minetix.platform.chat.data.color.ChatColorManager
import com.minetix.platform.chat.data.lauguage.ChatLanguageManager
import com.minetix.platform.foudation.dynamic.BaseDynamicUIManager
import com.minetix.platform.foudation.dynamic.color.ColorInterface
import com.minetix.platform.foudation.dynamic.language.LanguageInterface
import com.minetix.platform.foudation.dynamic.text.TextSizeManager
import com.minetix.platform.foudation.dynamic.text.TextSizeManagerInterface

object ChatDynamicUIManager : BaseDynamicUIManager() {
    private const val LANGUAGE_CHAT = "chat_ui_languages"
    private const val COLOR = "chat_ui_color"
    private const val TEXT_SIZE = "chat_ui_text_size"
    private const val SKIN = "chat_ui_skins"

    /**
     * One TextSizeManager is created with the name "chat" and returned on every call, so all
     * callers share this instance.
     */
    private val textSizeManagerInterface = TextSizeManager("chat")

    /**
     * The result may be null, so updateLanguage reaches it through a safe call.
     */
    override fun getLanguageInterface(): LanguageInterface? {
        return ChatLanguageManager.getInstance()
    }

    override fun getColorInterface(): ColorInterface {
        return ChatColorManager
    }

    override fun getTextSizeManagerInterface(): TextSizeManagerInterface {
        return textSizeManagerInterface
    }

    override fun updateLanguage(language: String?) {
        val app = Utils.getApp()
        val languageFile = getDynamicLanguageFile(app)
        // The language file lookup above runs even when the provider is null and nothing is
        // changed.
        getLanguageInterface()?.changeLanguage(Utils.getApp(), language, languageFile)
    }


    /**
     * 动态目录
     */
    override fun getDir(): String {
        return "zmxtChat"
    }

    override fun getLanguageKey(): String {
        return LANGUAGE_CHAT
    }

    override fun getSkinKey(): String {
        return SKIN
    }

    override fun getTextColorKey(): String {
        return COLOR
    }

    override fun getTextSizeKey(): String {
        return TEXT_SIZE
    }
}
