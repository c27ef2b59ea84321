/*
 * Displays chat room messages in a RecyclerView whose diffing uses ChatListDiffCallback, and hands
 * layout choice, view type and binding to ChatRoomMsgItemFactory. Owners set the view model and
 * item listener so the factory receives them on each bind; both may stay null. Partial updates
 * arrive as a Bundle payload and go to the view holder's partialBind instead of a full rebind. An
 * observer registered at construction relays insert and change events to mChangeListener.
 */
package com.minetix.platform.chat.room.adapter

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.minetix.platform.chat.data.model.message.ChatMessage
import com.minetix.platform.chat.room.factory.ChatRoomMsgItemFactory
import com.minetix.platform.chat.ui.callback.ChatItemListener
import com.minetix.platform.chat.ui.callback.ChatListViewChangeListener
import com.minetix.platform.chat.ui.diff.ChatListDiffCallback
import com.minetix.platform.chat.ui.viewmodel.BaseChatListViewModel
import com.minetix.platform.sdk.ui.adpter.BaseInflaterDifferAdapter

class ChatRoomMessageAdapter :
    BaseInflaterDifferAdapter<ChatMessage, ChatRoomMessageViewHolder>(ChatListDiffCallback()) {

    //回调聊天item事件
    var mChatItemListener: ChatItemListener? = null

    /**
     * Read at bind time and passed to the factory, so a later assignment affects only rows bound
     * afterwards.
     */
    var mChatViewModel: BaseChatListViewModel? = null

    var mChangeListener: ChatListViewChangeListener? = null

    init {
        registerAdapterDataObserver(ChatDataObserver())
    }

    override fun getItemLayoutResId(viewType: Int): Int {
        return ChatRoomMsgItemFactory.getItemLayoutResId(viewType)
    }

    override fun makeViewHolder(view: View): ChatRoomMessageViewHolder {
        return ChatRoomMessageViewHolder(view)
    }

    override fun getItemViewType(position: Int, list: List<ChatMessage>): Int {
        return ChatRoomMsgItemFactory.getViewType(list[position])
    }

    override fun onBindViewHolder(
        holder: ChatRoomMessageViewHolder,
        position: Int,
        item: ChatMessage?
    ) {
        ChatRoomMsgItemFactory.bind(
            holder.binding,
            item,
            mChatViewModel,
            mChatItemListener,
            position
        )
    }

    override fun onBindViewHolder(
        holder: ChatRoomMessageViewHolder,
        position: Int,
        item: ChatMessage?,
        payloads: List<Any>
    ) {
        // With no payload the base class handles the bind; otherwise only payloads[0] is read and
        // it must be a Bundle, so any further payloads are ignored.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, item, payloads)
        } else {
            (payloads[0] as Bundle).apply {
                holder.partialBind(this, item)
            }
        }
    }


    /**
     * Adapter的消息数据变动监听
     */
    inner class ChatDataObserver : RecyclerView.AdapterDataObserver() {
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            super.onItemRangeInserted(positionStart, itemCount)
            // Insertions report no range, while changes below pass theirs on; with no listener
            // set, both events are dropped.
            mChangeListener?.onItemRangeInserted()
        }

        override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
            super.onItemRangeChanged(positionStart, itemCount)
            mChangeListener?.onItemRangeChanged(positionStart, itemCount)
        }
    }
}
