/*
 * Language lookups use the "ECK_Community_" prefix. Text from the game is never used, and common
 * keys come from CommonLanguageManager.
 */
package com.minetix.platform.community.data.language

import com.minetix.platform.foudation.dynamic.language.BaseLanguageManager
import com.minetix.platform.foudation.dynamic.language.CommonLanguageManager

object CommunityLanguageManager: BaseLanguageManager("ECK_Community_") {

    /**
     * Returns an empty string for every key.
     */
    override fun getLangFromGameByKey(key: String): String {
        return ""
    }

    override fun getFromCommonData(key: String): String {
        return CommonLanguageManager.getLangKey(key)
    }

}
