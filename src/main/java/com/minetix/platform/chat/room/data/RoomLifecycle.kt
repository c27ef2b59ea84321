/*
 * Hooks for a room screen: room info is set and then updated, the seat list or local seat changes,
 * a speak request times out, the screen is created or destroyed, and the floating view opens or
 * closes.
 */
package com.minetix.platform.chat.room.data

import androidx.fragment.app.FragmentActivity
import com.minetix.platform.chat.room.data.model.RoomInfoBean
import com.minetix.platform.chat.room.data.model.RoomSeatBean

interface RoomLifecycle {

    fun onRoomInfoInit(roomInfoBean: RoomInfoBean?)

    fun onRoomInfoUpdate(roomInfoBean: RoomInfoBean?)

    fun onSeatListUpdate(seatList: List<RoomSeatBean>?)

    fun onRequestSpeakOverTime(seatIndex: Int)

    fun onLocalSeatUpdate(code: Int, seatIndex: Int)

    fun onCreate()

    fun onDestroy()

    fun closeFloat()

    fun openFloat(activity: FragmentActivity)
}
