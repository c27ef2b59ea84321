/*
 * Single handler that lets a waiting-to-speak dialog cancel from a view.
 */
package com.minetix.platform.chat.room.callback

import android.view.View

interface RoomRequestSpeakLoadingDialogCallback {

    fun cancel(view: View)
}
