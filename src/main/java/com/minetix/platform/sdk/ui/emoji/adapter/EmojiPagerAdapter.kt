/*
 * Supplies the emoji panel's pages: one view per EmojiManager group, plus a recent-emoji page at
 * index 0 when history is enabled. The page count comes from EmojiHelper.emojisSize, so with
 * history on, page p shows group p-1. The adapter keeps a reference to the live recent page so the
 * panel can refresh it, and clears that reference when the page is destroyed. Every page reports
 * POSITION_NONE, so notifyDataSetChanged builds all pages again.
 */
package com.minetix.platform.sdk.ui.emoji.adapter

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.minetix.platform.foudation.config.FoudationConfigImpl
import com.minetix.platform.foudation.emoji.EmojiManager
import com.minetix.platform.sdk.ui.emoji.EmojiHelper
import com.minetix.platform.sdk.ui.emoji.listener.OnEmojiClickListener
import com.minetix.platform.sdk.ui.emoji.view.ChatEmojiGroupView
import com.minetix.platform.sdk.ui.emoji.view.RecentChatEmojiGroupView

class EmojiPagerAdapter(
    val clickListener: OnEmojiClickListener,
) : PagerAdapter() {

    /**
     * Set only while the recent page exists; while it is null, invalidateRecentEmojis does
     * nothing.
     */
    private var recentEmojiGridView: RecentChatEmojiGroupView? = null

    override fun getCount(): Int {
        return EmojiHelper.emojisSize
    }

    //添加第0项时间表情页
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view: View
        if (FoudationConfigImpl.showHistoryEmoji()) {
            if (position == RECENT_POSITION) {
                val recentView = RecentChatEmojiGroupView(container.context).apply {
                    initView(
                        EmojiManager.availableEmojis.firstOrNull()?.emojisSpanCount ?: 0,
                        EmojiManager.recentEmoji,
                        clickListener
                    )
                }
                view = recentView
                recentEmojiGridView = recentView
            } else {
                // Shifts back by one to skip the recent page, so position 3 shows group 2.
                val emoji = EmojiManager.availableEmojis[position - 1]
                view = ChatEmojiGroupView(container.context).apply {
                    initView(
                        emoji.emojisSpanCount,
                        emoji,
                        clickListener
                    )
                }
            }
        } else {
            val emoji = EmojiManager.availableEmojis[position]
            view = ChatEmojiGroupView(container.context).apply {
                initView(
                    emoji.emojisSpanCount,
                    emoji,
                    clickListener
                )
            }
        }
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
        if (FoudationConfigImpl.showHistoryEmoji()) {
            if (position == RECENT_POSITION) {
                recentEmojiGridView = null
            }
        }
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == obj
    }

    fun invalidateRecentEmojis() {
        recentEmojiGridView?.invalidateEmojis()
    }

    companion object {
        private const val RECENT_POSITION = 0
    }

    override fun getItemPosition(obj: Any): Int {
        // 声明当前Item已被移出（这样下次刷新后的Item就会是新的了）
        return POSITION_NONE
    }
}
