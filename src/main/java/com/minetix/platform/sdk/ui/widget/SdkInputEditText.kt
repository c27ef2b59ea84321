/*
 * An edit text that styles itself from font keys read out of XML, inserts emoji as spans sized to
 * the current font, and counts each emoji as one character toward length limits. init reads the
 * keys once and hands them to TextFontManager.setTypeface, and applyTextFont repeats that call
 * with the same keys. setMaxLength installs a LengthInputFilter that gets this view, and
 * getEditContentLength supplies the emoji-aware count.
 */
package com.minetix.platform.sdk.ui.widget

import android.content.Context
import android.graphics.Typeface
import android.text.InputFilter
import android.text.Spannable
import android.text.SpannableString
import android.util.AttributeSet
import androidx.appcompat.R
import com.minetix.platform.chat.skin.support.widget.TextFontSupportable
import com.minetix.platform.foudation.dynamic.emoji.model.ChatEmoji
import com.minetix.platform.foudation.dynamic.text.TextFontManager
import com.minetix.platform.foudation.dynamic.text.TextSizeInterface
import com.minetix.platform.foudation.emoji.model.EmojiSpan
import com.minetix.platform.sdk.ui.widget.at.EasyEditText

/**
 * support input length and emoji
 */
open class SdkInputEditText : EasyEditText, TextSizeInterface, TextFontSupportable {
    val TAG = "SdkInputEditText"

    var sizeKey: String = ""
    var fontModuleKey: String = "chat"
    var isBold: Boolean = false

    constructor(context: Context) : this(context, null)

    /**
     * Falls back to the appcompat editTextStyle attribute as the default style.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, R.attr.editTextStyle)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context, attrs, defStyle
    ) {
        init(context, attrs, defStyle)
    }

    /**
     * Its "" initializer runs after super and before the constructor body, so the value read in
     * init is not overwritten.
     */
    var hintColorKey = ""

    private fun init(context: Context, attrs: AttributeSet?, defStyle: Int) {
        val array =
            context.obtainStyledAttributes(
                attrs,
                com.minetix.platform.sdk.ui.R.styleable.SdkInputEditText,
                defStyle,
                0
            )
        try {
            val textStyle =
                array.getInt(com.minetix.platform.sdk.ui.R.styleable.SdkInputEditText_android_textStyle, 0)
            sizeKey = array.getString(com.minetix.platform.sdk.ui.R.styleable.SdkInputEditText_fontSizeKey) ?: ""
            // When the attribute is missing, getDefaultFontModuleKey runs. By then fontModuleKey
            // already holds "chat", so the base class falls back to "chat".
            fontModuleKey =
                array.getString(com.minetix.platform.sdk.ui.R.styleable.SdkInputEditText_fontModuleKey)
                    ?: getDefaultFontModuleKey()
            // textStyle 1 is bold
            isBold = textStyle == 1
            hintColorKey =
                array.getString(com.minetix.platform.sdk.ui.R.styleable.SdkInputEditText_fontHintColorKey)
                    ?: ""
            TextFontManager.setTypeface(this, isBold, sizeKey, fontModuleKey)
            setIncludeFontPadding(false)
        } finally {
            // Recycled in finally, so the array is released even if reading or TextFontManager
            // throws.
            array.recycle()
        }
    }

    /**
     * fontHeight is descent minus a negative ascent, so ascent -30 and descent 8 give a 38px
     * emoji. The span covers the whole unicode string, so it is drawn and removed as one unit.
     */
    fun addEmoji(emoji: ChatEmoji) {
        val str = emoji.unicode
        val spannableString = SpannableString(str)
        val fontMetrics = paint.fontMetrics
        val fontHeight = fontMetrics.descent - fontMetrics.ascent
        spannableString.setSpan(
            EmojiSpan(context, emoji, fontHeight),
            0,
            str.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        addCharSequence(spannableString)
    }

    /**
     * A length of 0 or less keeps the existing filters. A positive length replaces the whole
     * filter array with a single LengthInputFilter.
     */
    override fun setMaxLength(length: Int) {
        super.setMaxLength(length)
        if (length > 0) {
            filters = arrayOf<InputFilter>(LengthInputFilter(length, this))
        }
    }

    /**
     * Each span's unicode length is swapped for 1. "hi" plus a two-char emoji gives 4 - 2 + 1 = 3.
     * Null text yields 0, and a negative result is clamped to 0.
     */
    override fun getEditContentLength(): Int {
        text?.let {
            var length = it.length
            val emojiSpans = it.getSpans(0, it.length, EmojiSpan::class.java)
            if (!emojiSpans.isNullOrEmpty()) {
                var emojiContentLength = 0
                emojiSpans.forEach { emojiData ->
                    val unicode = emojiData.emoji.unicode
                    emojiContentLength += unicode.length
                }

                // each emoji counts as a single character
                length -= emojiContentLength
                length += emojiSpans.size
                if (length < 0) {
                    return 0
                }
            }
            return length
        }
        return 0
    }

    override fun setTextTypeFaceAndSize(tf: Typeface?, newTextSize: Float) {
        typeface = tf
        // A size of 0 or less keeps the current size. textSize returns pixels, so dividing by
        // scaledDensity turns them back into sp for the setter, and 42px at 3.0 stays 14sp.
        textSize =
            if (newTextSize <= 0f) textSize / resources.displayMetrics.scaledDensity else newTextSize
    }

    override fun setTextTypeFace(tf: Typeface?) {
        typeface = tf
    }

    override fun isBoldStyle(): Boolean {
        return isBold
    }

    /**
     * type and updateAll are ignored. The stored bold flag and keys are reapplied as they are.
     */
    override fun applyTextFont(type: String?, updateAll: Boolean) {
        TextFontManager.setTypeface(this, isBold, sizeKey, fontModuleKey)
    }

    override fun moduleType(): String {
        return fontModuleKey
    }

    /**
     * Override point for the module key used when XML gives none.
     */
    open fun getDefaultFontModuleKey(): String {
        return fontModuleKey
    }
}
