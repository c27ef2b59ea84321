/*
 * Puts image spans over the emoji in editable text without adding a second span where one already
 * starts. It records the start of every existing EmojiSpan, asks EmojiManager for emoji ranges,
 * and sets a span on each range whose start is not recorded.
 */
package com.minetix.platform.foudation.emoji.replacer

import android.content.Context
import android.graphics.RectF
import android.text.Spannable
import android.text.Spanned
import com.minetix.platform.foudation.emoji.EmojiManager
import com.minetix.platform.foudation.emoji.model.EmojiSpan

class ChatEmojiReplacerImpl : EmojiReplacer {
    override fun replaceWithImages(
        context: Context, text: Spannable?,
        emojiSize: Float, allEmoji: Boolean, padding: RectF?
    ) {
        // A null text is ignored, with no error.
        if (text == null) return
        val emojiSpans = text.getSpans(0, text.length, EmojiSpan::class.java)
        //记录已经存在的emoji位置
        val exsitEmojiStart = ArrayList<Int>(emojiSpans.size)
        for (emojiSpan in emojiSpans) {
            // Spans are matched only by start offset, so a new range is skipped if any old span
            // starts at the same offset, even when its end differs.
            exsitEmojiStart.add(text.getSpanStart(emojiSpan))
        }

        //查找全部的emoji
        val emojiRanges = if (allEmoji) {
            EmojiManager.findAllEmojis(text)
        } else {
            EmojiManager.findAvailableAllEmojis(text)
        }
        val size = emojiRanges.size
        for (idx in 0 until size) {
            val range = emojiRanges[idx]
            //避免二次添加
            if (!exsitEmojiStart.contains(range.start)) {
                // Only the left and right sides of padding go to the span; top and bottom are not
                // used.
                if (padding != null) {
                    text.setSpan(
                        EmojiSpan(context, range.emoji, emojiSize, padding.left, padding.right),
                        range.start,
                        range.end,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                } else {
                    text.setSpan(
                        EmojiSpan(context, range.emoji, emojiSize),
                        range.start,
                        range.end,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
        }
    }
}
