/*
 * Shows a filterable list of users to pick for a mention. setOriginValue keeps the full list and
 * displays it, and MembersFilter always searches that kept list, not what is on screen. The
 * standard Filter runs performFiltering off the main thread and publishResults on it, where the
 * matches are submitted, or null when nothing matches. The divider is hidden under the last row.
 */
package com.minetix.platform.chat.ui.adapter

import android.view.View
import android.widget.Filter
import android.widget.Filterable

import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.minetix.platform.base.util.L
import com.minetix.platform.chat.ui.R
import com.minetix.platform.chat.ui.databinding.ZmChatItemSelectAtMemberBinding
import com.minetix.platform.foudation.data.model.UserInfo
import com.minetix.platform.sdk.ui.adpter.BaseDataBindingAdapter

import java.util.Locale

class SelectAtMemberAdapter : BaseDataBindingAdapter<UserInfo, ZmChatItemSelectAtMemberBinding>(R.layout.zm_chat_item_select_at_member), Filterable {
    companion object {
        private const val TAG = "SelectAtMemberAdapter"
    }

    private var mFilter: Filter? = null
    /**
     * The filter's only source. Only setOriginValue updates it, so data pushed straight through
     * submitList is never searched.
     */
    private var mOriginValue: List<UserInfo>? = null

    /**
     * 填充数据
     */
    fun setOriginValue(newValue: List<UserInfo>?) {
        L.d(TAG, "setOriginValue count ${newValue?.size}")
        mOriginValue = newValue
        submitList(newValue)
    }

    override fun getFilter(): Filter {
        // Created once and reused, so repeated filter calls share one Filter instance.
        if (mFilter == null) {
            mFilter = MembersFilter()
        }
        return mFilter!!

    }

    override fun onBindViewHolder(holder: DataBindingHolder<ZmChatItemSelectAtMemberBinding>, position: Int, item: UserInfo?) {
        holder.binding.item = item
        // The divider depends on itemCount at bind time; with 5 rows, position 4 hides it and
        // positions 0 to 3 show it.
        holder.binding.viewConversationDivider.visibility = if (position == itemCount - 1) {
            View.GONE
        } else {
            View.VISIBLE
        }
        holder.binding.executePendingBindings()
    }

    override fun bind(helper: DataBindingHolder<ZmChatItemSelectAtMemberBinding>, binding: ZmChatItemSelectAtMemberBinding, item: UserInfo, position: Int) {
        binding.item = item
        binding.viewConversationDivider.visibility = if (position == itemCount - 1) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }

    inner class MembersFilter : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            L.d(TAG, "performFiltering  constraint = $constraint")
            // A null source list gives null values and a count of 0.
            val newValues = mOriginValue?.filter {
                var keepIt = true
                // A null or empty constraint keeps every user. Locale.ROOT keeps lowercasing the
                // same on every device locale, so "ann" matches "Joanna", and a user with no
                // showName is dropped.
                if (!(constraint.isNullOrEmpty())) {
                    val constraintToLowerCase = constraint.toString().lowercase(Locale.ROOT)
                    keepIt = it.showName?.lowercase(Locale.ROOT)?.contains(constraintToLowerCase) ?: false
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
            // An empty match list is submitted as null, the same as having no results.
            if (results?.values != null) {
                val userInfoList: MutableList<UserInfo> = results.values as MutableList<UserInfo>
                if (userInfoList.isNotEmpty()) {
                    submitList(userInfoList)
                    return
                }
            }
            submitList(null)
        }

    }
}
