/*
 * Supplies the community-specific hooks that BaseSpanParser calls while it builds spans. These
 * hooks cover the CDN icon prefix, localized text looked up by content type, optional colored text
 * spans, remote image drawables with a fallback size, and the at color. The generic parsing logic
 * comes from the base class, which calls these overrides.
 */
package com.minetix.platform.community.util

import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.widget.TextView

import com.minetix.platform.community.data.color.CommunityColorManager
import com.minetix.platform.community.data.language.CommunityLanguageManager
import com.minetix.platform.foudation.config.CommunityConstUrl
import com.minetix.platform.foudation.sdk.chat.card.ContentWord
import com.minetix.platform.foudation.sdk.chat.util.BaseSpanParser
import com.minetix.platform.sdk.ui.widget.image.URLImageSpanParser

object CommunitySpanParser : BaseSpanParser<Any>() {

    override fun getCdnIconUrlPrefix(): String {
        return CommunityConstUrl.cdnIconUrlPrefix
    }

    override fun getContentByType(content: String, contentType: Int?): String? {
        // A null content type falls back to type 1 before the language lookup.
        return CommunityLanguageManager.getContentByType(content, contentType ?: 1)
    }

    /**
     * Returns null when the lookup yields no text. Otherwise the text is colored across its full
     * length with word.color only when onlyText is explicitly false, so a null onlyText leaves the
     * text plain.
     */
    override fun makeReplacedSpannable(word: ContentWord, chatMessage: Any?, onlyText: Boolean?): SpannableString? {
        val replacedText = getContentByType(word.content, word.contentType)
        replacedText?.let {
            val spannableString = SpannableString(replacedText)
            if (onlyText == false) {
                buildTextColorSpan(spannableString as Spannable, 0, spannableString.length, word.color)
            }
            return spannableString
        }
        return null
    }

    override fun getRemoteDrawable(textView: TextView, url: String, imageWidth: Int, imageHeight: Int): Drawable? {
        val urlImageDrawableParser = URLImageSpanParser(textView.context, textView)
        // A non-positive width or height falls back to 12. For example, (0, 20) requests a 12x20
        // drawable.
        return urlImageDrawableParser.getDrawable(url, if (imageWidth > 0) imageWidth else 12, if (imageHeight > 0) imageHeight else 12)
    }

    override fun getAtColor(): Int {
        return CommunityColorManager.getAtColor("atTextColorDefault")
    }
}
