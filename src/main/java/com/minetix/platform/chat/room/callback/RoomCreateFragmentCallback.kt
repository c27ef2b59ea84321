/*
 * Room creation screen handlers: choosing a background item, which may be null, and creating the
 * room, plus inherited action-bar callbacks.
 */
package com.minetix.platform.chat.room.callback

import android.view.View
import com.minetix.platform.chat.room.data.model.RoomBgItemBean
import com.minetix.platform.chat.ui.callback.BaseActionBarCallback

interface RoomCreateFragmentCallback : BaseActionBarCallback {

    fun onBgItemClick(view: View, item: RoomBgItemBean?)
    fun createChatRoom()
}
