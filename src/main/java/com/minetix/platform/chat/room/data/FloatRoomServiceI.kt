/*
 * Shows or hides a floating room view; opening needs a FragmentActivity and a non-null room info
 * bean.
 */
package com.minetix.platform.chat.room.data

import androidx.fragment.app.FragmentActivity
import com.minetix.platform.chat.room.data.model.RoomInfoBean

interface FloatRoomServiceI {

    fun closeFloat()

    fun openFloat(activity: FragmentActivity, roomInfoBean: RoomInfoBean)
}
