/*
 * Turns room chat messages into list view types and layouts, and binds each item. getViewType maps
 * a message's showType to an enum ordinal. getItemLayoutResId maps that ordinal to a layout, and
 * bind then fills the item's binding.
 */
package com.minetix.platform.chat.room.factory

import androidx.databinding.ViewDataBinding
import androidx.databinding.library.baseAdapters.BR
import com.minetix.platform.chat.data.model.message.ChatMessage
import com.minetix.platform.chat.ui.R
import com.minetix.platform.chat.ui.callback.ChatItemListener
import com.minetix.platform.chat.ui.viewmodel.BaseChatListViewModel

object ChatRoomMsgItemFactory {
    /**
     * 创建Item类型
     */
    fun getViewType(messageRecord: ChatMessage): Int {
        // Any showType not matched below stays NONE. For example, showType 2 gives ordinal 0,
        // which uses zm_chat_item_message_none.
        var viewType = ChatRoomMsgEnum.NONE.ordinal
        when (messageRecord.showType) {
            2000 -> {
                viewType = ChatRoomMsgEnum.HINT.ordinal
            }
            1 -> {
                viewType = ChatRoomMsgEnum.TEXT.ordinal
            }
            3 -> {
                viewType = ChatRoomMsgEnum.AUDIO.ordinal
            }
        }
        return viewType
    }
    /**
     * 获取布局类型
     */
    fun getItemLayoutResId(viewType: Int): Int {
        // View types are compared as enum ordinals, so the order of ChatRoomMsgEnum fixes the
        // integer passed between these two methods.
        return if (viewType == ChatRoomMsgEnum.TEXT.ordinal)
            R.layout.zm_chat_room_item_msg_list
        else if (viewType == ChatRoomMsgEnum.AUDIO.ordinal)
            R.layout.zm_chat_room_item_msg_audio
        else if (viewType == ChatRoomMsgEnum.HINT.ordinal)
            R.layout.zm_chat_room_item_msg_hint
        else R.layout.zm_chat_item_message_none
    }

    fun bind(vdb: ViewDataBinding, item: ChatMessage?, viewModel: BaseChatListViewModel?, callback: ChatItemListener?, position: Int) {

        // A null argument skips its setVariable call, so the binding keeps whatever value it
        // already held for that variable.
        if (item != null) vdb.setVariable(BR.msg, item)
        if (viewModel != null) vdb.setVariable(BR.viewModel, viewModel)
        if (callback != null) vdb.setVariable(BR.callback, callback)
    }

    /**
     * The declaration order sets the ordinals NONE=0, TEXT=1, AUDIO=2 and HINT=3, which serve as
     * the view types.
     */
    enum class ChatRoomMsgEnum {
        NONE,   // 无
        TEXT,    // 文本
        AUDIO,  // 语音消息
        HINT, //提示
    }
}
