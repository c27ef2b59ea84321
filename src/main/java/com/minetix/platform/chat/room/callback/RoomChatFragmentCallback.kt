/*
 * Click handlers for a room chat screen; most take the clicked view, which may be null, while
 * clickInput and clickOrderSong take no arguments.
 */
package com.minetix.platform.chat.room.callback

import android.view.View
import com.minetix.platform.chat.room.data.model.RoomSeatBean

interface RoomChatFragmentCallback {

    fun clickQuitRoom(view: View?)
    fun clickFloatRoom(view: View?)
    fun clickMyMic(view: View?)
    fun clickInput()
    fun clickOrderSong()
    fun showAnnouncement(view: View?)
    fun clickRequestSpeakButton(view: View?)
    fun onSeatItemClick(view: View, item: RoomSeatBean?)
}
