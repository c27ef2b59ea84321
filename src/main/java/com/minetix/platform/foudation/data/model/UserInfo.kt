/*
 * Holds one user's profile fields and derives display values from them: the shown name, avatar
 * URLs, status flags and the alliance rank check. Nothing parses the raw extra JSON until
 * updateExtra runs, which fills hidePropertyMap and headBoxDecorationsMap. dosePropertyHide and
 * the six head box getters read only those caches, so call updateExtra after setting extra. For
 * system users (roleType 1), the name is treated as a language key and resolved through the
 * language manager.
 */
package com.minetix.platform.foudation.data.model

import com.google.gson.reflect.TypeToken
import com.minetix.platform.base.helper.JSONHelper
import com.minetix.platform.base.util.getPropertyValue
import com.minetix.platform.foudation.config.CommonConfigManager
import com.minetix.platform.foudation.dynamic.language.CommonLanguageManager
import com.minetix.platform.foudation.utils.CommonDataUtils

class UserInfo : Cloneable {
    var appId: String? = null
    var userId: String = ""
    var headPicUrl: String? = null
    var headPicName: String? = null
    var userLanguage: String? = null
    var serverId: Int = 0
    var crossServerId: Int = 0
    var lordLevel: Int = 0
    var cityLevel: Int = 0
    var allianceId: String? = null
    var allianceRank: Int = 0
    var allianceShortName: String? = null
    var destroyed: Int = 0
    var lastUpdateTime: Long = 0
    var dataVersion: Int = 0
    var headBoxImageUrl: String? = null
    var headBoxType: Int = 0
    var messageBubbleId: Int = 0
    var modGMFlag: Int = 0
    var kingdomOfficialId: Int = 0
    var allianceOfficialId: Int = 0
    var originalServerId: Int = 0
    var currentServerId: Int = 0
    var registerServerId: Int = 0
    var instanceServerId: Int = 0
    var vipLevel: Int = 0
    var sVipLevel: Int = 0
    var paidLevel: Int = 0
    var extra: String? = null
    var registerTime: Long = 0
    var gender: Int = 0
    var country: String? = null
    var allianceFullName: String? = null
    var allianceFlagIconUrl: String? = null
    var roleType: Int = 0
    var lastOnlineTime: Long = 0
    var onlineStatus: Int = 0
    var hidePropertyMap: HashMap<String,Int>? = null
    var headBoxDecorationsMap: HashMap<String, String>? = null
    var userName: String? = null

