/*
 * Language manager for the picture-upload module, built on BaseLanguageManager with a fixed key
 * prefix. Common lookups go to CommonLanguageManager, and game lookups always return an empty
 * string.
 */
package com.minetix.platform.picture.language

import com.minetix.platform.foudation.dynamic.language.BaseLanguageManager
import com.minetix.platform.foudation.dynamic.language.CommonLanguageManager

object PictureUploadLanguageManager : BaseLanguageManager("ECK_PictureUpload_") {
    override fun getFromCommonData(key: String): String {
        return CommonLanguageManager.getLangKey(key)
    }

    override fun getLangFromGameByKey(key: String): String {
        return ""
    }
}
