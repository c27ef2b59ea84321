/*
 * A FontTextView for the community module. Its displayed text comes from CommunityLanguageManager
 * by key, and its text color is set once, at construction, from CommunityColorManager. Its default
 * font module key is "community".
 */
package com.minetix.platform.community.widget

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet

import com.minetix.platform.base.log.BLog
import com.minetix.platform.community.data.color.CommunityColorManager
import com.minetix.platform.community.data.language.CommunityLanguageManager
import com.minetix.platform.sdk.ui.widget.FontTextView

/**
 * 实现根据key设置文字内容和颜色功能
 */
class CommunityFontTextView : FontTextView {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // The inherited sizeKey is passed as the color key. When it is empty, the color from the
        // layout is kept.
        setTextColorWithColorKey(sizeKey)
    }

    private fun setTextColorWithColorKey(textColorKey: String?) {
        if (TextUtils.isEmpty(textColorKey)) {
            return
        }
        // Color.parseColor throws on a string it cannot parse, and the exception is logged with
        // the key while the current color stays.
        try {
            val color = CommunityColorManager.getColorByKey(textColorKey)
            if (!TextUtils.isEmpty(color)) {
                setTextColor(Color.parseColor(color))
            }
        } catch (e: Exception) {
            BLog.printErrStackTrace(TAG, e, "getColorByKey error:$textColorKey")
        }
    }

    fun setTextForKey(textKey: String?) {
        // The text shown is what the lookup returns for the key.
        val languageKey = CommunityLanguageManager.getLangKey(textKey)
        text = languageKey
    }

    override fun getDefaultFontModuleKey(): String = "community"

}
