/*
 * Turns a card template string into styled Android text. The content is first mapped through
 * getContentByType, then every "{n}" placeholder is swapped for the n-th replace word: a remote
 * icon for type 3, otherwise whatever makeReplacedSpannable builds. When @ ids are given, @ ranges
 * are rendered through EmotionAtHandleManager with colors looked up from the special words. Only
 * after the text is assembled are special words searched for in it and given color, click and bold
 * spans, so their ranges refer to the final string. Subclasses supply the content mapping, the
 * icon URL prefix, drawable loading, the default @ color and the replacement spans.
 */
package com.minetix.platform.foudation.sdk.chat.util

import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.StyleSpan
import android.widget.TextView

import com.minetix.platform.base.log.BLog
import com.minetix.platform.foudation.config.CommonConfigManager
import com.minetix.platform.foudation.sdk.chat.card.ContentWord
import com.minetix.platform.foudation.sdk.chat.card.SystemCardContentInfo

import java.util.regex.Pattern

/**
 * T is the chat message type; it is never inspected here, only handed through to
 * makeReplacedSpannable and buildClickSpan.
 */
abstract class BaseSpanParser<T> {

    companion object {
        const val TAG = "BaseSpanParser"
        /**
         * Matches a brace-wrapped decimal index such as "{0}" or "{12}"; the whole match, braces
         * included, is what gets replaced.
         */
        const val REPLACE_STRING_REGEX = "\\{(\\d+)\\}"
        /**
         * Strips the braces from a match, so "{12}" becomes "12" before it is parsed as an index.
         */
        const val SPECIAL_STRING_REPLACE_REGEX = "[\\{\\}]"
        /**
         * Text carried by an image span; the ImageSpan covers all of it, so the drawable is shown
         * instead of these characters.
         */
        const val IMAGE_SPAN_PLACE_HOLDER = "image"
    }

    /**
     * Unpacks contentInfo into the long-form builder and uses the view's current text size as the
     * icon size; a null contentInfo leaves type, replace words and special words null.
     */
    fun getCardContentSpan(
        textView: TextView,
        originContent: String?,
        contentInfo: SystemCardContentInfo?,
        chatMessage: T? = null,
        atIds: List<String>? = null,
        onlyText: Boolean = false
    ): Spanned {
        return getCardSpanContent(
            textView,
            originContent,
            contentInfo?.contentType,
            contentInfo?.replaceWords,
            contentInfo?.specialWords,
            chatMessage,
            atIds,
            onlyText, textView.textSize
        )
    }

    fun getCardSpanContent(
        textView: TextView,
        originalContent: String? = null,
        originalContentType: Int? = 1,
        replaceWords: List<ContentWord>? = null,
        specialWords: List<ContentWord>? = null,
        chatMessage: T? = null,
        atIds: List<String>? = null,
        onlyText: Boolean? = false,
        imageSize: Float
    ): Spanned {
        // Any exception while building yields an empty result rather than partial text.
        return try {
            if (originalContent.isNullOrEmpty()) {
                return SpannableStringBuilder("")
            }
            // A null or empty result from the subclass mapping makes the whole result empty.
            val contentByType = getContentByType(originalContent, originalContentType)
            if (contentByType.isNullOrEmpty()) {
                return SpannableStringBuilder("")
            }

            // Without @ ids the text goes straight to placeholder replacement; with ids it is
            // first split into ranges by MessageContentPatternUtil.
            val builder = if (atIds.isNullOrEmpty()) {
                buildReplaceWordSpan(
                    textView,
                    contentByType,
                    replaceWords,
                    chatMessage,
                    onlyText,
                    imageSize
                )
            } else {
                buildReplaceWordSpanWithAt(
                    textView,
                    contentByType,
                    replaceWords,
                    specialWords,
                    chatMessage,
                    atIds,
                    onlyText,
                    imageSize
                )
            }
            // Null counts as text-only here, so special-word spans are skipped unless onlyText is
            // explicitly false.
            if (onlyText != false) {
                return builder
            }
            if (!specialWords.isNullOrEmpty()) {
                buildSpecialWordSpan(
                    builder,
                    specialWords,
                    chatMessage
                )
            }
            builder
        } catch (e: Exception) {
            SpannableStringBuilder("")
        }
    }

