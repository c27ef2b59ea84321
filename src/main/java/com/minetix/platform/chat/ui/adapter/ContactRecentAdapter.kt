/*
 * Lists recent contacts, one String item per row, using the inflater-based differ adapter with one
 * fixed contact layout. Every row's title is set to the localized text for key zmxt_chat_15 from
 * ChatLanguageManager, and bindings are flushed at once.
 */
package com.minetix.platform.chat.ui.adapter

import android.text.TextUtils
import android.view.View

import androidx.recyclerview.widget.DiffUtil

import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.minetix.platform.chat.data.lauguage.ChatLanguageManager
import com.minetix.platform.chat.ui.R
import com.minetix.platform.chat.ui.databinding.ZmChatItemContactRecentBinding
import com.minetix.platform.sdk.ui.adpter.BaseInflaterDifferAdapter

/**
 * 描述： 最近聊天联系人列表
 */
class ContactRecentAdapter :
    BaseInflaterDifferAdapter<String, DataBindingHolder<ZmChatItemContactRecentBinding>>(
        object :
            DiffUtil.ItemCallback<String>() {
            /**
             * Identity and content both use plain string equality through TextUtils.equals, which
             * also treats two nulls as equal. So a changed string counts as a removal plus an
             * insertion, never as an in-place update.
             */
            override fun areItemsTheSame(
                oldItem: String,
                newItem: String
            ): Boolean {
                return TextUtils.equals(oldItem,  newItem);
            }

            override fun areContentsTheSame(
                oldItem: String,
                newItem: String
            ): Boolean {
                return TextUtils.equals(oldItem,  newItem);
            }
        }
    ) {



    override fun onBindViewHolder(
        holder: DataBindingHolder<ZmChatItemContactRecentBinding>,
        position: Int,
        item: String?
    ) {
        // The bound item is not read here, so every row gets the same localized title whatever its
        // string.
        holder.binding.tvTitle.setText(ChatLanguageManager.getInstance().getLangKey("zmxt_chat_15"))
        holder.binding.executePendingBindings()
    }

    override fun getItemLayoutResId(viewType: Int): Int {
        return R.layout.zm_chat_item_contact_recent
    }

    override fun makeViewHolder(view: View): DataBindingHolder<ZmChatItemContactRecentBinding> {
        return DataBindingHolder(view)
    }
}
