/*
 * An SdkInputEditText for the community module. Its text and hint colors are looked up by key in
 * CommunityColorManager at construction, and its hint and too-much-input notice come from
 * CommunityLanguageManager. Both color setters skip an empty key, resolve the key to a color
 * string, parse it and apply it. On any exception they log it and keep the previous color.
 */
package com.minetix.platform.community.widget

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet

import com.minetix.platform.base.log.BLog
import com.minetix.platform.community.data.color.CommunityColorManager
import com.minetix.platform.community.data.language.CommunityLanguageManager
import com.minetix.platform.sdk.ui.widget.SdkInputEditText

class CommunityInputEditText : SdkInputEditText {
    constructor(context: Context) : this(context, null)
    /**
     * This constructor defaults to the appcompat editTextStyle attribute rather than 0, so
     * inflating from XML gets the edit-text styling.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(
        context,
        attrs,
        androidx.appcompat.R.attr.editTextStyle
    )

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context, attrs, defStyle
    ) {
        // The inherited sizeKey and hintColorKey are the color keys, and text color is applied
        // before hint color.
        setTextColorWithColorKey(sizeKey)
        setHintTextColorWithColorKey(hintColorKey)
    }

    private fun setTextColorWithColorKey(textColorKey: String?) {
        if (TextUtils.isEmpty(textColorKey)) {
            return
        }
        try {
            val color = CommunityColorManager.getColorByKey(textColorKey)
            if (!TextUtils.isEmpty(color)) {
                setTextColor(Color.parseColor(color))
            }
        } catch (e: Exception) {
            BLog.printErrStackTrace(TAG, e, "setTextColorWithColorKey error:$textColorKey")
        }
    }

    private fun setHintTextColorWithColorKey(textColorKey: String?) {
        if (TextUtils.isEmpty(textColorKey)) {
            return
        }

        try {
            val color = CommunityColorManager.getColorByKey(textColorKey)
            if (!TextUtils.isEmpty(color)) {
                setHintTextColor(Color.parseColor(color))
            }
        } catch (e: Exception) {
            BLog.printErrStackTrace(TAG, e, "setHintTextColorWithColorKey error:$textColorKey")
        }
    }

    fun setHintTextForKey(textKey: String) {
        hint = CommunityLanguageManager.getLangKey(textKey)
    }

    /**
     * The notice shown when input is too long comes from the community string key
     * zmxt_community_62.
     */
    override fun getInputTooMuchNotice(): String {
        return CommunityLanguageManager.getLangKey("zmxt_community_62")
    }

    override fun getDefaultFontModuleKey(): String = "community"

}
