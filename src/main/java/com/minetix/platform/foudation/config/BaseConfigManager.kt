/*
 * Holds the latest server configuration map and answers typed lookups from it. setConfigResult
 * replaces the map, clears both lookup caches and then runs the initResourceConfig and
 * initConfigResult hooks in that order, so subclasses can pull their own fields from the fresh
 * result. Switch flags and nickname key lists are cached per key after a successful read and are
 * dropped only by the next setConfigResult. Lookups return null, a default or an empty result when
 * a key is absent or its value has the wrong type.
 */
package com.minetix.platform.foudation.config

import com.minetix.platform.base.log.BLog
import java.util.concurrent.ConcurrentHashMap

/**
 * @description (服务器配置项基类)
 */
abstract class BaseConfigManager {

    // 服务器接口返回后，保存对应的配置信息(刷新结果)
    protected val mConfigurationResult = ConcurrentHashMap<String, Any?>()

    // 内部配置的开关项
    private val mSwitchConfig = ConcurrentHashMap<String, Boolean>()

    var APP_HTTP_SECRET = "abc123"

    protected var baseChatUrl = ""


    /**
     * Cache for getUserNameShowKeys, keyed by the type digits followed by the config key; unlike
     * the two concurrent maps above, this is a plain HashMap.
     */
    private val nameShowKeyMap: MutableMap<String, ArrayList<String>> = HashMap()

    /**
     * @description (初始化服务器配置项的刷新结果，map)
     */
    open fun setConfigResult(result: Map<String, Any>) {
        // The caches are cleared first so that switch values and name lists derived from the
        // previous result are not served after the swap.
        mSwitchConfig.clear()
        nameShowKeyMap.clear()
        mConfigurationResult.clear()
        mConfigurationResult.putAll(result)
        initResourceConfig(result)
        initConfigResult(result)
    }

    /**
     * @description (业务相关的配置信息，通用方法)
     */
    open fun initResourceConfig(result: Map<String, Any>) {

    }

    /**
     * @description (配置的通用配置信息)
     */
    open fun initConfigResult(result: Map<String, Any>) {

        // The secret is replaced only when this key is present, so a result without it keeps
        // whatever value the field already had.
        if (result.containsKey("serverApiSecret")) {
            APP_HTTP_SECRET = (result["serverApiSecret"] ?: "").toString()
        }
    }

    /**
     * @description (获取配置项的值)
     * @param key:配置项，固定的key，用来获取需要的内容
     */
    fun getConfigValue(key: String): Any? {
        return if (mConfigurationResult.containsKey(key)) {
            mConfigurationResult[key]
        } else {
            null
        }
    }

    /**
     * @description (获取配置项的long值)
     * @param key:配置项，固定的key，用来获取需要的内容
     */
    fun getConfigValueForLong(key: String, defaultValue: Long = 0): Long {
        val obj = getConfigValue(key)
        var value = defaultValue
        try {
            // Only Number values convert: the String "5" yields defaultValue, while the Double 3.9
            // truncates to 3.
            if (null != obj && obj is Number) {
                value = obj.toLong()
            }
        } catch (e: Exception) {
            BLog.printErrStackTrace("BaseConfigManager", e, "getConfigValueForLong error:")
        }
        return value
    }

    fun getConfigValueForInt(key: String, defaultValue: Int = 0): Int {
        val obj = getConfigValue(key)
        var value = defaultValue
        try {
            if (null != obj && obj is Number) {
                value = obj.toInt()
            }
        } catch (e: Exception) {
            BLog.printErrStackTrace("BaseConfigManager", e, "getConfigValueForInt error:")
        }
        return value
    }

    fun getChatBaseUrl(): String {
        return baseChatUrl
    }


