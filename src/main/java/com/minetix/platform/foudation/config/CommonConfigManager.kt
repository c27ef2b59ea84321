/*
 * Gathers app-wide settings from server config maps that arrive through BaseConfigManager
 * overrides, and answers lookups for the rest of the app. initResourceConfig turns font,
 * localization, emoji and error-config descriptors (url, md5, version) into fields of a
 * CommonDataUIConfig that is created on demand. initConfigResult reads the chat API URL (passed on
 * to RetrofitManager), the WebSocket URL, the heartbeat interval and the head-icon scale table.
 * The getters for CDN replacements and URL prefixes ask getConfigValue on a cache miss and keep
 * non-empty answers in local maps, so they return fallbacks until the matching config has been
 * loaded.
 */
package com.minetix.platform.foudation.config

import com.minetix.platform.base.ext.toFloat
import com.minetix.platform.base.ext.toMap
import com.minetix.platform.base.log.BLog
import com.minetix.platform.foudation.config.model.CommonDataUIConfig
import com.minetix.platform.foudation.dynamic.language.CommonLanguageManager
import com.minetix.platform.http.RetrofitManager
import java.util.concurrent.ConcurrentHashMap

object CommonConfigManager : BaseConfigManager() {
    const val TAG = "CommonConfigManager"

    /**
     * 聊天服务器地址
     */
    private var webSocketUrl = ""

    /**
     * 已注销玩家头像地址的配置key
     */
    private const val DestroyedHeadUrl = "destroyedPlayerHeadIconUrl"

    /**
     * 已注销玩家名称的多语言key
     */
    const val DestroyedName = "destroyedPlayerNameDialogId"


    /**
     * 原生资源url
     */
    private const val url = "url"

    /**
     * 原生资源md5
     */
    private const val md5 = "md5"

    /**
     * 原生资源版本号
     */
    private const val version = "version"

    /**
     * 错误配置兼容的文件
     */
    private const val errorConfig = "errorConfig"


    /**
     * Stays null until at least one complete resource triple has been applied, so callers of
     * getUIConfig must handle null.
     */
    private var mUIConfig: CommonDataUIConfig? = null

    fun getUIConfig(): CommonDataUIConfig? {
        return mUIConfig
    }

    /**
     * cdn 图片地址替换表
     */
    const val CDNImageUpdateMapKEY = "cdnImageUpdateMap"
    /**
     * Lookup caches for getCDNImageUrl and getUrlPrefix; only non-empty results are stored, so a
     * miss queries getConfigValue again on every call.
     */
    private val cdnImageUpdateMap = HashMap<String, String>()
    private val urlPrefixMap = HashMap<String, String>()


    /**
     * 是否禁用描边
     */
    private const val disableStroke = "disableStroke"

    /**
     *服务器通信心跳
     */
    var pingTime: Long = 0
    const val KEY_SERVER_PING_TIME = "heartbeatInterval"

    /** web socket 地址 */
    const val KEY_SERVER_WEB_SOCKET_URL = "webSocketUrl"


    /**
     * putAll merges, so keys from earlier results that are missing from a later one remain;
     * ConcurrentHashMap rejects null values, so a null value in result makes putAll throw
     * NullPointerException.
     */
    val mMailConfigurationResult: ConcurrentHashMap<String, Any?> = ConcurrentHashMap()

    fun setMailConfigResult(result: Map<String, Any?>) {
        mMailConfigurationResult.putAll(result)
    }


