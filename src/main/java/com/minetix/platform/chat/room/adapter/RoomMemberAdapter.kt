/*
 * Lists room members in data-bound rows, diffed by DiffUtil on userId. Each row binding receives
 * the member bean and the RoomMemberDialogCallback given to the constructor, which is shared by
 * all rows.
 */
package com.minetix.platform.chat.room.adapter

import android.view.View
import androidx.recyclerview.widget.DiffUtil
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.minetix.platform.chat.room.callback.RoomMemberDialogCallback
import com.minetix.platform.chat.room.data.model.RoomMemberBean
import com.minetix.platform.chat.ui.R
import com.minetix.platform.chat.ui.databinding.ZmRoomMemberItemBinding
import com.minetix.platform.sdk.ui.adpter.BaseInflaterDifferAdapter

class RoomMemberAdapter(val callback: RoomMemberDialogCallback) :
    BaseInflaterDifferAdapter<RoomMemberBean, DataBindingHolder<ZmRoomMemberItemBinding>>(object :
        DiffUtil.ItemCallback<RoomMemberBean>() {
        /**
         * Identity is userId alone, so the same user moving to a new position is treated as a
         * move, not as a removal plus an insert.
         */
        override fun areItemsTheSame(
            oldItem: RoomMemberBean,
            newItem: RoomMemberBean
        ): Boolean {
            return oldItem.userId == newItem.userId
        }

        override fun areContentsTheSame(
            oldItem: RoomMemberBean,
            newItem: RoomMemberBean
        ): Boolean {
            // Contents compare userId, name and avatar, so a member whose name or avatar changes
            // is rebound by the diff.
            return oldItem.userId == newItem.userId
                    && oldItem.userName == newItem.userName
                    && oldItem.userAvatar == newItem.userAvatar
        }

    }) {

    override fun getItemLayoutResId(viewType: Int): Int =
        R.layout.zm_room_member_item

    override fun makeViewHolder(view: View): DataBindingHolder<ZmRoomMemberItemBinding> {
        return DataBindingHolder(view)
    }

    // The callback is set before the item, and executePendingBindings pushes both into the views
    // at once. A null item keeps whatever member the recycled binding held before.
    override fun onBindViewHolder(
        holder: DataBindingHolder<ZmRoomMemberItemBinding>,
        position: Int,
        item: RoomMemberBean?
    ) {
        holder.binding.callback = callback
        item?.let { holder.binding.item = it }
        holder.binding.executePendingBindings()
    }

}
