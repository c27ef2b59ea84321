/*
 * Holds a data-bound chat row and applies diff payloads by rebinding only the message variable.
 */
package com.minetix.platform.chat.room.adapter

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.minetix.platform.base.log.BLog
import com.minetix.platform.chat.data.model.message.ChatMessage
import com.minetix.platform.chat.ui.BR

//item 复用时候 ViewHolder
class ChatRoomMessageViewHolder(itemView: View) :
    DataBindingHolder<ViewDataBinding>(itemView) {
    fun partialBind(diff: Bundle, message: ChatMessage?) {
        try {
            // Only the KEY_DATA_CHANGE key acts; other keys are skipped, and a null message leaves
            // the current binding as it is.
            for (key in diff.keySet()) {
                when (key) {
                    "KEY_DATA_CHANGE" -> {
                        if (message != null) {
                            binding.setVariable(
                                BR.msg, message
                            )
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // Failures are logged rather than thrown, so a bad payload does not crash the list.
            BLog.printErrStackTrace("ChatRoomMessageViewHolder", e, "partialBind err:")
        }
    }
}
