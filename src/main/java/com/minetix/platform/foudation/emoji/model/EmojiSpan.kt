/*
 * Renders a ChatEmoji inline in text as a square drawable whose side is size, with optional
 * horizontal padding. getDrawable loads and sizes the drawable once. getSize reserves the width
 * and widens the line metrics. draw centres the image on the text line.
 */
package com.minetix.platform.foudation.emoji.model

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Paint.FontMetricsInt
import android.graphics.drawable.Drawable
import android.text.style.DynamicDrawableSpan

import com.minetix.platform.foudation.dynamic.emoji.model.ChatEmoji

class EmojiSpan(val context: Context, val emoji: ChatEmoji, val size: Float, val paddingLeft: Float = 0f, val paddingRight: Float = 0f) : DynamicDrawableSpan() {
    private var deferredDrawable: Drawable? = null

    /**
     * The first call asks the emoji for its drawable and caches it; a null result is not cached,
     * so later calls try again.
     */
    override fun getDrawable(): Drawable? {
        if (deferredDrawable == null) {
            deferredDrawable = emoji.getDrawable(context)
            if (deferredDrawable != null)
                deferredDrawable!!.setBounds(0, 0, size.toInt(), size.toInt())
        }
        return deferredDrawable
    }

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: FontMetricsInt?): Int {
        if (fm != null) {
            val fontMetrics = paint.fontMetrics
            // Vertical centre of the font relative to the baseline; e.g. ascent -20, descent 5 and
            // size 20 give offset -7.5, ascent -17 and bottom 2.
            val offset = (fontMetrics.descent - fontMetrics.ascent) / 2 + fontMetrics.ascent
            fm.ascent = (offset - size / 2).toInt()
            fm.top = fm.ascent
            fm.bottom = (offset + size / 2).toInt()
            fm.descent = fm.bottom
        }
        return (paddingLeft + size + paddingRight).toInt()
    }

    override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
        val drawable = getDrawable()
        val fontMetrics = paint.fontMetrics
        // vertical centre of the text line
        val offset = y + fontMetrics.descent - (fontMetrics.descent - fontMetrics.ascent) / 2
        val newX = x + paddingLeft
        val newY = offset - size / 2
        canvas.save()
        canvas.translate(newX, newY)
        drawable?.draw(canvas)
        canvas.restore()
    }
}
