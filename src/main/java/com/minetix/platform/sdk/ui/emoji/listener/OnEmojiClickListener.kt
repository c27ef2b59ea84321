/*
 * Callback given the tapped view and the emoji, which may be null.
 */
package com.minetix.platform.sdk.ui.emoji.listener

import android.view.View
import com.minetix.platform.foudation.dynamic.emoji.model.ChatEmoji

fun interface OnEmojiClickListener {
    fun onEmojiClick(view: View, emoji: ChatEmoji?)
}
