/*
 * Hosts a ViewPager of emoji group pages and a RecyclerView tab strip that share indexes: a page
 * change moves the tab highlight, and a tab click sets the pager's current item. After inflation
 * it checks every 50 ms until EmojiManager reports emojis ready, then builds a new
 * EmojiPagerAdapter and tab list, with the recent page at index 0 when history is enabled. A
 * reinstall callback rebuilds both in the same way. Emoji clicks and delete clicks are passed on
 * to the lambdas set by the owner.
 */
package com.minetix.platform.sdk.ui.emoji

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.minetix.platform.base.log.BLog
import com.minetix.platform.foudation.config.FoudationConfigImpl
import com.minetix.platform.foudation.dynamic.emoji.model.ChatEmoji
import com.minetix.platform.foudation.dynamic.emoji.model.ChatEmojiGroup
import com.minetix.platform.foudation.emoji.EmojiManager
import com.minetix.platform.foudation.emoji.listener.OnReinstallCallback
import com.minetix.platform.sdk.ui.R
import com.minetix.platform.sdk.ui.emoji.adapter.EmojiPagerAdapter
import com.minetix.platform.sdk.ui.emoji.adapter.EmojiTabAdapter
import com.minetix.platform.sdk.ui.emoji.listener.OnEmojiClickListener

/**
 * Pager of emoji groups with a tab strip whose indexes match the pages. It listens for emoji
 * reinstalls from construction and again whenever it is attached, until it is detached.
 */
class EmojiPanel : ConstraintLayout, ViewPager.OnPageChangeListener, OnEmojiClickListener,
    OnReinstallCallback {
    private var mEmojiViewPager: ViewPager? = null
    private var mEmojiPagerAdapter: EmojiPagerAdapter? = null
    private var mRvTab: RecyclerView? = null
    private val mEmojiTabAdapter: EmojiTabAdapter = EmojiTabAdapter()
    /**
     * Last tab index handled by onPageSelected, or -1 before the first selection; at -1
     * setSelected is skipped there, because initEmojiTabs has already selected the tab.
     */
    private var mEmojiTabLastSelectedIndex = -1
    private var mIvEmojiDelete: ImageView? = null
    /**
     * JvmName renames the generated setter so it does not clash on the JVM with the explicit
     * setOnEmojiDeleteListener below.
     */
    @set:JvmName("onEmojiDeleteListener0")
    var onEmojiDeleteListener: (() -> Unit)? = null
    @set:JvmName("onEmojiClickListener0")
    var onEmojiClickListener: ((View, ChatEmoji?) -> Unit)? = null

    constructor(context: Context) : super(context) {
        EmojiManager.addOnReinstallCallback(this)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        EmojiManager.addOnReinstallCallback(this)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        EmojiManager.addOnReinstallCallback(this)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        mEmojiViewPager = findViewById(R.id.emoji_panel_view_pager)
        mRvTab = findViewById(R.id.rv_emoji_panel_tab)
        mIvEmojiDelete = findViewById(R.id.iv_emoji_delete)
        mIvEmojiDelete?.setOnClickListener {
            onEmojiDeleteListener?.invoke()
        }
        initTabRecyclerView()
        firstInitEmojiTabs()
    }

    private fun firstInitEmojiTabs() {
        val emojiInitFinish = EmojiManager.emojiInitFinish()
        BLog.i("initEmojiTabs", "emojiInitFinish: $emojiInitFinish")
        if (!emojiInitFinish) {
            // Emojis not loaded yet: retry shortly while still attached
            postDelayed({
                if (isAttachedToWindow) firstInitEmojiTabs()
            }, 50L)
            return
        }
        initEmojiTabs(false)
    }

    private fun initEmojiTabs(isRefresh: Boolean) {
        // Removing before adding means repeated rebuilds, for example after a reinstall, leave
        // only one page listener.
        mEmojiViewPager?.removeOnPageChangeListener(this)
        mEmojiViewPager?.addOnPageChangeListener(this)
        // A new adapter on each call makes the pager build every page again from the current
        // EmojiManager data.
        mEmojiPagerAdapter = EmojiPagerAdapter(this)
        mEmojiViewPager?.setAdapter(mEmojiPagerAdapter)
        if ((mEmojiPagerAdapter?.count ?: 0) > 0) {
            val emojiList: List<ChatEmojiGroup> = EmojiManager.availableEmojis
            val emojisList: MutableList<ChatEmojiGroup> = ArrayList()
            if (FoudationConfigImpl.showHistoryEmoji()) {
                emojisList.add(EmojiManager.recentEmoji)
            }
            emojisList.addAll(emojiList)
            mEmojiTabAdapter.submitList(emojisList)
            // With two or more tabs it opens tab 1, which is the first real group when history is
            // on; a single tab gives 0.
            val position: Int = if (emojisList.size <= 1) 0 else 1
            mEmojiTabAdapter.setSelected(position)
            mEmojiViewPager?.setCurrentItem(position)
            // Called directly so the recent refresh and the last-index bookkeeping run even if the
            // pager raises no page-selected event.
            onPageSelected(position)
        }
    }

    private fun initTabRecyclerView() {
        mRvTab?.setHasFixedSize(true)
        mRvTab?.adapter = mEmojiTabAdapter
        // Tab index i is used as the page index, so both lists must keep the same order and size.
        mEmojiTabAdapter.setOnItemClickListener { _, _, i ->
            mEmojiViewPager?.currentItem = i
        }
    }

    override fun onPageSelected(position: Int) {
        // Ignores pages that have no tab yet, for example before submitList has filled the tab
        // list.
        if (position >= mEmojiTabAdapter.itemCount) return
        if (FoudationConfigImpl.showHistoryEmoji()) {
            if (position == 0) {
                // The recent page is rebuilt each time it is selected.
                mEmojiPagerAdapter?.invalidateRecentEmojis()
            }
        }
        if (mEmojiTabLastSelectedIndex != position) {
            // Example: with the last index at 1, swiping to 2 highlights tab 2 and stores 2.
            if (mEmojiTabLastSelectedIndex >= 0 && mEmojiTabLastSelectedIndex < mEmojiTabAdapter.itemCount) {
                mEmojiTabAdapter.setSelected(position)
            }
            mEmojiTabLastSelectedIndex = position
        }
    }

    override fun onEmojiClick(view: View, emoji: ChatEmoji?) {
        onEmojiClickListener?.invoke(
            view,
            emoji
        )
    }

    /**
     * notifyDataSetChanged discards the old pages because getItemPosition returns POSITION_NONE;
     * the tabs and adapter are then rebuilt from the reinstalled data.
     */
    override fun onReinstallCompleted() {
        mEmojiPagerAdapter?.notifyDataSetChanged()
        mRvTab?.removeAllViews()
        initEmojiTabs(true)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Removing first stops a second registration, since the constructor has already registered
        // this panel.
        EmojiManager.removeOnReinstallCallback(this)
        EmojiManager.addOnReinstallCallback(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Attaching registers again, so a panel attached again still receives reinstall
        // callbacks.
        EmojiManager.removeOnReinstallCallback(this)
    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
    }

    override fun onPageScrollStateChanged(state: Int) {}
    fun setOnEmojiDeleteListener(value: (() -> Unit)?) { onEmojiDeleteListener = value }
    fun setOnEmojiClickListener(value: ((View, ChatEmoji?) -> Unit)?) { onEmojiClickListener = value }
}