    /**
     * 初始化原生资源配置：字体、多语言、emoji表情、错误配置
     */
    override fun initResourceConfig(result: Map<String, Any>) {

        // The base class processes the same map before the resource groups below are extracted.
        super.initResourceConfig(result)
        //处理字体资源
        val fontResourceMd5: String? = result["fontResourceMd5"]?.toString()
        val fontResourceUrl: String? = result["fontResourceUrl"]?.toString()
        val fontResourceVersion: String? = result["fontResourceVersion"]?.toString()
        // A group is applied only when all three strings are non-null and non-empty; a partial
        // group changes nothing and leaves any earlier values in mUIConfig.
        if (!fontResourceMd5.isNullOrEmpty() && !fontResourceUrl.isNullOrEmpty() && !fontResourceVersion.isNullOrEmpty()) {
            addFontResourceToConfig(fontResourceUrl, fontResourceMd5, fontResourceVersion)
        }

        //处理多语言
        val localizationResourceMd5: String? = result["localizationResourceMd5"]?.toString()
        val localizationResourceUrl: String? = result["localizationResourceUrl"]?.toString()
        val localizationResourceVersion: String? = result["localizationResourceVersion"]?.toString()
        if (!localizationResourceMd5.isNullOrEmpty() && !localizationResourceUrl.isNullOrEmpty() && !localizationResourceVersion.isNullOrEmpty()) {
            addLanguageToConfig(
                localizationResourceUrl,
                localizationResourceMd5,
                localizationResourceVersion
            )
        }
        //处理emoji表情
        val emojiResourceMd5: String? = result["emojiResourceMd5"]?.toString()
        val emojiResourceUrl: String? = result["emojiResourceUrl"]?.toString()
        val emojiResourceVersion: String? = result["emojiResourceVersion"]?.toString()
        if (!emojiResourceMd5.isNullOrEmpty() && !emojiResourceUrl.isNullOrEmpty() && !emojiResourceVersion.isNullOrEmpty()) {
            addEmojiResourceToConfig(emojiResourceUrl, emojiResourceMd5, emojiResourceVersion)
        }

        //处理错误配置
        val errorConfigs = result[errorConfig]
        // The error config is a nested map that uses the generic url/md5/version keys rather than
        // prefixed top-level keys; a value that is not a map is ignored.
        if (errorConfigs != null && errorConfigs is Map<*, *>) {
            val errorConfigVersion: String? = errorConfigs[version]?.toString()
            val errorConfigsUrl: String? = errorConfigs[url]?.toString()
            val errorConfigsMd5: String? = errorConfigs[md5]?.toString()
            if (!errorConfigVersion.isNullOrEmpty() && !errorConfigsUrl.isNullOrEmpty() && !errorConfigsMd5.isNullOrEmpty()) {
                addErrorConfigResourceToConfig(
                    errorConfigsUrl,
                    errorConfigsMd5,
                    errorConfigVersion
                )
            }
        }
    }

    override fun initConfigResult(result: Map<String, Any>) {
        super.initConfigResult(result)
        if (result.containsKey("serverApiUrl")) {
            // A present key with a null value becomes an empty string, which is still passed to
            // initCommonUrl.
            baseChatUrl = (result["serverApiUrl"] ?: "").toString()
            RetrofitManager.getInstance().initCommonUrl(baseChatUrl.toString())
        }
        if (result.containsKey(KEY_SERVER_WEB_SOCKET_URL)) {
            webSocketUrl = (result[KEY_SERVER_WEB_SOCKET_URL] ?: "").toString()
        }
        if (result.containsKey(KEY_SERVER_PING_TIME)) {
            val time = result[KEY_SERVER_PING_TIME]
            // A non-numeric value keeps the previous pingTime; a fractional one is truncated, e.g.
            // 30.9 becomes 30.
            if (time is Number) {
                pingTime = time.toLong()
            }
        }
        addHeadIconScaleMap(result)
    }

    /**
     * Each add function creates the shared config if needed and then overwrites only its own three
     * fields, so groups can arrive in any order.
     */
    private fun addLanguageToConfig(url: String, md5: String, version: String) {
        if (mUIConfig == null) {
            mUIConfig = CommonDataUIConfig()
        }
        mUIConfig?.languageUrl = url
        mUIConfig?.languageMd5 = md5
        mUIConfig?.languageVersion = version
    }

    private fun addFontResourceToConfig(url: String, md5: String, version: String) {
        if (mUIConfig == null) {
            mUIConfig = CommonDataUIConfig()
        }
        mUIConfig?.fontResourceUrl = url
        mUIConfig?.fontResourceMd5 = md5
        mUIConfig?.fontResourceVersion = version
    }

    private fun addEmojiResourceToConfig(url: String, md5: String, version: String) {
        if (mUIConfig == null) {
            mUIConfig = CommonDataUIConfig()
        }
        mUIConfig?.emojiResourceUrl = url
        mUIConfig?.emojiResourceMd5 = md5
        mUIConfig?.emojiResourceVersion = version
    }

    private fun addErrorConfigResourceToConfig(url: String, md5: String, version: String) {
        if (mUIConfig == null) {
            mUIConfig = CommonDataUIConfig()
        }
        mUIConfig?.errorConfigResourceUrl = url
        mUIConfig?.errorConfigResourceMd5 = md5
        mUIConfig?.errorConfigResourceVersion = version
    }

    fun getWebSocketUrl(defaultWebSocketUrl: String): String {
        // Unset, null-valued and empty server values all fall back to the caller's default.
        return if (webSocketUrl.isEmpty()) {
            defaultWebSocketUrl
        } else {
            webSocketUrl
        }
    }

