/*
 * Renders the emoji group tab strip and tracks a single selected index. When history is enabled,
 * position 0 shows a fixed history icon; every other tab shows its group's emoji. The selected tab
 * shows its background view, and setSelected rebinds every row to move the highlight.
 */
package com.minetix.platform.sdk.ui.emoji.adapter

import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.minetix.platform.base.ui.view.invisible
import com.minetix.platform.base.ui.view.setMarginBottom
import com.minetix.platform.base.ui.view.visible
import com.minetix.platform.chat.skin.support.content.res.SkinCompatResources
import com.minetix.platform.chat.skin.support.content.res.SkinCompatVectorResources
import com.minetix.platform.foudation.config.FoudationConfigImpl
import com.minetix.platform.foudation.dynamic.emoji.model.ChatEmojiGroup
import com.minetix.platform.sdk.ui.R
import com.minetix.platform.sdk.ui.adpter.BaseDataBindingAdapter
import com.minetix.platform.sdk.ui.databinding.ZmChatItemEmojiTabBinding

class EmojiTabAdapter :
    BaseDataBindingAdapter<ChatEmojiGroup, ZmChatItemEmojiTabBinding>(R.layout.zm_chat_item_emoji_tab) {

    /**
     * -1 means no tab is highlighted until setSelected is called.
     */
    private var selectedPosition: Int = -1
    override fun bind(
        helper: DataBindingHolder<ZmChatItemEmojiTabBinding>,
        binding: ZmChatItemEmojiTabBinding,
        item: ChatEmojiGroup,
        position: Int
    ) {
        if (FoudationConfigImpl.showHistoryEmoji()) {
            if (position == 0) {
                binding.ivIcon.setImageDrawable(SkinCompatVectorResources.getDrawableCompat(binding.root.context,R.drawable.ui_chat_emoji_tab_history))
                // Only the history icon gets the selected state; group icons show selection
                // through the background view alone.
                binding.ivIcon.isSelected = this.selectedPosition == position
            } else {
                binding.ivIcon.setEmoji(item)
            }
        } else {
            binding.ivIcon.setEmoji(item)
        }

        if (this.selectedPosition != position) binding.viewBg.invisible()
        else binding.viewBg.visible()
        val marginBottom = SkinCompatResources.getDimension(
            context,
            R.dimen.zm_chat_emoji_tab_item_margin_bottom
        )
        // The margin is applied only when the skinned dimension is positive; zero keeps the
        // layout's own margin.
        if (marginBottom > 0) {
            binding.viewBg.setMarginBottom(marginBottom.toInt())
        }
    }

    fun setSelected(position: Int) {
        this.selectedPosition = position
        notifyDataSetChanged()
    }
}
