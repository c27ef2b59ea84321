/*
 * Holds the channel type and id for a chat screen, plus a message id to scroll to. That id is only
 * handed out to a caller asking about the same channel.
 */
package com.minetix.platform.chat.ui.viewmodel

import android.app.Application
import android.text.TextUtils

import com.minetix.platform.chat.ui.base.BaseChatViewModel

open class BaseChatMainViewModel(application: Application): BaseChatViewModel(application) {

    var channelType: Int
        get() = mChannelType
        set(value) {
            mChannelType = value
        }

    var channelId: String?
        get() = mChannelId
        set(value) {
            mChannelId = value
        }

    /**
     *  定位到指定消息 id
     */
    var locateMsgId: Long = 0

    /**
     * @param channelType 频道 type
     * @param channelId   频道 id
     * @return 定位到指定消息 id
     */
    fun getLocateMsgIdByTypeAndId(channelType: Int, channelId: String): Long {
        // Returns locateMsgId only when a channel is set (type nonzero, id non-empty) and both
        // values match the arguments. For example, with type 2 and id "a" stored, asking for type
        // 2 and "b" gives 0.
        return if (mChannelType != 0 && mChannelType == channelType && !TextUtils.isEmpty(mChannelId) && mChannelId == channelId) {
            locateMsgId
        } else 0
    }

    /**
     * 频道类型
     */
    protected var mChannelType = 0

    /**
     * 频道 id
     */
    protected var mChannelId: String? = null
}
