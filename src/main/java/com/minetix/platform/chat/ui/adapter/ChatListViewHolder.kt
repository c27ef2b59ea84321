/*
 * Holds the data binding for one chat message row and applies partial updates from a diff Bundle.
 * Only the KEY_DATA_CHANGE key has an effect: it rebinds the msg variable with the new message.
 * Other keys and a null message change nothing, and any exception is logged instead of rethrown.
 */
package com.minetix.platform.chat.ui.adapter

import android.os.Bundle
import android.view.View

import androidx.databinding.ViewDataBinding

import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.minetix.platform.base.log.BLog
import com.minetix.platform.chat.data.model.message.ChatMessage
import com.minetix.platform.chat.ui.BR

/**
 * 消息类型的ViewHolder
 */
class ChatListViewHolder(itemView: View) : DataBindingHolder<ViewDataBinding>(itemView) {

    /**
     * 根据差异bundle重新bind
     * @param diff bundle包 Key KEY_DATA_CHANGE代表数据发生变化
     * @param message 类型参数
     */
    fun partialBind(diff: Bundle,message: ChatMessage?) {
        try {
            val keys: Set<String> = diff.keySet()
            for (key in keys) {
                if ("KEY_DATA_CHANGE" == key) {
                    //消息内容发送改变，需要刷新
                    if (message != null) {
                        binding.setVariable(BR.msg, message)
                    }
                }
            }
        } catch (e: Exception) {
            BLog.printErrStackTrace("ChatListViewHolder", e, "partialBind err:")
        }
    }
}