    /**
     * @description (获取用户昵称的配置项)
     * @param key:用户昵称配置的key
     */
    fun getUserNameShowKeys(type: Int, key: String): List<String> {
        // For type 2 and key "nick", the cache key is "2nick".
        val mapKey = type.toString() + key
        var keyList = nameShowKeyMap[mapKey]
        // An empty list counts as a miss, so only non-empty results are served from the cache;
        // setConfigResult clears this cache.
        if (keyList.isNullOrEmpty()) {
            keyList = ArrayList()
            val config = getConfigValue(key)
            if (config != null && config is Map<*, *>) {
                val confList = config as Map<String?, *>?
                if (!confList.isNullOrEmpty()) {
                    var obj: Any? = null
                    // The list stored under the type's string form wins; otherwise the "default"
                    // entry is used, and if both are missing the result is an empty list.
                    obj = if (confList.containsKey(type.toString())) {
                        confList[type.toString()]
                    } else {
                        confList[DEFAULT]
                    }
                    // Only an ArrayList value is read, and each element is stored in its toString
                    // form.
                    if (null != obj && obj is ArrayList<*> && !(obj as ArrayList<*>?).isNullOrEmpty()) {
                        for (arrays in obj as ArrayList<*>) {
                            keyList.add(arrays.toString())
                        }
                    }
                }
            }
            nameShowKeyMap[mapKey] = keyList
        }
        return keyList
    }

    /**
     * Returns config[styleKey][key] when both levels are maps and null otherwise; unlike the other
     * lookups, the result is not cached.
     */
    fun getShowSenderStyle(key: String, styleKey: String): Map<*, *>? {
        var styleMap: Map<*, *>? = null
        val config = getConfigValue(styleKey)
        if (config != null && config is Map<*, *>) {
            val confList = config as Map<String, *>?
            if (!confList.isNullOrEmpty()) {
                val styleObject = confList[key]
                if (styleObject != null && styleObject is Map<*, *>) {
                    styleMap = styleObject as Map<String, *>
                }
            }
        }
        return styleMap
    }

    /**
     * @description (获取对应的气泡文件名字)
     * @param bubbleId:气泡id
     * @param isSelf:区别是自己的气泡还是对手的气泡
     */

    open fun getRemoteBubbleImageName(bubbleId: String, isSelf: Boolean): String {
        val bubbleNameKey = remoteBubbleImageNameKey
        // The default key is empty, so bubble names stay "" unless a subclass overrides
        // remoteBubbleImageNameKey.
        if (bubbleNameKey.isNullOrEmpty()) {
            return ""
        }
        var bubbleName = getConfigValue(bubbleNameKey)
        // With the template "bubble_{0}_{1}", bubbleId "7" and isSelf true, the result is
        // "bubble_7_right"; a value that is not a String gives "".
        if (null != bubbleName && bubbleName is String) {
            //{0}为bubbleId，{1}为left或right,left表示位于左边，right表示位于右边
            bubbleName =
                bubbleName.toString().replace("{0}", bubbleId).replace("{1}", if (isSelf) "right" else "left")
            return bubbleName
        }
        return ""
    }

    /**
     * @description (返回气泡图片名字对应的配置key)
     */
    open val remoteBubbleImageNameKey: String
        get() = ""



    /**
     * @description (获取对应的开关是否开启)
     */
    fun switchConfigEnable(switchKey: String?, defaultValue: Boolean = false): Boolean {
        try {
            if (switchKey.isNullOrEmpty()) {
                return defaultValue
            }
            // A cached answer returns immediately, so later reads skip the type checks until
            // setConfigResult clears the cache.
            if (mSwitchConfig.containsKey(switchKey)) {
                return mSwitchConfig[switchKey] == true
            }

            if (mConfigurationResult.containsKey(switchKey)) {
                val value = mConfigurationResult.get(switchKey)
                if (value is Boolean) {
                    mSwitchConfig[switchKey] = value
                    return value
                }
                // Only 1 counts as on after toInt: 2 is off, and 1.5 truncates to 1 and is on.
                if (value is Number) {
                    val value = value.toInt()
                    mSwitchConfig[switchKey] = 1 == value
                    return 1 == value
                }
            }
        } catch (e: Exception) {
            BLog.printErrStackTrace(javaClass.name, e, "switchKey = $switchKey isEnable err:")
        }
        // Values of other types, such as the String "true", are never cached and always fall back
        // to defaultValue.
        return defaultValue
    }


    companion object {
        const val DEFAULT = "default"
    }
}
