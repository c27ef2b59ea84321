/*
 * Pairs an end code and message with the inherited channel type and id, whose joined text is the
 * room's roomId.
 */
package com.minetix.platform.chat.room.data.model

import java.io.Serializable

/**
 * 房间结束情况
 *
 */
class RoomEndReason : RoomModelImpl, Serializable {

    constructor() : super()
    constructor(channelType: Int, channelId: String? = null) : super(channelType, channelId)

    var code: Int = 0

    var message: String? = null

    companion object {
        private const val serialVersionUID = 1L
    }
}
