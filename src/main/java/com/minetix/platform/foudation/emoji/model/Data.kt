/*
 * Pairs an emoji with the use timestamp that recent-emoji ordering sorts on.
 */
package com.minetix.platform.foudation.emoji.model

import com.minetix.platform.foudation.dynamic.emoji.model.ChatEmoji

data class Data(val emoji: ChatEmoji, val timestamp: Long)