    /**
     * 获取替换后的CDN图片地址，无替换时返回原地址
     */
    fun getCDNImageUrl(url: String?): String? {
        if (url.isNullOrEmpty()) {
            return url
        }
        // Example: with {"a.png": "b.png"} under cdnImageUpdateMap, "a.png" yields "b.png" and is
        // cached, while "c.png" is returned unchanged and not cached.
        var cdnImageUrl = cdnImageUpdateMap[url]
        if (cdnImageUrl.isNullOrEmpty()) {
            val cdnImageUpdate = getConfigValue(CDNImageUpdateMapKEY)
            if (cdnImageUpdate != null && cdnImageUpdate is Map<*, *>) {
                if (cdnImageUpdate.isNotEmpty()) {
                    val mapValue = cdnImageUpdate[url]
                    if (mapValue != null) {
                        cdnImageUrl = mapValue.toString()
                        if (cdnImageUrl.isNotEmpty()) {
                            cdnImageUpdateMap[url] = cdnImageUrl
                        }
                    }
                }
            }
        }
        return if (cdnImageUrl.isNullOrEmpty()) {
            url
        } else {
            cdnImageUrl
        }
    }

    /**
     * 各种头像的地址前缀
     */
    fun getUrlPrefix(key: String?): String {
        if (key.isNullOrEmpty()) {
            return ""
        }
        var value = urlPrefixMap[key]
        if (value.isNullOrEmpty()) {
            // Prefixes come from the "headPicInfo" config map, keyed by the caller's key.
            val cdnImageUpdate = getConfigValue("headPicInfo")
            if (cdnImageUpdate != null && cdnImageUpdate is Map<*, *>) {
                if (cdnImageUpdate.isNotEmpty()) {
                    val mapValue = cdnImageUpdate[key]
                    if (mapValue != null) {
                        value = mapValue.toString()
                        if (value.isNotEmpty()) {
                            urlPrefixMap[key] = value
                        }
                    }
                }
            }
        }
        // Returns an empty string, never null, when no prefix is known.
        return if (value.isNullOrEmpty()) {
            ""
        } else {
            value
        }
    }

    /**
     * 已注销玩家头像
     */
    fun getDestroyedHeadUrl(): String {
        val url = getConfigValue(DestroyedHeadUrl)
        // A value that is not a String, such as a map or a number, yields an empty string.
        if (url != null && url is String) {
            return url
        }
        return ""
    }

    /**
     * 已注销玩家名称
     */
    fun getDestroyedName(): String {
        val nameKey = getConfigValue(DestroyedName)
        if (nameKey != null && nameKey is String) {
            // The config holds a language key rather than the name itself, and
            // CommonLanguageManager resolves that key to text.
            return CommonLanguageManager.getLangKey(nameKey)
        }
        return ""
    }


    /**
     * 头像缩放比例表
     */
    private val headIconScaleMap: HashMap<String, Float> = HashMap()
    private fun addHeadIconScaleMap(result: Map<String, Any?>) {
        // New entries are merged over existing ones; an exception from toMap or toFloat is logged
        // and ends the loop, keeping entries already added.
        try {
            if (result.containsKey("headIconScale")) {
                val headIconScale = result["headIconScale"]
                val headIconScaleMapTemp = headIconScale.toMap()

                if (headIconScaleMapTemp != null) {
                    for ((key, value) in headIconScaleMapTemp) {
                        headIconScaleMap[key.toString()] = value.toFloat()
                    }
                }
            }
        } catch (e: Exception) {
            BLog.printErrStackTrace(TAG, e, "addHeadIconScaleMap err:")
        }
    }

    /**
     * 头像缩放大小
     */
    fun getHeadIconScale(key: String?): Float {
        // Example: with {"default": 1.2, "vip": 0}, a null key looks up "noHeadBox", which is
        // absent, and returns 1.2; "vip" finds 0, which skips the default fallback and returns 1f.
        val headIconKey = if (key.isNullOrEmpty()) "noHeadBox" else key
        var value = headIconScaleMap[headIconKey]
        if (value == null) {
            value = headIconScaleMap["default"]
        }
        return if (value != null && value > 0) {
            value
        } else {
            1f
        }
    }


    /**
     * 是否显示描边
     */
    fun showStroke(): Boolean {
        val disable = getConfigValue(disableStroke)
        return if (disable is Number) {
            // Only a number whose integer part is 1 disables stroke, so 1.5 disables it, while the
            // string "1" or a missing value leaves it shown.
            disable.toInt() != 1
        } else {
            true
        }
    }
}