    companion object {
        const val userSetting = "userSetting"
        const val hideProperty = "hideProperty"
        const val headBoxDecorations  = "headBoxDecorations"
        /**
         * Threshold compared with allianceRank in isR4OrR5.
         */
        const val r4OrR5AllianceRank = 4
    }

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        // super.clone copies fields shallowly, so a clone shares the same hidePropertyMap and
        // headBoxDecorationsMap instances as the original.
        return super.clone()
    }

    fun isOnline(): Boolean {
        return onlineStatus == 1
    }

    fun userDestroyed(): Boolean {
        return destroyed == 1
    }

    fun isSystemUser(): Boolean {
        return roleType == 1
    }

    fun getValueForKey(key: String): String {
        // The value from getPropertyValue is returned through toString, and a null lookup gives an
        // empty string.
        return getPropertyValue(key)?.let {

            // Only the userName key of a system user is translated; every other key returns the
            // raw text.
            if (key == "userName" && isSystemUser()) {
                return CommonLanguageManager.getLangKey(it.toString())
            }
            return it.toString()
        } ?: ""
    }

    fun getUserAvatarThumbnailUrl(): String? {
        return getUserAvatarUrl("thumbnailUrlPrefix")
    }

    fun getUserAvatarOriginalUrl(): String? {
        return getUserAvatarUrl("originalUrlPrefix")
    }

    private fun getUserAvatarUrl(key: String): String? {

        // With no headPicName, or no configured prefix, this falls back to headPicUrl, which may
        // itself be null.
        if (headPicName.isNullOrEmpty()) {
            return headPicUrl
        }
        val urlPrefix = CommonConfigManager.getUrlPrefix(key)
        if (urlPrefix.isNullOrEmpty()) {
            return headPicUrl
        }
        // Example: prefix "p/" with headPicName "a.png" gives "p/a.png".
        return StringBuilder(urlPrefix).append(headPicName).toString()
    }

    val showName: String? get() {
        if (isSystemUser()) {
            return CommonLanguageManager.getLangKey(userName)
        } else {
            return userName
        }
    }



    fun isR4OrR5(): Boolean {
        // True for any rank of 4 or higher, not only 4 and 5.
        return allianceRank >= r4OrR5AllianceRank
    }

    /**
     * Returns true only when the cached value is exactly 1; a null cache, a missing key or any
     * other value gives false.
     */
    fun dosePropertyHide(property: String): Boolean {
        hidePropertyMap?.let {
            it.get(property)?.let { value ->
                if (value == 1) return true
            }
        }
        return false
    }

    // Rebuilds the hidden-property and head box decoration caches from the extra JSON.
    fun updateExtra() {
        try {
            // Both caches are cleared first, so a null extra leaves them null. A parse failure
            // leaves them empty, because the exception is swallowed after they are created.
            hidePropertyMap = null
            headBoxDecorationsMap = null
            extra?.let {
                hidePropertyMap = HashMap<String, Int>()
                headBoxDecorationsMap = HashMap<String, String>()
                @Suppress("UNCHECKED_CAST")
                val map = (JSONHelper.fromJson(it,object: TypeToken<Map<String,Any>>() {}.type) as? Map<String,Any>)
                map?.let {
                    updateHideProperty(map, hidePropertyMap)
                    updateHeadBoxDecorations(map, headBoxDecorationsMap)
                }
            }
        } catch (_: Exception) {}
    }

    private fun updateHideProperty(map: Map<String,Any>, cacheMap: HashMap<String,Int>?) {
        (map.get(userSetting) as? Map<*, *>)?.let {
            val hideProperty = it.get(UserInfo.hideProperty)
            if (hideProperty !is Map<*, *>) {
                return
            }
            hideProperty.forEach { entry ->
                val key = entry.key.toString()
                val value = entry.value
                // Non-numeric values are skipped, and numbers are truncated by toInt, so 1.0
                // becomes 1.
                if (value is Number) {
                    cacheMap?.put(key, value.toInt())
                }
            }
        }
    }

    private fun updateHeadBoxDecorations(map: Map<String,Any>, cacheMap: HashMap<String,String>?) {
        val headBoxDecorations = map.get(UserInfo.headBoxDecorations)
        if (headBoxDecorations !is Map<*, *>) {
            return
        }
        headBoxDecorations.forEach { entry ->
            val key = entry.key.toString()
            val value = entry.value
            // Every value is stored as its toString form, including nulls, which become "null".
            cacheMap?.put(key, value.toString())
        }
    }

    fun getTopStartUrl(): String {
        // The head box getters return an empty string while the cache is null or lacks the key.
        return headBoxDecorationsMap?.get(CommonDataUtils.leftTopIcon) ?: ""
    }

    fun getTopEndUrl(): String {
        return headBoxDecorationsMap?.get(CommonDataUtils.rightTopIcon) ?: ""
    }

    fun getTopCenterUrl(): String {
        return headBoxDecorationsMap?.get(CommonDataUtils.topCenterIcon) ?: ""
    }

    fun getBottomStartUrl(): String {
        return headBoxDecorationsMap?.get(CommonDataUtils.leftBottomIcon) ?: ""
    }

    fun getBottomEndUrl(): String {
        return headBoxDecorationsMap?.get(CommonDataUtils.rightBottomIcon) ?: ""
    }

    fun getBottomCenterUrl(): String {
        return headBoxDecorationsMap?.get(CommonDataUtils.bottomCenterIcon) ?: ""
    }
}
