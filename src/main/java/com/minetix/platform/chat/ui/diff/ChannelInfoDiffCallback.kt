/*
 * Tells DiffUtil whether two channel rows are the same row and whether that row must be rebound.
 */
package com.minetix.platform.chat.ui.diff

import android.text.TextUtils
import androidx.recyclerview.widget.DiffUtil
import com.minetix.platform.chat.data.model.ChannelInfo

/** A channel row is the same item by type and id; it is redrawn when what the row shows changes. */
class ChannelInfoDiffCallback<T : ChannelInfo> : DiffUtil.ItemCallback<T>() {

    /**
     * Type and id must both match, so the same id under two channel types counts as two rows.
     */
    override fun areItemsTheSame(oldItem: T, newItem: T): Boolean =
        oldItem.channelType == newItem.channelType && oldItem.channelId == newItem.channelId

    /**
     * TextUtils.equals counts two nulls as equal. Any single difference, such as an unreadCount of
     * 3 against 4, causes a rebind.
     */
    override fun areContentsTheSame(oldItem: T, newItem: T): Boolean =
        oldItem.lastMsgId == newItem.lastMsgId
                && oldItem.lastTime == newItem.lastTime
                && TextUtils.equals(oldItem.lastContent, newItem.lastContent)
                && oldItem.unreadCount == newItem.unreadCount
                && oldItem.atMeType == newItem.atMeType
                && oldItem.top == newItem.top
                && oldItem.status == newItem.status
                && TextUtils.equals(oldItem.name, newItem.name)
                && TextUtils.equals(oldItem.headPicUrl, newItem.headPicUrl)
                && oldItem.getDraftContent() == newItem.getDraftContent()
}
