/*
 * Finds every non-overlapping occurrence of a literal substring and returns each one's offsets.
 */
package com.minetix.platform.community.util

import android.text.TextUtils

import java.util.regex.Pattern

object MessageContentPatternUtil {
    /**
     * Returns an empty list for null or empty text. End offsets are exclusive, as with
     * Matcher.end().
     */
    fun findAllRegexRange(text: String?, regex: String): MutableList<ZLinkRange> {
        val ranges = mutableListOf<ZLinkRange>()
        if (!TextUtils.isEmpty(text)) {
            // The given pattern is matched literally
            val ichRegex = Pattern.compile(Pattern.quote(regex))
            val isMatcher = ichRegex.matcher(text!!)
            while (isMatcher.find()) {
                val range = ZLinkRange(isMatcher.start(), isMatcher.end())
                ranges.add(range)
            }
        }
        return ranges
    }
}
