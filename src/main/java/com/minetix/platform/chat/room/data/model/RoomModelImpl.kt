/*
 * Base room model storing the channel type, 100 by default, and the channel id.
 */
package com.minetix.platform.chat.room.data.model

import java.io.Serializable

open class RoomModelImpl : RoomModelI, Serializable {
    var channelType = 100
    var channelId: String? = null

    constructor()
    constructor(channelType: Int, channelId: String? = null) {
        this.channelType = channelType
        this.channelId = channelId
    }

    /**
     * Joins type and id as text: 100 and "abc" give "100abc", and a null id gives "100null".
     */
    override val roomId: String
        get() = "" + channelType + channelId
}
