/*
 * Room list screen handlers, besides the inherited action-bar ones: starting a room from a view,
 * and entering a room whose info may be null.
 */
package com.minetix.platform.chat.room.callback

import android.view.View
import com.minetix.platform.chat.room.data.model.RoomInfoBean
import com.minetix.platform.chat.ui.callback.BaseActionBarCallback

interface RoomListFragmentCallback : BaseActionBarCallback {
    
    fun starChatRoom(view: View)

    fun enterChatRoom(view: View, roomInfoBean: RoomInfoBean?)
}
