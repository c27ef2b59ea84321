/*
 * Draws a drawable with text centered on top of it, sized by settings read from the
 * ImageTextSpanBuilder the span keeps, so later builder changes show up on the next measure or
 * draw. getSize runs first: it can pin the line height, and it stores the width with padding,
 * minimum and margins in mWidth. draw then centers the drawable on the text line and calls
 * drawText, which needs that stored width to center the text.
 */
package com.minetix.platform.sdk.ui.widget.span

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.style.DynamicDrawableSpan
import android.text.style.ImageSpan

class ImageTextSpan(
    val builder: ImageTextSpanBuilder,
    var remoteDrawable: Drawable,
    verticalAlignment: Int
) : ImageSpan(remoteDrawable, verticalAlignment) {
    /**
     * Width from the last getSize call, margins included; drawText reads it, so it is only correct
     * after a measure.
     */
    private var mWidth = 0

    override fun getSize(
        paint: Paint, text: CharSequence?,
        start: Int, end: Int, fm: Paint.FontMetricsInt?
    ): Int {
        // The line then reserves exactly mHeightPx above the baseline and nothing below it.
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
        var size = paint.measureText(text, start, end).toInt()
        size += builder.mRightPaddingPx + builder.mLeftPaddingPx
        // The minimum applies to text plus padding; margins are added after the clamp.
        if (size < builder.mMinWidthPx) {
            size = builder.mMinWidthPx
        }
        mWidth = size + builder.mRightMarginPx + builder.mLeftMarginPx
        return mWidth
    }

    override fun draw(
        canvas: Canvas, text: CharSequence, start: Int, end: Int, x: Float,
        top: Int, y: Int, bottom: Int, paint: Paint
    ) {
        canvas.save()
        val b = drawable
        // 文本的垂直中心线（y为基线）
        val fmPaint = paint.fontMetricsInt
        val centerY = (y + fmPaint.descent + y + fmPaint.ascent) / 2
        // Half of bounds.bottom above the line's midpoint, so a drawable whose bounds start at 0
        // is vertically centered.
        val transY = centerY - b.bounds.bottom / 2 // 计算偏移量
        // Later drawing, the text included, is relative to the drawable's origin, which is why
        // drawText adds neither x nor the left margin.
        canvas.translate(x + builder.mLeftMarginPx, transY.toFloat())
        b.draw(canvas) // 绘制
        drawText(canvas, text, start, end, top, bottom, paint)
        canvas.restore()
    }

    private fun drawText(
        canvas: Canvas,
        text: CharSequence,
        start: Int,
        end: Int,
        top: Int,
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

        //计算baseLine
        val baseLineX =
            (mWidth - builder.mRightMarginPx - builder.mLeftMarginPx - builder.mRightPaddingPx - builder.mLeftPaddingPx) / 2

        val baseLineY = (bottom - top).toFloat() / 2 - (bottom - top - builder.mHeightPx) - (paint.fontMetrics.bottom + paint.fontMetrics.top) / 2
        // With CENTER alignment this x is the text's middle: text 40 wide, paddings 8 and 8,
        // minimum 80 gives (80 - 16) / 2 = 32, plus 8 = 40, the box's middle.
        canvas.drawText(
            text,
            start,
            end,
            (baseLineX + builder.mLeftPaddingPx).toFloat(),
            baseLineY,
            paint
        )
    }

    class ImageTextSpanBuilder {
        var isBold: Boolean = false
        var mMinWidthPx: Int = 0
        var mRightPaddingPx: Int = 0
        var mRightMarginPx: Int = 0
        var mHeightPx: Int = 0
        var mTextSizePx: Float = 0.toFloat()
        var mLeftMarginPx: Int = 0
        var mLeftPaddingPx: Int = 0
        var mTextColor: Int = Color.BLACK
        /**
         * ALIGN_CENTER exists only from API 29, so older versions use baseline alignment.
         */
        var verticalAlignment =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) DynamicDrawableSpan.ALIGN_CENTER else DynamicDrawableSpan.ALIGN_BASELINE

        fun build(drawable: Drawable): ImageTextSpan {
            return ImageTextSpan(this, drawable, verticalAlignment)
        }
    }
}
