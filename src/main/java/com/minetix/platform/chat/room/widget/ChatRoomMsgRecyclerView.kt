package com.minetix.platform.chat.room.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.minetix.platform.chat.data.model.message.ChatMessage
import com.minetix.platform.chat.room.adapter.ChatRoomMessageAdapter

/** Message list of a voice room: text, hint and voice messages, newest at the bottom. */
class ChatRoomMsgRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RecyclerView(context, attrs) {

    val messageAdapter = ChatRoomMessageAdapter()

    init {
        layoutManager = LinearLayoutManager(context)
        adapter = messageAdapter
    }

    /** Adds a message (a null one is dropped) and scrolls to it. */
    fun appendItem(message: ChatMessage?) {
        message ?: return
        messageAdapter.submitList(messageAdapter.items + message) {
            scrollToPosition(messageAdapter.itemCount - 1)
        }
    }
}
