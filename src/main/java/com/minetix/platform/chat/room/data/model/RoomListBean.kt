/*
 * Serializable wrapper around one nullable list of RoomInfoBean, passed as a single object.
 */
package com.minetix.platform.chat.room.data.model

import java.io.Serializable

class RoomListBean : Serializable {
    var list: List<RoomInfoBean>? = null

    companion object {
        /**
         * serialVersionUID是用来辅助序列化与反序列化的。
         * 此ID在决定一个类能否序列化时起决定作用
         */
        private const val serialVersionUID = 1L
    }
}
