/*
 * Computes the emoji page count and copies emoji group lists for the panel.
 */
package com.minetix.platform.sdk.ui.emoji

import com.minetix.platform.foudation.config.FoudationConfigImpl
import com.minetix.platform.foudation.dynamic.emoji.model.ChatEmojiGroup
import com.minetix.platform.foudation.emoji.EmojiManager

object EmojiHelper {
    /**
     * Counts one extra page for recent emojis when history is shown, so 4 groups give 5 pages.
     */
    val emojisSize: Int
        get() = if (FoudationConfigImpl.showHistoryEmoji()) EmojiManager.availableEmojis.size + 1 else EmojiManager.availableEmojis.size

    fun sortEmojiStateList(
        emojis: List<ChatEmojiGroup>,
        availableEmojis: MutableList<ChatEmojiGroup>
    ) {
        // Clearing first leaves availableEmojis holding exactly the given emojis, in their given
        // order.
        availableEmojis.clear()
        for (emoji in emojis) {
            availableEmojis.add(emoji)
        }
    }
}
