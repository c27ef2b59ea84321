/*
 * Supplies community-specific parts to BaseDynamicUIManager: the community language and color
 * managers, a text size manager named "community", and the directory and config key strings it
 * returns. updateLanguage looks up the dynamic language file from the application context. It then
 * passes that file and the requested language to the language manager.
 */
package com.minetix.platform.community.data.dynamic

import com.minetix.platform.base.platform.Utils
import com.minetix.platform.community.data.color.CommunityColorManager
import com.minetix.platform.community.data.language.CommunityLanguageManager
import com.minetix.platform.foudation.dynamic.BaseDynamicUIManager
import com.minetix.platform.foudation.dynamic.color.ColorInterface
import com.minetix.platform.foudation.dynamic.language.LanguageInterface
import com.minetix.platform.foudation.dynamic.text.TextSizeManager
import com.minetix.platform.foudation.dynamic.text.TextSizeManagerInterface

object CommunityDynamicUIManager: BaseDynamicUIManager() {
    override fun getLanguageInterface(): LanguageInterface = CommunityLanguageManager
    override fun getColorInterface(): ColorInterface = CommunityColorManager
    /**
     * Created once when the object initializes, so every getTextSizeManagerInterface call returns
     * the same instance.
     */
    private val textSizeManager: TextSizeManagerInterface = TextSizeManager("community")
    override fun getTextSizeManagerInterface(): TextSizeManagerInterface = textSizeManager

    override fun updateLanguage(language: String?) {
        // The file is resolved first because changeLanguage takes it together with the language.
        val configFile = getDynamicLanguageFile(Utils.getApp())
        getLanguageInterface().changeLanguage(Utils.getApp(), language, configFile)
    }

    /**
     * This and the following overrides return fixed strings that the base class uses for storage
     * and lookups.
     */
    override fun getDir(): String {
        return "zmxtCommunity"
    }

    override fun getLanguageKey(): String {
        return "community_ui_languages"
    }

    override fun getSkinKey(): String {
        return "community_ui_skins"
    }

    override fun getTextColorKey(): String {
        return "community_ui_color"
    }

    override fun getTextSizeKey(): String {
        return "community_ui_text_size"
    }

}
