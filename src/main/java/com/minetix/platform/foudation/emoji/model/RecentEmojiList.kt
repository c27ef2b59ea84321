/*
 * Holds recent emoji entries with timestamps, one per emoji and capped at MAX_RECENT; emojis
 * returns them newest first.
 */
package com.minetix.platform.foudation.emoji.model

import com.minetix.platform.foudation.dynamic.emoji.model.ChatEmoji

import java.util.Collections

class RecentEmojiList(size: Int) {

    private val emojiData: MutableList<Data>

    val emojis: List<ChatEmoji>
        get() {
            // Sorts the backing list in place, so later get(index) calls see the same newest-first
            // order.
            Collections.sort(emojiData, COMPARATOR)

            val emojis = ArrayList<ChatEmoji>(emojiData.size)
            for (data in emojiData) {
                emojis.add(data.emoji)
            }
            return emojis
        }

    init {
        emojiData = ArrayList(size)
    }

    fun add(emoji: ChatEmoji) {
        add(emoji, System.currentTimeMillis())
    }

    /**
     * Removes any earlier entry for the same emoji, inserts the new one at the front, and drops
     * the last entry once the size passes 50.
     */
    fun add(emoji: ChatEmoji, timestamp: Long) {
        val iterator = emojiData.iterator()
        while (iterator.hasNext()) {
            val (emoji1) = iterator.next()
            if (emoji1 == emoji) {
                iterator.remove()
            }
        }
        emojiData.add(0, Data(emoji, timestamp))
        if (emojiData.size > RecentEmojiGroup.MAX_RECENT) {
            emojiData.removeAt(RecentEmojiGroup.MAX_RECENT)
        }
    }

    fun size(): Int {
        return emojiData.size
    }

    operator fun get(index: Int): Data {
        return emojiData[index]
    }

    companion object {

        /**
         * Orders by descending timestamp.
         */
        val COMPARATOR: Comparator<Data> = Comparator { o1, o2 ->
            val r = o2.timestamp.compareTo(o1.timestamp)
            r
        }

    }
}
