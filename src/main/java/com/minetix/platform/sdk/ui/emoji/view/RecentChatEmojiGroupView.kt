/*
 * Keeps the recent-emoji group handed to initView so that invalidateEmojis can later resubmit its
 * list to the adapter the parent view set up. initView must run first; until then group is null
 * and invalidateEmojis does nothing.
 */
package com.minetix.platform.sdk.ui.emoji.view

import android.content.Context
import android.util.AttributeSet
import com.minetix.platform.foudation.emoji.model.RecentEmojiGroup
import com.minetix.platform.sdk.ui.emoji.listener.OnEmojiClickListener

/**
 * The recent page of the emoji panel; invalidateEmojis shows the current recent list.
 */
class RecentChatEmojiGroupView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ChatEmojiGroupView(context, attrs) {
    private var group: RecentEmojiGroup? = null

    fun initView(spanCount: Int, group: RecentEmojiGroup, listener: OnEmojiClickListener) {
        this.group = group
        setUp(spanCount, group.recentEmojis, listener)
    }

    fun invalidateEmojis() {
        // toList hands over a snapshot copy, so later changes to recentEmojis do not alter a list
        // already submitted.
        group?.let { emojiAdapter.submitList(it.recentEmojis.toList()) }
    }
}
