/*
 * Contract for turning emoji in a Spannable into image spans of a given size.
 */
package com.minetix.platform.foudation.emoji.replacer

import android.content.Context
import android.graphics.RectF
import android.text.Spannable

interface EmojiReplacer {
    fun replaceWithImages(
        context: Context, text: Spannable?, emojiSize: Float, allEmoji: Boolean, padding: RectF?
    )
}
