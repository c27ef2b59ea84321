/*
 * Draws the room's seats as data-bound rows diffed by DiffUtil, keyed by seat index. Each row
 * binding gets its RoomSeatBean and the shared RoomChatFragmentCallback. Seat changes such as
 * taking a seat, mute, lock or a request are detected by the contents check.
 */
package com.minetix.platform.chat.room.adapter

import android.view.View
import androidx.recyclerview.widget.DiffUtil
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.minetix.platform.chat.room.callback.RoomChatFragmentCallback
import com.minetix.platform.chat.room.data.model.RoomSeatBean
import com.minetix.platform.chat.ui.R
import com.minetix.platform.chat.ui.databinding.ZmRoomSeatItemBinding
import com.minetix.platform.sdk.ui.adpter.BaseInflaterDifferAdapter

class RoomSeatAdapter(val callback: RoomChatFragmentCallback) :
    BaseInflaterDifferAdapter<RoomSeatBean, DataBindingHolder<ZmRoomSeatItemBinding>>(object : DiffUtil.ItemCallback<RoomSeatBean>() {
        /**
         * A seat keeps its identity by seatIndex, so one row stays tied to each index while users
         * come and go.
         */
        override fun areItemsTheSame(oldItem: RoomSeatBean, newItem: RoomSeatBean): Boolean {
            return oldItem.seatIndex == newItem.seatIndex
        }

        /**
         * A user leaving a seat turns userInfo from an object to null, which changes the user id
         * and forces a rebind. The mute, lock and request statuses are compared too, so toggling
         * any one of them redraws the seat.
         */
        override fun areContentsTheSame(oldItem: RoomSeatBean, newItem: RoomSeatBean): Boolean {
            return (oldItem.userInfo?.userId == newItem.userInfo?.userId)
                    && (oldItem.userInfo?.userAvatar == newItem.userInfo?.userAvatar)
                    && (oldItem.userInfo?.userName == newItem.userInfo?.userName)
                    && (oldItem.micMuteStatus == newItem.micMuteStatus)
                    && (oldItem.lockStatus == newItem.lockStatus)
                    && (oldItem.requestStatus == newItem.requestStatus)
        }

    }) {
    override fun getItemLayoutResId(viewType: Int): Int = R.layout.zm_room_seat_item
    override fun makeViewHolder(view: View): DataBindingHolder<ZmRoomSeatItemBinding> {
        return DataBindingHolder(view)
    }

    override fun onBindViewHolder(
        holder: DataBindingHolder<ZmRoomSeatItemBinding>,
        position: Int,
        item: RoomSeatBean?
    ) {
        // Callback and item are pushed into the views immediately. A null item keeps the seat the
        // binding held before.
        holder.binding.callback = callback
        item?.let { holder.binding.item = it }
        holder.binding.executePendingBindings()
    }

}
