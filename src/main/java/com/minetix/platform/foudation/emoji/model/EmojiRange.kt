/*
 * Marks an emoji's start and end positions in text, with equality over all three fields.
 */
package com.minetix.platform.foudation.emoji.model

import com.minetix.platform.foudation.dynamic.emoji.model.ChatEmoji

class EmojiRange(val start: Int, val end: Int, val emoji: ChatEmoji) {

    override fun equals(o: Any?): Boolean {
        if (this === o) {
            return true
        }
        if (o == null || javaClass != o.javaClass) {
            return false
        }

        val that = o as EmojiRange?

        return start == that!!.start && end == that.end && emoji == that.emoji
    }

    /**
     * Hashes the same three fields that equals compares, so equal ranges land in the same hash
     * bucket.
     */
    override fun hashCode(): Int {
        var result = start
        result = 31 * result + end
        result = 31 * result + emoji.hashCode()
        return result
    }
}
