/*
 * Draws the last twelve levels as evenly spaced, vertically centred bars. addVoiceSize clamps each
 * level and drops the oldest, setCancel recolours the bars, and quit empties them. Each change
 * calls invalidate so that onDraw repaints.
 */
package com.minetix.platform.chat.voice

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/** Level meter of the record dialog: recent levels (0..200) as bars, red while release cancels. */
class ZMXTAudioDynamicView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    private val levels = ArrayDeque<Int>()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }

    fun addVoiceSize(level: Int) {
        levels.addLast(level.coerceIn(0, 200))
        // Only the newest BARS levels are kept, so the bars scroll left as levels arrive.
        while (levels.size > BARS) levels.removeFirst()
        invalidate()
    }

    fun setCancel(cancel: Boolean) {
        paint.color = if (cancel) Color.RED else Color.WHITE
        invalidate()
    }

    fun quit() {
        levels.clear()
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val barWidth = width / (BARS * 2f)
        levels.forEachIndexed { i, level ->
            val h = height * (0.1f + 0.9f * level / 200f)
            // Each bar takes one slot of two. With a width of 240, barWidth is 10 and bar 3 spans
            // 65 to 75.
            val left = i * barWidth * 2 + barWidth / 2
            canvas.drawRect(left, (height - h) / 2, left + barWidth, (height + h) / 2, paint)
        }
    }

    private companion object {
        const val BARS = 12
    }
}
