/*
 * Builds the text of voice-room rows, with the sender name set bold by a span.
 */
package com.minetix.platform.chat.room.message

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan

/** Texts of voice-room message rows: "name: content" with the name in bold. */
object ChatRoomMsgCreator {

    /**
     * An empty or null name gives empty text, not a lone colon.
     */
    @JvmStatic
    fun createShowNameText(showName: String?): CharSequence =
        if (showName.isNullOrEmpty()) "" else "$showName:"

    @JvmStatic
    fun createContentText(content: String?): CharSequence = content ?: ""

    /** [hint] rows show only the content. */
    @JvmStatic
    fun createText(context: Context, hint: Boolean, showName: String?, content: String?): CharSequence {
        val text = SpannableStringBuilder()
        if (!hint && !showName.isNullOrEmpty()) {
            text.append(createShowNameText(showName))
            // The span covers only the text so far, and its exclusive ends keep the later space
            // and content plain: "Ann" and "hi" give "Ann: hi" with "Ann:" bold.
            text.setSpan(StyleSpan(Typeface.BOLD), 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            text.append(' ')
        }
        return text.append(createContentText(content))
    }
}
