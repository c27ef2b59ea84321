/*
 * Member dialog handler for a tap on a member row, whose bean may be null, plus the inherited back
 * callback.
 */
package com.minetix.platform.chat.room.callback

import android.view.View
import com.minetix.platform.chat.room.data.model.RoomMemberBean
import com.minetix.platform.foudation.callback.BaseBackCallback

interface RoomMemberDialogCallback : BaseBackCallback {

    fun onMemberItemClick(view: View, item: RoomMemberBean?)
}
