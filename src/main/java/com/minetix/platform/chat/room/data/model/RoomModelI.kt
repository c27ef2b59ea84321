/*
 * Contract for room models: each exposes a roomId string naming its room.
 */
package com.minetix.platform.chat.room.data.model

interface RoomModelI {

    val roomId: String
}
