/*
 * Shows a filterable list of contact channels through a diffing adapter. setOriginValue stores the
 * full list and submits it. getFilter creates a single ContactsFilter on first use; it narrows the
 * stored list by a search string and submits the matches. The stored list is never changed by
 * filtering, so every later search starts again from it. Each row binds its ChannelInfo through
 * data binding.
 */
package com.minetix.platform.chat.ui.adapter

import android.text.TextUtils
import android.view.View
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.DiffUtil
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.minetix.platform.base.log.BLog
import com.minetix.platform.chat.data.model.ChannelInfo
import com.minetix.platform.chat.ui.R
import com.minetix.platform.chat.ui.databinding.ZmChatItemContactsBinding
import com.minetix.platform.sdk.ui.adpter.BaseInflaterDifferAdapter

class ContactsAdapter : BaseInflaterDifferAdapter<ChannelInfo, DataBindingHolder<ZmChatItemContactsBinding>>(
    callback = object : DiffUtil.ItemCallback<ChannelInfo>() {
        /**
         * Two entries count as the same row only when both channelId and channelType match;
         * TextUtils.equals treats two nulls as equal.
         */
        override fun areItemsTheSame(oldItem: ChannelInfo, newItem: ChannelInfo): Boolean {
            return TextUtils.equals(oldItem.channelId, newItem.channelId) &&
                oldItem.channelType == newItem.channelType
        }

        /**
         * Only the shown name and the two avatar URLs decide whether a row is redrawn, so changes
         * to other fields do not trigger a rebind.
         */
        override fun areContentsTheSame(oldItem: ChannelInfo, newItem: ChannelInfo): Boolean {
            return TextUtils.equals(oldItem.getShowName(), newItem.getShowName()) &&
                TextUtils.equals(oldItem.headPicUrl, newItem.headPicUrl) &&
                TextUtils.equals(oldItem.selectHeadPicUrl, newItem.selectHeadPicUrl)
        }
    }
), Filterable {
    // Full unfiltered list; every filter pass reads from this rather than from what is on screen.
    private var mOriginValue: List<ChannelInfo>? = null

    fun setOriginValue(newValue: List<ChannelInfo>?) {
        BLog.d(TAG, "setOriginValue count ${newValue?.size}")
        mOriginValue = newValue
        submitList(newValue)
    }

    private var mFilter: Filter? = null

    override fun getFilter(): Filter {
        if (mFilter == null) {
            mFilter = ContactsFilter()
        }
        return mFilter!!
    }

    override fun getItemLayoutResId(viewType: Int): Int = R.layout.zm_chat_item_contacts

    override fun makeViewHolder(view: View): DataBindingHolder<ZmChatItemContactsBinding> =
        DataBindingHolder(view)

    override fun onBindViewHolder(
        helper: DataBindingHolder<ZmChatItemContactsBinding>,
        position: Int,
        item: ChannelInfo?
    ) {
        helper.binding.item = item
        // Hides the divider under the last row, using itemCount as it stands at bind time.
        helper.binding.viewConversationDivider.visibility = if (position == itemCount - 1) View.GONE else View.VISIBLE
        helper.binding.executePendingBindings()
    }

    inner class ContactsFilter: Filter() {
        /**
         * Runs on the Filter's worker thread. A null or empty constraint keeps every channel.
         * Otherwise a channel stays when its show name, name or shortName contains the constraint,
         * ignoring case: "Ab" becomes "ab" and matches the name "Tabby". A null stored list gives
         * null values and a count of 0.
         */
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            BLog.d(TAG, "performFiltering  constraint = $constraint")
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
            BLog.d(TAG, "publishResults  constraint = $constraint , count = ${results?.count}")
            // Runs on the main thread. A null, empty or non-list result clears the list instead of
            // keeping the old rows.
            val newValues = results?.values as? List<ChannelInfo>
            if (!newValues.isNullOrEmpty()) {
                submitList(newValues)
            } else {
                submitList(null)
            }
        }
    }

    companion object {
        private const val TAG = "ContactsAdapter"
    }
}
