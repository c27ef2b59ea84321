/*
 * Builds and parses mention markers in chat text, where a mention is wrapped as U+200B, the text,
 * then U+2060. getCurrentAtContent writes that form from a contact's show name, and
 * getRangeTextList splits text back into plain and marked pieces. findAllRegexRange separately
 * lists literal occurrences of a string. The methods share no state.
 */
package com.minetix.platform.foudation.sdk.chat.util

import android.text.TextUtils
import com.minetix.platform.base.log.BLog
import com.minetix.platform.foudation.logic.service.CommonServiceManager
import com.minetix.platform.foudation.sdk.chat.RangeText
import java.util.regex.Matcher
import java.util.regex.Pattern

object MessageContentPatternUtil {

    //查找所有字符串在内容当中出现的地方
    fun findAllRegexRange(text: String?, regex: String): List<ZLinkRange>{
        val ranges= ArrayList<ZLinkRange>()
        if (!TextUtils.isEmpty(text)){
            val pattern = Pattern.compile(Pattern.quote(regex))
            val matcher: Matcher = pattern.matcher(text)
            while (matcher.find()) {
                ranges.add(ZLinkRange(matcher.start(), matcher.end()))
            }
        }
        return ranges
    }

    fun getRangeTextList(text: CharSequence): List<RangeText> {
        try {
            val result = ArrayList<RangeText>()
            // The lazy match ends at the first U+2060 after each U+200B, and the dot skips line
            // breaks, so a marker spanning a newline stays plain.
            val pattern = Pattern.compile("\\u200b(.*?)\\u2060")
            val contentLen = text.length
            val matcher = pattern.matcher(text)
            var index = 0
            while (matcher.find()){
                val emojiStart = matcher.start()
                val emojiEnd = matcher.end()
                if (index < emojiStart) {
                    val subText = text.subSequence(index, emojiStart)
                    result.add(RangeText(0, subText))
                }
                val emoji = matcher.group()!!
                result.add(RangeText(1, emoji))
                index = emojiEnd
            }
            if (index < contentLen) {
                val rest = text.subSequence(index, contentLen)
                result.add(RangeText(0, rest))
            }
            return result
        }catch (e:Exception){
            BLog.e("MessageContentPatternUtil", "parse at emoji error ${e.message}")
        }

        return arrayListOf()
    }

    fun getCurrentAtContent(userId: String, originAtContent: CharSequence): String {
        return StringBuilder().apply {
            // An empty id, "all", or a contact with no show name keeps the original text.
            // Otherwise the output is the marker form that getRangeTextList detects.
            if (userId.isEmpty() || userId == "all") {
                append(originAtContent)
            } else {
                val userInfo = CommonServiceManager.getInstance().contactService.getContactById(userId)
                val showName = userInfo?.showName
                if (showName.isNullOrEmpty().not()) {
                    append('\u200B')
                            .append('@')
                            .append(showName)
                            .append('\u2060')
                } else {
                    append(originAtContent)
                }
            }
        }.toString()
    }
}
