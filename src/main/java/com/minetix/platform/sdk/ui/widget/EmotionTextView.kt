/*
 * A text view that replaces emoji in its text with images through EmojiManager, sized by
 * defaultEmojiSize and padded horizontally by emojiPaddingRect. Every setText call copies the text
 * into a SpannableStringBuilder and runs the replacement on it. The constructor reads the size and
 * padding attributes first, then sets the current text again so that text set during superclass
 * construction is converted too.
 */
package com.minetix.platform.sdk.ui.widget

import android.content.Context
import android.graphics.RectF
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import com.minetix.platform.base.log.BLog
import com.minetix.platform.foudation.emoji.EmojiManager
import com.minetix.platform.sdk.ui.R

/**
 * 带Emoji表情的文本显示View
 */
open class EmotionTextView : FontTextView {

    companion object {

        const val TAG = "EmotionTextView"
    }

    /**
     * Starts as the pixel size of zm_chat_dp_16 and changes only when emojiSize is set in XML.
     */
    protected var defaultEmojiSize: Float = 0f
    /**
     * Only left and right are filled from attributes; top and bottom stay 0.
     */
    protected val emojiPaddingRect: RectF = RectF()

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context, attrs, defStyleAttr)
    }

    private fun init(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        // The attributes are read in a try block and recycled in finally, so the TypedArray is
        // released even if a lookup throws.
        val array = context.obtainStyledAttributes(attrs, R.styleable.EmotionTextView, defStyleAttr, 0)
        defaultEmojiSize =
            context.resources.getDimensionPixelSize(R.dimen.zm_chat_dp_16).toFloat()

        try {
            if (array.hasValue(R.styleable.EmotionTextView_emojiSize)) {
                defaultEmojiSize =
                    array.getDimensionPixelSize(R.styleable.EmotionTextView_emojiSize, 0).toFloat()
            }

            if (array.hasValue(R.styleable.EmotionTextView_emojiPaddingLeft)) {
                emojiPaddingRect.left =
                    array.getDimensionPixelSize(R.styleable.EmotionTextView_emojiPaddingLeft, 0)
                        .toFloat()
            }

            if (array.hasValue(R.styleable.EmotionTextView_emojiPaddingRight)) {
                emojiPaddingRect.right =
                    array.getDimensionPixelSize(R.styleable.EmotionTextView_emojiPaddingRight, 0)
                        .toFloat()
            }
        } finally {
            array.recycle()
        }
        setText(text)
    }

    override fun setText(text: CharSequence?, type: BufferType?) {
        // Called by the superclass constructor before properties exist; init re-applies the text.
        @Suppress("SENSELESS_COMPARISON")
        if (emojiPaddingRect == null) {
            super.setText(text ?: "", type)
            return
        }
        // Null text becomes an empty builder, so the replacement always gets a non-null buffer.
        val builder = SpannableStringBuilder(text ?: "")
        try {
            // If the replacement throws, the error is logged and the builder is still passed to
            // the superclass, so the text is shown either way.
            EmojiManager.replaceWithImages(
                context,
                builder,
                defaultEmojiSize,
                true,
                emojiPaddingRect
            )
        } catch (e: Exception) {
            BLog.printErrStackTrace(TAG, e, "setText replaceWithImages error : ")
        }

        super.setText(builder, type)
    }
}
