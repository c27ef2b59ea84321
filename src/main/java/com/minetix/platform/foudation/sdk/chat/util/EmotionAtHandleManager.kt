/*
 * Builds @-mention text. The content is split into ranges by MessageContentPatternUtil, and each @
 * range is paired in order with the next user id and rewritten via getCurrentAtContent.
 * getAtSpannableString then colors it only when it addresses the current account or everyone.
 * Plain ranges, and texts with no ids or no ranges, are copied as they are with no spans added.
 */
package com.minetix.platform.foudation.sdk.chat.util

import android.content.Context
import android.graphics.RectF
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.widget.TextView

import com.minetix.platform.base.kernel.account.AccountHelper

object EmotionAtHandleManager {

    private const val TAT = "EmotionAtHandleManager"


    /**
     * Any exception, including one from the range splitting, returns empty text rather than the
     * original. Surplus @ ranges beyond the id list are appended as plain text.
     */
    fun handlerAtTextCustom(
        textView: TextView,
        text: CharSequence?,
        atIds: List<String>?,
        atTextColor: Int,
        defaultEmojiSize: Float,
        emojiPaddingRect: RectF?
    ): SpannableStringBuilder {
        try {
            if (text == null) {
                return SpannableStringBuilder("")
            }
            val context = textView.context
            if (atIds.isNullOrEmpty()) {
                return getEmotionSpannableStringBuilder(
                    text,
                    context,
                    defaultEmojiSize,
                    emojiPaddingRect
                )
            }

            val textRangeList = MessageContentPatternUtil.getRangeTextList(text)
            if (textRangeList.isEmpty()) {
                return getEmotionSpannableStringBuilder(
                    text,
                    context,
                    defaultEmojiSize,
                    emojiPaddingRect
                )
            }
            val builder = SpannableStringBuilder()
            val idSize = atIds.size
            var index = 0
            textRangeList.forEach {
                // 类型1为@内容
                if (it.type == 1 && index < idSize) {
                    // A null entry becomes an empty id.
                    val id = atIds[index] ?: ""
                    val colorIndexContent =
                        MessageContentPatternUtil.getCurrentAtContent(id, it.text)
                    // toString here drops any spans the rewritten @ text carried before it is
                    // colored.
                    builder.append(getAtSpannableString(colorIndexContent.toString(), id, atTextColor))
                    index++
                } else {
                    appendNormalText(
                        context,
                        it.text,
                        defaultEmojiSize,
                        emojiPaddingRect,
                        builder
                    )
                }
            }
            return builder
        } catch (e: java.lang.Exception) {
            return SpannableStringBuilder("")
        }
    }


    private fun getEmotionSpannableStringBuilder(
        text: CharSequence, context: Context,
        defaultEmojiSize: Float,
        emojiPaddingRect: RectF?
    ): SpannableStringBuilder {
        return SpannableStringBuilder(text)
    }

    private fun appendNormalText(
        context: Context,
        rangeText: CharSequence,
        defaultEmojiSize: Float,
        emojiPaddingRect: RectF?,
        spannableStringBuilder: SpannableStringBuilder
    ) {
        spannableStringBuilder.append(rangeText)
    }

    /**
     * The color covers the whole text with SPAN_EXCLUSIVE_EXCLUSIVE, so characters inserted later
     * at either edge stay uncolored; other ids get the text with no span at all.
     */
    fun getAtSpannableString(text: CharSequence, userId: String, atTextColor: Int): SpannableString {
        val spannableString = SpannableString(text)
        val length = spannableString.length
        // "all" is a literal id that is highlighted for every reader, alongside the logged-in
        // user's own id.
        if (userId == AccountHelper.getInstance().userId || userId == "all") {
            spannableString.setSpan(
                ForegroundColorSpan(atTextColor),
                0,
                length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return spannableString
    }
}
