/*
 * Carries the seat, the streamer flag and the option-click handler into RoomSeatOptionDialog,
 * alongside the base dialog builder's settings.
 */
package com.minetix.platform.chat.room.dialog

import android.app.Dialog
import com.minetix.platform.chat.room.data.model.RoomSeatBean
import com.minetix.platform.sdk.ui.dialog.CommonBaseDialog

class SeatOptionClickBuilder : CommonBaseDialog.CommonBaseDialogBuilder() {
    var seat:RoomSeatBean ?= null
    var isStreamer:Boolean = false
    var itemOptionClick: ((dialog: Dialog, seat:RoomSeatBean?,viewId: Int) -> Unit)? = null
}
