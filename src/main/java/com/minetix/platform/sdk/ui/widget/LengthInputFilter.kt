/*
 * Limits the length of an input field to mMax characters, using two measures. The first is the
 * plain character count of dest after replacing the selection. The second is the content length
 * reported by the edit text, which decides whether a blocked input may still go in. Bracketed
 * codes that EmojiManager recognises pass whole. Other input is trimmed so that a high surrogate
 * is never the last character kept. When nothing fits, the input is rejected and a toast shows the
 * edit text's notice.
 */
package com.minetix.platform.sdk.ui.widget

import android.text.InputFilter
import android.text.Spanned

import com.minetix.platform.base.util.ToastUtil
import com.minetix.platform.foudation.dynamic.emoji.model.ChatEmoji
import com.minetix.platform.foudation.emoji.EmojiManager

class LengthInputFilter(mMax: Int, editText: SdkInputEditText) : InputFilter {

    var mMax = mMax
    var editText: SdkInputEditText = editText

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {

        // This is the room left after the selected range is replaced. For example, with mMax 10, 8
        // characters in dest and 2 selected, keep is 4.
        var keep = mMax - (dest.length - (dend - dstart))
        if (keep <= 0) {
            //已无剩余长度时，按编辑框实际内容长度判断还能输入多少
            val length = source.length
            if (length > 0) {
                // When dest shows no room, the edit text's own length measure may still allow the
                // whole input, which is then accepted unchanged.
                val emojiLen = getCanInputNum(source, start, end, dest, dstart, dend)
                if (emojiLen >= end - start) {
                    return null
                }
                if (emojiLen > 0) {
                    //输入的是表情则直接放行
                    if (getInputEmoji(source) != null) {
                        return null
                    }
                    // The end stays before a high surrogate so a pair is not split.
                    val emojiEnd = if (Character.isHighSurrogate(source[start + emojiLen - 1])) start + emojiLen - 1 else start + emojiLen
                    if (emojiEnd > start) {
                        return source.subSequence(start, emojiEnd)
                    }
                }
            }
            if (length > 0) {
                showInputTooMuchNotice()
            }
            // Returning an empty string rejects the whole input.
            return ""
        } else if (keep >= end - start) {
            return null// keep original
        } else {//截取可以接受的最大长度
            val inputSource = source

            // A recognised emoji code is accepted whole, even if it exceeds keep.
            if (getInputEmoji(inputSource) != null) {
                return null
            }
            val emojiLen = getCanInputNum(source, start, end, dest, dstart, dend)
            if (emojiLen >= end - start) {
                return null
            }

            // For example, with keep 3 and start 0, newEnd is 3. If source[2] is a high surrogate,
            // only the first two characters are kept.
            val newEnd = start + keep
            //如果最后一位是高位代理字符，就不能在这一位截断，否则拼成的表情会被拆开
            return if (Character.isHighSurrogate(source[newEnd - 1])) {
                val lastIndex = newEnd - 1
                if (lastIndex == start) {//一个字符都输入不了
                    showInputTooMuchNotice()
                    ""
                } else {
                    source.subSequence(start, lastIndex)
                }

            } else {
                //其余情况直接输出
                source!!.subSequence(start, newEnd)
            }
        }

    }

    /**
     * 提示文案
     */
    private fun showInputTooMuchNotice() {
        val tip = editText.getInputTooMuchNotice()
        ToastUtil.showShortToastCenter(tip?:"")
    }

    /**
     * 按编辑框实际内容长度计算还可输入的长度
     */
    private fun getCanInputNum(source: CharSequence?, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): Int {
        // All parameters are ignored. The result can be negative once the content exceeds mMax.
        val editLen = editText.getEditContentLength()
        return mMax - editLen
    }

    /**
     * Only input that starts with '[' and ends with ']' is looked up, and the whole source is
     * tested rather than the start..end slice.
     */
    private fun getInputEmoji(inputSource: CharSequence): ChatEmoji? {
        return if (inputSource.isEmpty()) {
            null
        } else if (inputSource.startsWith('[') && inputSource.endsWith(']')) {
            EmojiManager.findAvailableEmoji(inputSource)
        } else {
            null
        }
    }

    fun getMax(): Int {
        return mMax
    }
}
