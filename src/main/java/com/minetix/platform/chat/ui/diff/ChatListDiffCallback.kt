/*
 * Tells RecyclerView's DiffUtil how to compare chat messages. areItemsTheSame matches rows by
 * message id or, for non-time rows, by sender plus local message id. areContentsTheSame then
 * compares the fields a row displays. For any pair judged the same item but with changed content,
 * getChangePayload returns a Bundle with KEY_DATA_CHANGE set to true.
 */
package com.minetix.platform.chat.ui.diff

import android.os.Bundle
import android.text.TextUtils

import androidx.recyclerview.widget.DiffUtil

import com.minetix.platform.chat.data.model.message.ChatMessage
import com.minetix.platform.chat.data.model.message.MessageConstants

class ChatListDiffCallback : DiffUtil.ItemCallback<ChatMessage>() {

    override fun areItemsTheSame(oldItem: ChatMessage, newItem: ChatMessage): Boolean {
        // 时间条目(-1000)只按 msgId 判断，其他消息还可按发送者和本地消息id匹配
        return oldItem.msgId == newItem.msgId
                || (oldItem.showType != MessageConstants.MSG_TIME
                && newItem.showType != MessageConstants.MSG_TIME
                && oldItem.senderUserId == newItem.senderUserId
                && oldItem.localMsgId == newItem.localMsgId)
    }

    /**
     * Text fields go through TextUtils.equals, so two nulls count as equal and a null never equals
     * an empty or non-empty string. A difference in any one field, such as only translateResult,
     * marks the row changed.
     */
    override fun areContentsTheSame(oldItem: ChatMessage, newItem: ChatMessage): Boolean {
        return (oldItem.showType == newItem.showType
                && oldItem.status == newItem.status
                && TextUtils.equals(oldItem.content, newItem.content)
                && TextUtils.equals(oldItem.sdkTypeParam, newItem.sdkTypeParam)
                && TextUtils.equals(oldItem.extStr, newItem.extStr)
                && TextUtils.equals(oldItem.translateResult, newItem.translateResult)
                && oldItem.userLastUpdateTime == newItem.userLastUpdateTime
                && oldItem.operationStatus == newItem.operationStatus
                && TextUtils.equals(oldItem.dynamicField, newItem.dynamicField))
    }

    /**
     * DiffUtil asks for this only after areItemsTheSame is true and areContentsTheSame is false.
     * The Bundle says that something changed, not which field.
     */
    override fun getChangePayload(oldItem: ChatMessage, newItem: ChatMessage): Any {
        val bundle = Bundle().apply {
            putBoolean(KEY_DATA_CHANGE, true)
        }
        return bundle
    }

    companion object {
        const val KEY_DATA_CHANGE = "KEY_DATA_CHANGE"
    }
}
