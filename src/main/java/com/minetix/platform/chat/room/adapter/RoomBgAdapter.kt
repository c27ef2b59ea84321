/*
 * Shows room background choices in a list diffed by DiffUtil. Each row's data binding gets its
 * RoomBgItemBean and the one RoomCreateFragmentCallback passed to the constructor, which every row
 * shares.
 */
package com.minetix.platform.chat.room.adapter

import android.view.View
import androidx.recyclerview.widget.DiffUtil
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.minetix.platform.chat.room.callback.RoomCreateFragmentCallback
import com.minetix.platform.chat.room.data.model.RoomBgItemBean
import com.minetix.platform.chat.ui.R
import com.minetix.platform.chat.ui.databinding.ZmRoomBgItemBinding
import com.minetix.platform.sdk.ui.adpter.BaseInflaterDifferAdapter

class RoomBgAdapter(val callback: RoomCreateFragmentCallback) :
    BaseInflaterDifferAdapter<RoomBgItemBean, DataBindingHolder<ZmRoomBgItemBinding>>(object :
        DiffUtil.ItemCallback<RoomBgItemBean>() {
        /**
         * Both the identity check and the contents check use bgUrl alone. An item whose url is
         * unchanged is therefore never rebound by the diff, even if its other fields differ.
         */
        override fun areItemsTheSame(
            oldItem: RoomBgItemBean,
            newItem: RoomBgItemBean
        ): Boolean {
            return oldItem.bgUrl == newItem.bgUrl
        }

        override fun areContentsTheSame(
            oldItem: RoomBgItemBean,
            newItem: RoomBgItemBean
        ): Boolean {
            return oldItem.bgUrl == newItem.bgUrl
        }

    }) {
    override fun getItemLayoutResId(viewType: Int): Int = R.layout.zm_room_bg_item
    override fun makeViewHolder(view: View): DataBindingHolder<ZmRoomBgItemBinding> {
        return DataBindingHolder(view)
    }

    override fun onBindViewHolder(
        holder: DataBindingHolder<ZmRoomBgItemBinding>,
        position: Int,
        item: RoomBgItemBean?
    ) {
        // executePendingBindings applies the callback and item immediately instead of on the next
        // frame, so a recycled row does not draw its old values first.
        holder.binding.callback = callback
        // A null item leaves the binding's previous item in place.
        item?.let { holder.binding.item = it }
        holder.binding.executePendingBindings()
    }
}
