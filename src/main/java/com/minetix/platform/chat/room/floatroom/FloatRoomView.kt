/*
 * Inflates the floating room layout into a FrameLayout and keeps its title text and cover image.
 * setRoomInfo fills them from a RoomInfoBean, putting the name in the title and loading bgUrl into
 * the cover; a null bean leaves both untouched, so whatever was shown before stays.
 */
package com.minetix.platform.chat.room.floatroom

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import com.minetix.platform.chat.room.data.model.RoomInfoBean
import com.minetix.platform.chat.ui.R
import com.minetix.platform.sdk.ui.widget.SdkImageView

class FloatRoomView @JvmOverloads constructor(
    context: Context,
) : FrameLayout(context) {

    private var tvName: TextView? = null
    private var ivCover: SdkImageView? = null

    init {
        init(context)
    }

    private fun init(context: Context) {
        LayoutInflater.from(context).inflate(R.layout.zm_room_float_room, this)
        tvName = findViewById(R.id.tv_room_name)
        ivCover = findViewById(R.id.iv_cover)
    }

    fun setRoomInfo(roomInfo: RoomInfoBean?) {
        roomInfo?.run {
            tvName?.text = name
            ivCover?.load(bgUrl, true)
        }
    }
}
