/*
 * Shows a filterable, diffing list of channels. The submitList override records every list given
 * from outside as the unfiltered source, and ContactsFilter searches that source and pushes its
 * matches through the superclass submitList, so filtered output never replaces the source. Rows
 * are matched by channel id and type and redrawn when the shown name or either picture changes.
 */
package com.minetix.platform.chat.ui.adapter

import android.text.TextUtils
import android.view.View
import android.widget.Filter
import android.widget.Filterable

import androidx.recyclerview.widget.DiffUtil

import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.minetix.platform.base.util.L
import com.minetix.platform.chat.data.model.ChannelInfo
import com.minetix.platform.chat.ui.R
import com.minetix.platform.chat.ui.databinding.ZmChatItemSpecialContactsBinding
import com.minetix.platform.sdk.ui.adpter.BaseInflaterDifferAdapter

import java.util.Locale

public class SpecialContactsAdapter : BaseInflaterDifferAdapter<ChannelInfo, DataBindingHolder<ZmChatItemSpecialContactsBinding>>(object : DiffUtil.ItemCallback<ChannelInfo>() {
    override fun areItemsTheSame(oldItem: ChannelInfo, newItem: ChannelInfo): Boolean {
        // The same channel id with a different channel type counts as a different item.
        return TextUtils.equals(oldItem.channelId, newItem.channelId) && oldItem.channelType==newItem.channelType
    }

    override fun areContentsTheSame(oldItem: ChannelInfo, newItem: ChannelInfo): Boolean {
        // Only these three fields are compared, so a change to any other ChannelInfo field does
        // not rebind a row already shown.
        return TextUtils.equals(oldItem.getShowName(), newItem.getShowName()) &&
                TextUtils.equals(oldItem.headPicUrl, newItem.headPicUrl) &&
                TextUtils.equals(oldItem.selectHeadPicUrl, newItem.selectHeadPicUrl)
    }

}), Filterable {

    companion object {
        private val TAG = "ContactsAdapter"
    }

    private var mFilter: Filter? = null

    // Full unfiltered list that every filter pass starts from, so narrowing and then clearing the
    // query brings removed channels back.
    private var mOriginValue: List<ChannelInfo>? = null

    override fun getFilter(): Filter {

        if (mFilter == null) {
            mFilter = ContactsFilter()
        }
        return mFilter!!
    }

    override fun submitList(list: List<ChannelInfo>?) {
        mOriginValue = list
        super.submitList(list)
    }

    override fun onBindViewHolder(holder: DataBindingHolder<ZmChatItemSpecialContactsBinding>, position: Int, item: ChannelInfo?) {
        holder.binding.item = item
        // Hides the divider only under the row that is last when it is bound.
        holder.binding.viewConversationDivider.visibility=if(position == itemCount -1){View.GONE}else{View.VISIBLE}
        holder.binding.executePendingBindings()
    }

    override fun getItemLayoutResId(viewType: Int): Int {
        return R.layout.zm_chat_item_special_contacts
    }

    override fun makeViewHolder(view: View): DataBindingHolder<ZmChatItemSpecialContactsBinding> {
        return DataBindingHolder(view)
    }

    inner class ContactsFilter : Filter() {

        /**
         * Show name, then name, then shortName are tried in order, stopping at the first hit. For
         * example, "Ab" becomes "ab"; a channel shown as "Team" with a shortName of "ABC" fails
         * the first two checks and is kept by the third.
         */
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            L.d(TAG, "performFiltering  constraint = $constraint")
            val newValues = mOriginValue?.filter {
                var keepIt = true
                if (!(constraint.isNullOrEmpty())) {
                    val constraintToLowerCase = constraint.toString().lowercase(Locale.ROOT)
                    var used = it.getShowName()?.lowercase(Locale.ROOT)?.contains(constraintToLowerCase) ?: false
                    if (!used) {
                        used = it.name?.lowercase(Locale.ROOT)?.contains(constraintToLowerCase) ?: false
                    }
                    if (!used) {
                        used = it.shortName?.lowercase(Locale.ROOT)?.contains(constraintToLowerCase) ?: false
                    }
                    keepIt = used;
                }
                keepIt
            }

            return FilterResults().apply {
                count = newValues?.size ?: 0
                values = newValues
            }
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            L.d(TAG, "publishResults  constraint = $constraint , count = ${results?.count}")
            if (results?.values != null) {
                val userInfoList: MutableList<ChannelInfo> = results.values as MutableList<ChannelInfo>
                if (userInfoList.isNotEmpty()) {
                    // The qualified super call is required here; this class's own submitList would
                    // overwrite mOriginValue with the filtered subset.
                    super@SpecialContactsAdapter.submitList(userInfoList)
                    return
                }
            }
            // Runs when there is no source list or nothing matched, and clears the displayed list.
            super@SpecialContactsAdapter.submitList(null)
        }

    }
}
