/*
 * Holds an avatar decoration's size in dp and four margin maps keyed by picture name, and returns
 * them in pixels via QMUIDisplayHelper. Each margin lookup falls back to the "default" key when
 * the name is absent. Results are cached per name and side, so each pair reads its map only once.
 * The default cache is registered under KEY_DEFAULT, so the default getters and the by-name
 * getters with "default" share entries.
 */
package com.minetix.platform.foudation.data.model

import com.minetix.platform.base.qmui.util.QMUIDisplayHelper

class HeadBoxDecorationsStyleBean {
    var width = 0
    var height = 0
    /**
     * Untyped maps: keys are picture names or "default", and values are read as numbers in dp.
     */
    var leftMargin: Map<*, *>? = null
    var topMargin: Map<*, *>? = null
    var rightMargin: Map<*, *>? = null
    var bottomMargin: Map<*, *>? = null
    private val defaultCacheMarginMap = HashMap<String, Int>()
    //每个标签独立的梳理缓存
    private val keyCacheMarginMap = HashMap<String, HashMap<String, Int>>()

    init {
        // Registering here makes name "default" reuse defaultCacheMarginMap instead of getting a
        // second cache.
        keyCacheMarginMap[KEY_DEFAULT] = defaultCacheMarginMap
    }

    /**
     * Shown only when both dimensions are positive; zero or negative hides it.
     */
    fun showHeadBoxDecoration(): Boolean {
        return width > 0 && height > 0
    }

    val widthPx: Int
        get() = QMUIDisplayHelper.dpToPxHandleZero(width)
    val heightPx: Int
        get() = QMUIDisplayHelper.dpToPxHandleZero(height)

    /**
     * 获取默认边距
     */
    val defaultLeftMarginPx: Int
        get() = getMarginPx("leftMargin", KEY_DEFAULT, leftMargin, defaultCacheMarginMap)

    val defaultTopMarginPx: Int
        get() = getMarginPx("topMargin", KEY_DEFAULT, topMargin, defaultCacheMarginMap)

    val defaultRightMarginPx: Int
        get() = getMarginPx("rightMargin", KEY_DEFAULT, rightMargin, defaultCacheMarginMap)

    val defaultBottomMarginPx: Int
        get() = getMarginPx("bottomMargin", KEY_DEFAULT, bottomMargin, defaultCacheMarginMap)

    fun getLeftMarginPxByName(picName: String): Int {
        val cacheMapByName = getCacheMarginMapByName(picName)
        return getMarginPx("leftMargin", picName, leftMargin, cacheMapByName)
    }

    fun getTopMarginPxByName(picName: String): Int {
        val cacheMapByName = getCacheMarginMapByName(picName)
        return getMarginPx("topMargin", picName, topMargin, cacheMapByName)
    }

    fun getRightMarginPxByName(picName: String): Int {
        val cacheMapByName = getCacheMarginMapByName(picName)
        return getMarginPx("rightMargin", picName, rightMargin, cacheMapByName)
    }

    fun getBottomMarginPxByName(picName: String): Int {
        val cacheMapByName = getCacheMarginMapByName(picName)
        return getMarginPx("bottomMargin", picName, bottomMargin, cacheMapByName)
    }

    private fun getMarginPx(marginKey: String, nameKey: String, originMap: Map<*, *>?, cacheMap: HashMap<String, Int>): Int {
        // A cached value, including 0, returns at once; later changes to the maps are not re-read.
        var target = cacheMap[marginKey]
        if (target != null) {
            return target
        }
        if (originMap != null) {
            var margin = originMap[nameKey]
            // Example: leftMargin = {"default": 4} and name "vip" has no key, so 4 dp is converted
            // and cached under "vip".
            if (margin == null && nameKey != KEY_DEFAULT) {
                margin = originMap[KEY_DEFAULT]
            }
            // A missing map, a missing key or a non-number value all end up as 0 below.
            if (margin is Number) {
                target = QMUIDisplayHelper.dpToPxHandleZero(margin.toFloat())
            }
        }
        if (target == null) {
            target = 0
        }
        cacheMap[marginKey] = target
        return target
    }

    /**
     * 通过标签名获取对应的缓存
     */
    private fun getCacheMarginMapByName(name: String): HashMap<String, Int> {
        // One cache is created on first use per distinct name and kept for this object's lifetime.
        var cache = keyCacheMarginMap[name]
        if (cache == null) {
            cache = HashMap()
            keyCacheMarginMap[name] = cache
        }
        return cache
    }

    companion object {
        const val KEY_DEFAULT = "default"
    }
}
