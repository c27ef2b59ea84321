/*
 * setUp wires a grid layout, the adapter and a click handler, then submits the list, and initView
 * feeds a group's emojis into it. On each tap the emoji is first recorded as recent and only then
 * passed to the listener.
 */
package com.minetix.platform.sdk.ui.emoji.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.minetix.platform.foudation.dynamic.emoji.model.ChatEmoji
import com.minetix.platform.foudation.dynamic.emoji.model.ChatEmojiGroup
import com.minetix.platform.foudation.emoji.EmojiManager
import com.minetix.platform.sdk.ui.emoji.adapter.ChatEmojiItemAdapter
import com.minetix.platform.sdk.ui.emoji.listener.OnEmojiClickListener

/**
 * One page of the emoji panel: the emojis of a group in a grid; a tap reports the emoji and records it as recent.
 */
open class ChatEmojiGroupView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RecyclerView(context, attrs) {
    /**
     * One adapter per view, reused across setUp calls, so each call replaces the click handler and
     * the list.
     */
    protected val emojiAdapter = ChatEmojiItemAdapter()

    protected fun setUp(spanCount: Int, emojis: List<ChatEmoji>, listener: OnEmojiClickListener) {
        // GridLayoutManager rejects a span below 1, so 0 or a negative count becomes a single
        // column.
        layoutManager = GridLayoutManager(context, spanCount.coerceAtLeast(1))
        adapter = emojiAdapter
        emojiAdapter.setOnItemClickListener { a, view, position ->
            val emoji = a.getItem(position)
            EmojiManager.addRecentEmoji(emoji)
            listener.onEmojiClick(view, emoji)
        }
        // Submitted last, after the adapter and the click handler are attached to the view.
        emojiAdapter.submitList(emojis)
    }

    fun initView(spanCount: Int, group: ChatEmojiGroup, listener: OnEmojiClickListener) = setUp(spanCount, group.emojis, listener)
}
