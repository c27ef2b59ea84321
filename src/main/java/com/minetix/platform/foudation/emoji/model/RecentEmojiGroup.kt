/*
 * Keeps the user's recently used emojis, loading them lazily from per-user preferences and writing
 * them back on persist. History is stored as "unicode;timestamp" pairs joined by "~". These are
 * parsed into a RecentEmojiList that orders and caps the entries. addEmoji loads stored history
 * before adding, so persist does not overwrite older entries.
 */
package com.minetix.platform.foudation.emoji.model

import com.minetix.platform.base.sp.SpManager
import com.minetix.platform.foudation.dynamic.emoji.model.ChatEmoji
import com.minetix.platform.foudation.dynamic.emoji.model.ChatEmojiGroup
import com.minetix.platform.foudation.emoji.EmojiManager

import java.util.StringTokenizer

class RecentEmojiGroup : ChatEmojiGroup() {
    private var emojiList = RecentEmojiList(0)

    val recentEmojis: List<ChatEmoji>
        get() {
            // Stored history is read only while the in-memory list is empty; after that the list
            // itself is the source.
            if (emojiList.size() == 0) {
                val emojis = SpManager.get().user().getString(RECENT_EMOJIS, "")
                if (emojis == null || emojis.isEmpty()) {
                    emojiList = RecentEmojiList(0)
                } else {
                    val tokenizer = StringTokenizer(emojis, EMOJI_DELIMITER)
                    val count = tokenizer.countTokens()

                    emojiList = RecentEmojiList(count)

                    while (tokenizer.hasMoreTokens()) {
                        val emoji = tokenizer.nextToken()
                        val pair = emoji.split(TIME_DELIMITER)
                        // A pair is kept only if it has exactly two parts and resolves to an
                        // available emoji with the same unicode; other entries are dropped
                        // silently.
                        if (pair.size == 2) {
                            val e = EmojiManager.findAvailableEmoji(pair[0])
                            if (e != null && e.unicode == pair[0]) {
                                val timestamp = java.lang.Long.parseLong(pair[1])
                                emojiList.add(e, timestamp)
                            }
                        }
                    }
                }
            }
            return emojiList.emojis
        }

    fun addEmoji(emoji: ChatEmoji?) {
        if (emoji == null) {
            return
        }
        // Loads stored history first so persisting keeps earlier entries.
        recentEmojis
        emojiList.add(emoji)
    }

    fun persist() {
        // An empty list writes nothing, so the stored value stays as it was.
        if (emojiList.size() > 0) {
            val builder = StringBuilder(emojiList.size() * EMOJI_GUESS_SIZE)
            val count = emojiList.size()
            for (i in 0 until count) {
                val data = emojiList[i]
                builder.append(data.emoji.unicode).append(TIME_DELIMITER).append(data.timestamp).append(EMOJI_DELIMITER)
            }
            // Removes the trailing "~"; e.g. two entries give "a;1~b;2".
            builder.setLength(builder.length - 1)

            SpManager.putUserString(RECENT_EMOJIS, builder.toString())
        }

    }

    companion object {

        const val EMOJI_GUESS_SIZE = 8
        const val MAX_RECENT = 50

        private const val EMOJI_DELIMITER = "~"
        private const val TIME_DELIMITER = ";"

        private const val RECENT_EMOJIS = "recent-emojis"
    }
}