    /**
     * Hook called once per matched range of a clickable special word, with offsets into the final
     * built text; the default adds nothing.
     */
    open fun buildClickSpan(
        builder: Spannable,
        start: Int,
        end: Int,
        clickParam: String?,
        chatMessage: T?
    ) {
    }

    /**
     * Walks the matches left to right, copying the gap before each placeholder, then its
     * replacement, and finally the tail after the last match. For example, "Hi {1}, see {5}" with
     * two words gives "Hi " + the span for word 1 + ", see {5}", because an index outside the list
     * keeps the placeholder text. A null word, a null image or a null replacement drops the
     * placeholder entirely, while an error while building keeps it literally.
     */
    open fun buildReplaceWordSpan(
        textView: TextView?,
        text: CharSequence? = "",
        replaceWords: List<ContentWord>?,
        chatMessage: T? = null,
        onlyText: Boolean? = false,
        imageSize: Float?
    ): SpannableStringBuilder {
        try {
            if (text.isNullOrEmpty()) {
                return SpannableStringBuilder("")
            }
            if (replaceWords.isNullOrEmpty()) {
                return SpannableStringBuilder(text)
            }

            val wordsSize = replaceWords.size
            val builder = SpannableStringBuilder("")
            val p = Pattern.compile(REPLACE_STRING_REGEX)
            val length = text.length
            val m = p.matcher(text)
            var index = 0
            while (m.find()) {
                val start = m.start()
                val end = m.end()
                if (index < start) {
                    builder.append(text.subSequence(index, start))
                }
                // Advancing index before the checks below means every continue still skips past
                // this placeholder.
                index = end
                val group = m.group()
                val group2 = group.replace(Regex(SPECIAL_STRING_REPLACE_REGEX), "")
                if (group2.isEmpty()) {
                    builder.append(group)
                    continue
                }
                try {
                    // A digit run too long for Int throws and is caught below, leaving the
                    // placeholder as written.
                    val indexInt = group2.toInt()
                    if (indexInt !in 0 until wordsSize) {
                        builder.append(group)
                        continue
                    }
                    val contentWord = replaceWords[indexInt] ?: continue
                    // 类型3为图片内容
                    if (contentWord.contentType == 3) {
                        // A failing image build keeps the literal placeholder, while a null result
                        // from makeImageSpannable drops it.
                        try {
                            val imageSpannableString =
                                makeImageSpannable(
                                    contentWord,
                                    textView,
                                    imageSize
                                )
                            if (imageSpannableString != null) {
                                builder.append(imageSpannableString)
                            }
                            continue
                        } catch (e: Exception) {
                            builder.append(group)
                            continue
                        }
                    }
                    val replacedContent =
                        makeReplacedSpannable(
                            contentWord,
                            chatMessage,
                            onlyText
                        )
                    if (replacedContent != null) {
                        builder.append(replacedContent)
                    }
                } catch (e: Exception) {
                    builder.append(group)
                }
            }
            if (index < length) {
                builder.append(text.subSequence(index, length))
            }
            return builder
        } catch (e: Exception) {
            BLog.e(TAG, "parse replace words error ${e.message}")
            return SpannableStringBuilder("")
        }
    }

