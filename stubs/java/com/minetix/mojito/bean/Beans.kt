// Stand-in for the mojito image viewer's beans (relocated under com.minetix.mojito).
package com.minetix.mojito.bean

/** Where a thumbnail sits on screen. */
data class ViewParams(val left: Int = 0, val top: Int = 0, val width: Int = 0, val height: Int = 0)

data class ViewPagerBean(val url: String, val targetUrl: String?, val position: Int, val showImmediately: Boolean, val viewParams: ViewParams?)

data class ActivityConfig(
    val originImageUrls: List<String>? = null,
    val targetImageUrls: List<String>? = null,
    val viewParams: List<ViewParams>? = null,
    val position: Int = 0,
    val autoLoadTarget: Boolean = true,
    val errorDrawableResIdList: Map<Int, Int> = emptyMap(),
    val errorDrawableResId: Int = 0,
)

data class FragmentConfig(
    val originUrl: String,
    val targetUrl: String? = null,
    val viewParams: ViewParams? = null,
    val position: Int = 0,
    val autoLoadTarget: Boolean = true,
    val showImmediately: Boolean = false,
    val errorDrawableResId: Int = 0,
) : java.io.Serializable
