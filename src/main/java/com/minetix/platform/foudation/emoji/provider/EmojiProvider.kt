/*
 * Source of the emoji groups that an emoji panel displays.
 */
package com.minetix.platform.foudation.emoji.provider

import com.minetix.platform.foudation.dynamic.emoji.model.ChatEmojiGroup

interface EmojiProvider {

    /**
     * 获取当前的表情.
     */
    val emojis: List<ChatEmojiGroup>
}