    /**
     * Each range of type 1 takes the next id from atIds in order; once the ids run out, remaining
     * @ ranges are treated like plain ranges and go through placeholder replacement. Colors are
     * cached per @ text for this call only. If the range list is empty, the whole text is handled
     * as one plain block.
     */
    private fun buildReplaceWordSpanWithAt(
        textView: TextView,
        textCardContentInfo: CharSequence,
        replaceWords: List<ContentWord>?,
        specialWords: List<ContentWord>? = null,
        chatMessage: T? = null,
        atIds: List<String>,
        onlyText: Boolean? = false,
        imageSize: Float
    ): SpannableStringBuilder {
        val textRangeList = MessageContentPatternUtil.getRangeTextList(textCardContentInfo)
        if (textRangeList.isNotEmpty()) {
            val idSize = atIds.size
            var index = 0
            val builder = SpannableStringBuilder("")
            val atColorCache = HashMap<String, Int>()
            textRangeList.forEach {
                // 类型1为@内容
                if (it.type == 1 && index < idSize) {
                    val id = atIds[index] ?: ""
                    val colorIndexContent = it.text
                    // The color is looked up by the raw range text, before getCurrentAtContent
                    // rewrites it with the id.
                    val textColorAt =
                        getAtColor(specialWords, atColorCache, colorIndexContent.toString())
                    val atContent =
                        MessageContentPatternUtil.getCurrentAtContent(id, colorIndexContent)
                    builder.append(EmotionAtHandleManager.getAtSpannableString(atContent, id, textColorAt))
                    index++
                } else {
                    builder.append(
                        buildReplaceWordSpan(
                            textView,
                            it.text,
                            replaceWords,
                            chatMessage,
                            onlyText,
                            imageSize
                        )
                    )
                }
            }
            return builder
        }
        return buildReplaceWordSpan(
            textView,
            textCardContentInfo,
            replaceWords,
            chatMessage,
            onlyText,
            imageSize
        )
    }

    /**
     * Searches the already built text, so the offsets match builder even when placeholders changed
     * the length. For each special word, its content mapped by getContentByType is passed with
     * that text to findAllRegexRange. Each returned range gets the word's color, then a click span
     * if canClick, then bold if CanIsBold. Null words and words whose mapping returns null are
     * skipped.
     */
    open fun buildSpecialWordSpan(
        builder: SpannableStringBuilder,
        specialWords: List<ContentWord>?,
        chatMessage: T? = null
    ) {
        if (specialWords == null) {
            return
        }
        val text = builder.toString()
        val textColor = specialWords
        textColor.forEach {
            if (it != null) {
                val replacedContentRegex = getContentByType(it.content, it.contentType)
                val findAllRange = if (replacedContentRegex != null)
                    MessageContentPatternUtil.findAllRegexRange(text, replacedContentRegex) else null
                findAllRange?.forEach { range ->
                    buildTextColorSpan(builder, range.start, range.end, it.color)
                    if (it.canClick()) {
                        buildClickSpan(builder, range.start, range.end, it.clickParam, chatMessage)
                    }
                    if (it.CanIsBold()) {
                        buildTextStyleSpan(builder, range.start, range.end, Typeface.BOLD)
                    }
                }
            }
        }
    }

    /**
     * Needs a view, a non-empty iconName and a non-empty CDN prefix; the icon path is prefix +
     * iconName passed through CommonConfigManager.getCDNImageUrl. A null imageSize falls back to
     * 12, and a fractional size is truncated, so 14.7f requests 14 by 14.
     */
    private fun makeImageSpannable(
        word: ContentWord,
        attachedView: TextView?,
        imageSize: Float?
    ): SpannableString? {
        if (attachedView == null) {
            return null
        }
        val iconName = word.iconName
        if (!iconName.isNullOrEmpty()) {
            val cdnIconUrl = getCdnIconUrlPrefix()
            if (cdnIconUrl.isEmpty()) {
                return null
            }
            val imgUrl = CommonConfigManager.getCDNImageUrl(cdnIconUrl + iconName)
            if (!imgUrl.isNullOrEmpty()) {
                return getRemoteImageSpannable(
                    attachedView,
                    imgUrl,
                    imageSize?.toInt() ?: 12,
                    imageSize?.toInt() ?: 12
                )
            }
        }
        return null
    }

