/*
 * Shows the conversation list with swipe-to-delete rows and a search filter. setOriginValue stores
 * the full list. When a search is active it runs the filter again instead of submitting the full
 * list, so new data stays narrowed by the last search. ConversationFilter records each constraint
 * in mSearchContent, matches against the stored list, and publishResults submits the matches. Each
 * bind registers the swipe layout with binderHelper and resets the delete-confirm overlay.
 */
package com.minetix.platform.chat.ui.adapter

import android.view.View
import android.widget.Filter
import android.widget.Filterable
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.minetix.platform.chat.data.lauguage.ChatLanguageManager
import com.minetix.platform.chat.data.model.ChannelInfo
import com.minetix.platform.chat.ui.R
import com.minetix.platform.chat.ui.databinding.ZmChatItemConversationBinding
import com.minetix.platform.chat.ui.diff.ChannelInfoDiffCallback
import com.minetix.platform.chat.ui.view.swipe.ViewBinderHelper
import com.minetix.platform.sdk.ui.adpter.BaseInflaterDifferAdapter

class ConversationAdapter(
    private val itemBgRes : Int,
    private val binderHelper: ViewBinderHelper
) :
    BaseInflaterDifferAdapter<ChannelInfo, DataBindingHolder<ZmChatItemConversationBinding>>(ChannelInfoDiffCallback()), Filterable {

    private var mOriginValue: List<ChannelInfo>? = null
    /**
     * Last constraint passed to the filter; null or empty means no search is active.
     */
    private var mSearchContent: String? = null

    fun setOriginValue(newValue: List<ChannelInfo>?) {
        mOriginValue = newValue
        if (mSearchContent.isNullOrEmpty()) {
            submitList(mOriginValue)
        } else {
            mFilter?.filter(mSearchContent)
        }
    }

    private var mFilter: Filter? = null

    override fun getFilter(): Filter {
        if (mFilter == null) {
            mFilter = ConversationFilter()
        }
        return mFilter!!
    }

    override fun getItemLayoutResId(viewType: Int): Int = R.layout.zm_chat_item_conversation

    override fun makeViewHolder(view: View): DataBindingHolder<ZmChatItemConversationBinding> =
        DataBindingHolder(view)

    override fun onBindViewHolder(
        helper: DataBindingHolder<ZmChatItemConversationBinding>,
        position: Int,
        item: ChannelInfo?
    ) {
        helper.binding.let { binding ->
            binderHelper.bind(binding.swipeItem, "${item?.hashCode() ?: 0}")
            binding.item = item
            // The last item hides its divider only when it is pinned to the top
            binding.viewConversationDivider.visibility = if (position != itemCount - 1) {
                View.VISIBLE
            } else if (item?.top == true) {
                View.GONE
            } else {
                View.VISIBLE
            }
            // The delete label is fetched from the language manager by key on every bind.
            binding.tvConversationDelete.text = ChatLanguageManager.getInstance().getLangKey("zmxt_chat_14")
            // Reset on every bind so a reused view never shows a confirm overlay that was opened
            // for another item.
            binding.flConversationConfirmDelete.visibility = View.GONE
            binding.flConversationDelete.setOnClickListener {
                // Sets the confirm overlay to the slide container's measured width before showing
                // it, so both have the same width.
                val layoutParams = binding.flConversationConfirmDelete.layoutParams
                layoutParams.width = binding.flConversationSlideContainer.measuredWidth
                binding.flConversationConfirmDelete.layoutParams = layoutParams
                binding.flConversationConfirmDelete.visibility = View.VISIBLE
            }
            binding.root.setBackgroundResource(itemBgRes)
            binding.executePendingBindings()
        }
    }

    inner class ConversationFilter: Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            // Stored before matching so setOriginValue can repeat this search on new data.
            mSearchContent = constraint?.toString()
            // A null or empty constraint keeps all channels. Otherwise the match is a
            // case-insensitive substring test on show name, name or shortName.
            val newContents = mOriginValue?.filter { channel ->
                if (constraint.isNullOrEmpty()) {
                    true
                } else {
                    val filterPattern = constraint.toString().lowercase()
                    listOf(channel.getShowName(), channel.name, channel.shortName).any { 
                        it?.lowercase()?.contains(filterPattern) == true 
                    }
                }
            }

            val results = FilterResults()
            results.count = newContents?.size ?: 0
            results.values = newContents
            return results
        }

        @Suppress("UNCHECKED_CAST")
        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            val newValues = results?.values as? List<ChannelInfo>
            // If there are no matches, or the result is not a list, the list is cleared rather
            // than left showing the previous rows.
            if (!newValues.isNullOrEmpty()) {
                submitList(newValues)
            } else {
                submitList(null)
            }
        }
    }

    companion object {
        private const val TAG = "ConversationAdapter"
    }
}
