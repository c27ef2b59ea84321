/*
 * Builds Spanned text for system cards by passing their content, content type, replace words and
 * special words to the inherited getCardSpanContent. Both entry points use the TextView's text
 * size as the image size. Remote images for the spans are loaded by the getRemoteDrawable
 * override. A null info object sends nulls for every field.
 */
package com.minetix.platform.chat.ui.utils

import android.graphics.drawable.Drawable
import android.text.Spanned
import android.widget.TextView

import com.minetix.platform.chat.data.model.message.ChatMessage
import com.minetix.platform.chat.data.util.ChatBaseSpanParser
import com.minetix.platform.foudation.sdk.chat.card.SystemCardMultiplyLineInfo
import com.minetix.platform.foudation.sdk.chat.card.SystemCardTextInfo
import com.minetix.platform.sdk.ui.widget.image.URLImageSpanParser

object SystemCardSpanContentParser : ChatBaseSpanParser() {
    fun getCardTextSpanContent(textView: TextView, systemCardTextInfo: SystemCardTextInfo?): Spanned {
        return getCardSpanContent(textView, systemCardTextInfo?.content, systemCardTextInfo?.contentType,
            systemCardTextInfo?.replaceWords, systemCardTextInfo?.specialWords, imageSize = textView.textSize)
    }

    /**
     * Unlike the single-text variant, this one also passes chatMessage and onlyText through.
     */
    fun getCardMultiplyLineSpanContent(textView: TextView,
                                       multiplyLineInfo: SystemCardMultiplyLineInfo?,
                                       chatMessage: ChatMessage? = null, onlyText: Boolean? = false): Spanned {
        return getCardSpanContent(textView, multiplyLineInfo?.lineContent, multiplyLineInfo?.lineContentType,
            multiplyLineInfo?.replaceWords, multiplyLineInfo?.specialWords, chatMessage = chatMessage, onlyText = onlyText, imageSize = textView.textSize)
    }

    override fun getRemoteDrawable(textView: TextView, url: String, imageWidth: Int, imageHeight: Int): Drawable {
        val urlImageSpanParser = URLImageSpanParser(textView.context, textView)
        // A new URLImageSpanParser is made for each call, and a width or height of zero or less
        // becomes 12.
        return urlImageSpanParser.getDrawable(url, if (imageWidth <= 0) 12 else imageWidth,
            if (imageHeight <= 0) 12 else imageHeight)
    }
}