    /**
     * Compares the @ text with each special word's mapped content. When several match, the last
     * one with a parseable color wins, and an unparseable color is logged and ignored. With no
     * usable match the subclass default is used. The result, default included, is cached under the
     * @ text, so later ranges with the same text skip the scan.
     */
    private fun getAtColor(
        specialWords: List<ContentWord>?,
        atColorCache: HashMap<String, Int>,
        atContent: String
    ): Int {
        val atColor = atColorCache[atContent]
        if (atColor != null) {
            return atColor
        }
        var textColorAt: Int? = null
        specialWords?.forEach {
            if (it != null) {
                val at = getContentByType(it.content, it.contentType)
                if (at != null) {
                    if (atContent == at) {
                        try {
                            if (!it.color.isNullOrEmpty()) {
                                textColorAt = Color.parseColor(it.color)
                            }
                        } catch (e: Exception) {
                            BLog.printErrStackTrace(TAG, e, "getAtColor error : ")
                        }
                    }
                }
            }
        }
        val newColor = textColorAt ?: getAtColor()
        atColorCache[atContent] = newColor
        return newColor
    }


    /**
     * Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB"; anything else throws, is
     * logged, and leaves the range uncolored. A null or empty color adds nothing.
     */
    protected fun buildTextColorSpan(
        builder: Spannable,
        start: Int,
        end: Int,
        textColor: String?
    ) {
        if (!TextUtils.isEmpty(textColor)) {
            try {
                val color = Color.parseColor(textColor)
                builder.setSpan(
                    ForegroundColorSpan(color),
                    start,
                    end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            } catch (e: Exception) {
                BLog.printErrStackTrace(TAG, e, "buildTextAndBackgroundColorSpan error : ")
            }
        }
    }

    protected fun buildTextStyleSpan(
        builder: Spannable,
        start: Int,
        end: Int,
        textStyle: Int
    ) {
        // Only 1 to 3 are applied, which are Typeface.BOLD, ITALIC and BOLD_ITALIC; NORMAL (0) and
        // other values add no span.
        if (textStyle in 1..3) {
            try {
                builder.setSpan(StyleSpan(textStyle), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            } catch (e: Exception) {
                BLog.printErrStackTrace(TAG, e, "buildTextStyleSpan error : ")
            }
        }
    }

    /**
     * 获取远程图片的Spannable
     */
    fun getRemoteImageSpannable(
        textView: TextView,
        url: String,
        imageWidth: Int,
        imageHeight: Int
    ): SpannableString? {
        // Non-positive sizes fall back to 12 before the drawable is requested; a null drawable
        // gives no span.
        val emotion = getRemoteDrawable(
            textView,
            url,
            if (imageWidth > 0) imageWidth else 12,
            if (imageHeight > 0) imageHeight else 12
        ) ?: return null

        val spannedString = SpannableString(IMAGE_SPAN_PLACE_HOLDER)
        // Despite its name, this is the placeholder length, used as the span's end offset.
        val start = spannedString.length
        spannedString.setSpan(
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ImageSpan(emotion, ImageSpan.ALIGN_CENTER)
            } else {
                ImageSpan(
                    emotion,
                    ImageSpan.ALIGN_BASELINE
                )
            }, 0,
            start,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannedString
    }

    /**
     * 获取替换内容Spannable
     */
    abstract fun makeReplacedSpannable(
        word: ContentWord,
        chatMessage: T?,
        onlyText: Boolean? = false
    ): SpannableString?

    /**
     * cdn图标地址前缀
     */
    abstract fun getCdnIconUrlPrefix(): String

    /**
     * 获取远程图片
     * Drawable格式
     */
    abstract fun getRemoteDrawable(
        textView: TextView,
        url: String,
        imageWidth: Int,
        imageHeight: Int
    ): Drawable?

    abstract fun getAtColor(): Int

    /**
     * Maps raw content by its type to the text actually used. It feeds the card template, the
     * special-word search and the @ color match, and a null result means nothing is used in each
     * of those places.
     */
    abstract fun getContentByType(content: String, contentType: Int?): String?
}
