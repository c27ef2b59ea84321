/*
 * Configures the shared dynamic UI base for the picture-upload module by returning fixed keys for
 * text color, text size, skin and language, plus a directory name and PictureUploadLanguageManager
 * as the language handler. It returns no text-size or color handler. updateLanguage passes a
 * language change to that handler together with the dynamic language file found for the app
 * context.
 */
package com.minetix.platform.picture.data.dynamic

import android.content.Context
import com.minetix.platform.base.platform.Utils
import com.minetix.platform.foudation.dynamic.BaseDynamicUIManager
import com.minetix.platform.foudation.dynamic.color.ColorInterface
import com.minetix.platform.foudation.dynamic.language.LanguageInterface
import com.minetix.platform.foudation.dynamic.text.TextSizeManagerInterface
import com.minetix.platform.picture.language.PictureUploadLanguageManager

/**
 * des: 动态资源管理类
 */
object PictureUploadDynamicUIManager : BaseDynamicUIManager() {
    private const val LANGUAGE_PCI = "picture_upload_ui_languages"
    private const val SKIN = "picture_upload_ui_skins"
    private const val TEXT_SIZE = "picture_upload_ui_text_size"
    private const val COLOR = "picture_upload_ui_color"

    override fun getTextColorKey() = COLOR

    override fun getTextSizeKey() = TEXT_SIZE

    override fun getSkinKey() = SKIN

    override fun getLanguageInterface(): LanguageInterface = PictureUploadLanguageManager

    override fun getLanguageKey() = LANGUAGE_PCI

    override fun getTextSizeManagerInterface(): TextSizeManagerInterface? = null

    override fun getColorInterface(): ColorInterface? = null

    override fun getDir() = "zmxtPictureUpload"

    /**
     * A null language is passed on unchanged. The file comes from the base class's
     * getDynamicLanguageFile.
     */
    override fun updateLanguage(language: String?) {
        val context: Context = Utils.getApp()
        val dynamicLanguageFile = getDynamicLanguageFile(context)
        getLanguageInterface().changeLanguage(Utils.getApp(), language, dynamicLanguageFile)
    }

}
