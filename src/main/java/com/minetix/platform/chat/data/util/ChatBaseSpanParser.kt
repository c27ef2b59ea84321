/*
 * Turns a ContentWord from a chat message into a SpannableString and adds the chat colour, click
 * and bold styling. Text is resolved through LanguageTextUtil, and the click spans route taps to
 * MessageClickableSpan. Subclasses still provide the remote image lookup.
 */
package com.minetix.platform.chat.data.util

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import com.minetix.platform.chat.data.color.ChatColorManager
import com.minetix.platform.chat.data.lauguage.LanguageTextUtil
import com.minetix.platform.chat.data.model.message.ChatMessage
import com.minetix.platform.foudation.config.ChatConstUrl
import com.minetix.platform.foudation.sdk.chat.card.ContentWord
import com.minetix.platform.foudation.sdk.chat.util.BaseSpanParser

abstract class ChatBaseSpanParser : BaseSpanParser<ChatMessage>() {

    /**
     * Returns null when the content cannot be resolved for its type. Styling is applied only when
     * onlyText is exactly false, so null behaves like true and yields plain text. Every span
     * covers the whole string, from 0 to its length.
     */
    override fun makeReplacedSpannable(
        word: ContentWord,
        chatMessage: ChatMessage?,
        onlyText: Boolean?
    ): SpannableString? {
        val content = getContentByType(word.content, word.contentType)
        if (content != null) {
            val spannableString = SpannableString(content)
            if (onlyText == false) {
                val len: Int = spannableString.length
                buildTextColorSpan(spannableString, 0, len, word.getColor())
                if (word.canClick()) {
                    // If clickParam is empty, buildClickSpan adds nothing, even though the word
                    // reports that it can be clicked.
                    buildClickSpan(spannableString, 0, len, word.getClickParam(), chatMessage)
                }
                if (word.CanIsBold()) {
                    buildTextStyleSpan(spannableString, 0, len, Typeface.BOLD)
                }
            }
            return spannableString
        }
        return null
    }

    open override fun getCdnIconUrlPrefix(): String {
        return ChatConstUrl.cdnIconUrlPrefix
    }

    override fun getContentByType(content: String, contentType: Int?): String? {
        return LanguageTextUtil.getContentByType(content, contentType)
    }

    /**
     * The override is made public so it can be called from outside the parser hierarchy.
     */
    public override fun buildClickSpan(
        builder: Spannable,
        start: Int,
        end: Int,
        clickParam: String?,
        chatMessage: ChatMessage?
    ) {
        if (TextUtils.isEmpty(clickParam)) return
        // With EXCLUSIVE_EXCLUSIVE, text inserted at either edge of the range stays outside the
        // clickable span.
        builder.setSpan(MessageClickableSpan(clickParam, chatMessage), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    override fun getAtColor(): Int {
            // The colour is looked up under the "atTextColorDefault" key.
            return ChatColorManager.getAtColor("atTextColorDefault")
        }
}
