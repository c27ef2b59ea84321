/*
 * Lists pending requests to speak, one data-bound row per RoomSeatBean, diffed by DiffUtil. The
 * RoomRequestSpeakListDialogCallback from the constructor goes into every row's binding, next to
 * that row's seat bean.
 */
package com.minetix.platform.chat.room.adapter

import android.view.View
import androidx.recyclerview.widget.DiffUtil
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.minetix.platform.chat.room.callback.RoomRequestSpeakListDialogCallback
import com.minetix.platform.chat.room.data.model.RoomSeatBean
import com.minetix.platform.chat.ui.R
import com.minetix.platform.chat.ui.databinding.ZmRoomRequestSpeakItemBinding
import com.minetix.platform.sdk.ui.adpter.BaseInflaterDifferAdapter

class RoomRequestSpeakAdapter(val callback: RoomRequestSpeakListDialogCallback) :
    BaseInflaterDifferAdapter<RoomSeatBean, DataBindingHolder<ZmRoomRequestSpeakItemBinding>>(
        object : DiffUtil.ItemCallback<RoomSeatBean>() {

            /**
             * When neither row has userInfo, the user check passes because null equals null, so
             * two such rows in the same room count as one item.
             */
            override fun areItemsTheSame(oldItem: RoomSeatBean, newItem: RoomSeatBean): Boolean {
                // Rows are matched by roomId and the requesting user's id.
                return oldItem.roomId == newItem.roomId
                        && oldItem.userInfo?.userId == newItem.userInfo?.userId
            }

            /**
             * The seat index and the user's id, avatar and name all have to match for the row to
             * skip rebinding. A request moved to another seat is redrawn even when its user is the
             * same.
             */
            override fun areContentsTheSame(
                oldItem: RoomSeatBean,
                newItem: RoomSeatBean
            ): Boolean {
                return (oldItem.seatIndex == newItem.seatIndex)
                        && (oldItem.userInfo?.userId == newItem.userInfo?.userId)
                        && (oldItem.userInfo?.userAvatar == newItem.userInfo?.userAvatar)
                        && (oldItem.userInfo?.userName == newItem.userInfo?.userName)
            }
        }
    ) {

    override fun getItemLayoutResId(viewType: Int): Int {
        return R.layout.zm_room_request_speak_item
    }

    override fun makeViewHolder(view: View): DataBindingHolder<ZmRoomRequestSpeakItemBinding> {
        return DataBindingHolder(view)
    }

    override fun onBindViewHolder(
        holder: DataBindingHolder<ZmRoomRequestSpeakItemBinding>,
        position: Int,
        item: RoomSeatBean?
    ) {
        // The bindings are flushed immediately so the row shows this request before it draws. A
        // null item leaves the old one bound.
        holder.binding.callback = callback
        item?.let { holder.binding.item = it }
        holder.binding.executePendingBindings()
    }

}
