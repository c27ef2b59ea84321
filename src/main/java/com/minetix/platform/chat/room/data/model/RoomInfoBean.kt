/*
 * Serializable room details whose roomId comes from the inherited channel type and id.
 */
package com.minetix.platform.chat.room.data.model

import java.io.Serializable

/**
 * roomId = channelType + channelId
 *
 */
class RoomInfoBean : RoomModelImpl(), Serializable {
    var name: String? = null
    var bgUrl: String? = null
    var creator: String? = null
    var members: List<String>? = null
    var managers: List<String>? = null
    var announcement: String? = null
    var status: Int? = null

    /**
     * Starts at 9 until set.
     */
    var seatCount: Int = 9

    /**
     * Returns the members list size as text, "0" when the list is null; three ids give "3".
     */
    fun getOnLineNumS(): String {
        return (members?.size ?: 0).toString()
    }

    companion object {
        /**
         * serialVersionUID是用来辅助序列化与反序列化的。
         * 此ID在决定一个类能否序列化时起决定作用
         */
        private const val serialVersionUID = 1L
    }
}
