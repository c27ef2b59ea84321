/*
 * Implements FloatRoomServiceI by passing openFloat and closeFloat straight to ChatSDKUIManager
 * with the same arguments; the object holds no state of its own.
 */
package com.minetix.platform.chat.room.floatroom

import androidx.fragment.app.FragmentActivity
import com.minetix.platform.chat.room.data.FloatRoomServiceI
import com.minetix.platform.chat.room.data.model.RoomInfoBean
import com.minetix.platform.chat.ui.manager.ChatSDKUIManager

object FloatRoomServiceManager : FloatRoomServiceI {
    override fun openFloat(activity: FragmentActivity, roomInfoBean: RoomInfoBean) {
        ChatSDKUIManager.openFloat(activity, roomInfoBean)
    }

    override fun closeFloat() {
        ChatSDKUIManager.closeFloat()
    }
}
