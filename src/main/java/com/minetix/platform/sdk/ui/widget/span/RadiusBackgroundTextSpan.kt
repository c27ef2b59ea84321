/*
 * Draws text on a rounded rectangle, filled or outlined, with padding inside the rectangle and
 * margins outside it. getSize stores the total width in mSpanWidth; draw paints the background
 * with drawRect first, then centers the text over it with drawText. Every setting is read from the
 * kept builder at each measure and draw.
 */
package com.minetix.platform.sdk.ui.widget.span

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Typeface
import android.text.style.ReplacementSpan

class RadiusBackgroundTextSpan(
    val builder: RadiusBackgroundTextSpanBuilder
) : ReplacementSpan() {

    private var mSpanWidth = 0

    override fun getSize(
        paint: Paint, text: CharSequence,
        start: Int, end: Int, fm: Paint.FontMetricsInt?
    ): Int {
        // The line then reserves exactly mHeightPx above the baseline; drawing uses the bottom
        // mHeightPx of the line for the rectangle.
        if (builder.mHeightPx > 0 && fm != null) {
            // 重设高度
            fm.ascent = -builder.mHeightPx
            fm.descent = 0

            fm.top = fm.ascent
            fm.bottom = 0
        }
        if (builder.mTextSizePx > 0) {
            paint.textSize = builder.mTextSizePx
        }
        // 计算宽度
        mSpanWidth = paint.measureText(text, start, end).toInt() +
                builder.mRightMarginPx + builder.mLeftMarginPx +
                builder.mRightPaddingPx + builder.mLeftPaddingPx
        // No minimum width here: text 44 wide with paddings 6 and 6 and margins 4 and 4 gives 64.
        return mSpanWidth
    }

    override fun draw(
        canvas: Canvas, text: CharSequence, start: Int, end: Int, x: Float,
        top: Int, y: Int, bottom: Int, paint: Paint
    ) {
        // 先画矩形背景
        drawRect(canvas, x, top, y, bottom, paint)
        // 再画文字
        drawText(canvas, text, start, end, x, top, y, bottom, paint)
    }

    private fun drawRect(canvas: Canvas, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
        paint.color = builder.mSpanColor
        paint.isAntiAlias = true
        // 边界位置的偏移
        val strokeOffset = if (builder.styleStroke) paint.strokeWidth + 0.5f else 0f
        // In stroke mode the rectangle is inset by the stroke width plus half a pixel, so the
        // outline, which straddles the edge, stays inside the span.
        val topOffset = if (builder.mHeightPx > 0) bottom - builder.mHeightPx else top
        val rect = RectF(
            x + strokeOffset + builder.mLeftMarginPx,
            topOffset.toFloat(),
            x + mSpanWidth - strokeOffset - builder.mRightMarginPx,
            bottom.toFloat()
        )
        // drawText sets FILL again afterwards, so the text is never outlined.
        paint.style = if (builder.styleStroke) Paint.Style.STROKE else Paint.Style.FILL
        canvas.drawRoundRect(rect, builder.mRadiusPx, builder.mRadiusPx, paint)
    }

    private fun drawText(
        canvas: Canvas,
        text: CharSequence,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        if (builder.mTextSizePx > 0) {
            paint.textSize = builder.mTextSizePx
        }
        paint.color = builder.mTextColor
        paint.isAntiAlias = true
        paint.style = Paint.Style.FILL
        paint.textAlign = Paint.Align.CENTER
        if (builder.isBold) {
            paint.typeface = Typeface.DEFAULT_BOLD
        }

        // 计算baseLine
        val baseLineX =
            (mSpanWidth -
                    builder.mRightMarginPx - builder.mLeftMarginPx -
                    builder.mRightPaddingPx - builder.mLeftPaddingPx) / 2
        // baseLineX is half the measured text width, so with CENTER alignment the text centers
        // within the padded area.
        val topOffset = if (builder.mHeightPx > 0) bottom - builder.mHeightPx else top
        // Centers the glyph box in the rectangle: topOffset 0, bottom 40, fontMetrics top -20 and
        // bottom 6 give 20 + 13 - 6 = 27, a box from 7 to 33 around 20.
        val baseLineY =
            (topOffset + bottom) / 2f + (paint.fontMetrics.bottom - paint.fontMetrics.top) / 2 -
                    paint.fontMetrics.bottom
        canvas.drawText(
            text, start, end,
            (builder.mLeftMarginPx + x + builder.mLeftPaddingPx + baseLineX),
            baseLineY, paint
        )
    }


    /**
     * build wraps this same instance, so the span sees any later changes.
     */
    class RadiusBackgroundTextSpanBuilder {

        var mTextColor: Int = Color.BLACK
        var mTextSizePx: Float = 0.toFloat()
        var isBold: Boolean = false

        var mRadiusPx: Float = 0.toFloat()
        var mSpanColor: Int = Color.WHITE
        var mHeightPx: Int = 0
        var mLeftPaddingPx: Int = 0
        var mRightPaddingPx: Int = 0
        var mLeftMarginPx: Int = 0
        var mRightMarginPx: Int = 0
        var styleStroke: Boolean = false

        fun build(): RadiusBackgroundTextSpan {
            return RadiusBackgroundTextSpan(this)
        }
    }
}
