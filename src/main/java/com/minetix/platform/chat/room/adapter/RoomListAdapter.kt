/*
 * Lists rooms through data-bound rows, diffed by DiffUtil. Every row's binding gets its
 * RoomInfoBean and the shared RoomListFragmentCallback, which is passed in once when the adapter
 * is built.
 */
package com.minetix.platform.chat.room.adapter

import android.view.View
import androidx.recyclerview.widget.DiffUtil
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.minetix.platform.chat.room.callback.RoomListFragmentCallback
import com.minetix.platform.chat.room.data.model.RoomInfoBean
import com.minetix.platform.chat.ui.R
import com.minetix.platform.chat.ui.databinding.ZmRoomListItemBinding
import com.minetix.platform.sdk.ui.adpter.BaseInflaterDifferAdapter

class RoomListAdapter(val callback: RoomListFragmentCallback) :
    BaseInflaterDifferAdapter<RoomInfoBean, DataBindingHolder<ZmRoomListItemBinding>>(object : DiffUtil.ItemCallback<RoomInfoBean>() {

        /**
         * A row keeps its identity while roomId matches, so renamed rooms update in place instead
         * of being removed and reinserted.
         */
        override fun areItemsTheSame(oldItem: RoomInfoBean, newItem: RoomInfoBean): Boolean {
            return oldItem.roomId == newItem.roomId
        }

        /**
         * Only bgUrl, name and the value of getOnLineNumS() decide a rebind; a change in any other
         * field leaves the row as drawn.
         */
        override fun areContentsTheSame(oldItem: RoomInfoBean, newItem: RoomInfoBean): Boolean {
            return oldItem.bgUrl == newItem.bgUrl
                    && oldItem.name == newItem.name
                    && oldItem.getOnLineNumS() == newItem.getOnLineNumS()
        }
    }) {

    override fun getItemLayoutResId(viewType: Int): Int = R.layout.zm_room_list_item
    override fun makeViewHolder(view: View): DataBindingHolder<ZmRoomListItemBinding> {
        return DataBindingHolder(view)
    }

    override fun onBindViewHolder(
        holder: DataBindingHolder<ZmRoomListItemBinding>,
        position: Int,
        item: RoomInfoBean?
    ) {
        // The binding is flushed right away, so a recycled row shows the new room before drawing;
        // with a null item it keeps its last one.
        holder.binding.callback = callback
        item?.let { holder.binding.item = it }
        holder.binding.executePendingBindings()
    }

}
