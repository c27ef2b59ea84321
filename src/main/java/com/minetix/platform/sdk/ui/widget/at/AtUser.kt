/*
 * Defines a mention span that keeps its own canonical text (zero-width space, '@', name, word
 * joiner) and draws the characters it covers in the user's color. EasyEditText exports that same
 * form through addAtContentToStringBuilder, and isDirty checks the editor text against it.
 */
package com.minetix.platform.sdk.ui.widget.at

import android.graphics.Canvas
import android.graphics.Paint
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ReplacementSpan

import com.iyao.eastat.span.DataBindingSpan
import com.iyao.eastat.span.DirtySpan

data class AtUser(
    val id: String,
    var name: String,
    var color: Int
) : ReplacementSpan(), DataBindingSpan, DirtySpan {
    private var mSize: Int = 0

    /**
     * Returns false while the span is not attached. Otherwise it returns true when the covered
     * text differs. For example, the name "Ann" expects six characters, so deleting one of them
     * marks the span dirty.
     */
    override fun isDirty(text: Spannable): Boolean {
        val s = source.toString()
        val st = text.getSpanStart(this)
        val end = text.getSpanEnd(this)
        return if (st < 0 || end < 0) {
            false
        } else {
            val oldName = text.subSequence(st, end)
            oldName.toString() != s
        }
    }

    private val source: StringBuilder
        get() {
            val sb = StringBuilder()
            addAtContentToStringBuilder(sb)
            return sb
        }

    val spannedName: Spannable
        get() = SpannableString(source.toString())


    fun addAtContentToStringBuilder(stringBuilder: StringBuilder) {
        // 前缀为零宽空格 (\u200b)，后缀为单词连接符 (\u2060)
        stringBuilder.append('\u200b').append('@').append(this.name)
            .append('\u2060')
    }

    override fun getSize(
        paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?
    ): Int {
        // The width is the plain measured width of the covered text, so layout matches unstyled
        // text.
        mSize = paint.measureText(text, start, end).toInt()
        return mSize
    }

    override fun draw(
        canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int,
        bottom: Int, paint: Paint
    ) {
        paint.color = this.color
        paint.isAntiAlias = true

        canvas.drawText(text ?: "", start, end, x, y.toFloat(), paint)
    }

}
