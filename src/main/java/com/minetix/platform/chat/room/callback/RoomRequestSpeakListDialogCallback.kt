/*
 * Speak-request list dialog handlers: close, and agree or reject per seat bean, which may be null.
 */
package com.minetix.platform.chat.room.callback

import android.view.View
import com.minetix.platform.chat.room.data.model.RoomSeatBean

interface RoomRequestSpeakListDialogCallback {

    fun close(view: View)
    fun onAgreeClick(view: View, item: RoomSeatBean?)
    fun onRejectClick(view: View, item: RoomSeatBean?)
}
