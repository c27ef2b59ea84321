/*
 * Keeps a single draggable voice-room float window, found by the fixed id zm_room_float_id.
 * openFloat either updates an existing float's room info or creates one, registers it as a room
 * listener, and pins it to the bottom-end corner. closeFloat removes the view and unregisters it,
 * so each created float is matched by one removal.
 */
package com.minetix.platform.chat.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout

import com.minetix.platform.chat.data.service.ChatServiceManager
import com.minetix.platform.chat.room.data.model.RoomInfoBean
import com.minetix.platform.chat.room.floatroom.DragFloatLayout
import com.minetix.platform.chat.skin.support.widget.SkinCompatFrameLayout
import com.minetix.platform.chat.ui.R

class ChatFrameContainerLayout @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : SkinCompatFrameLayout(context, attrs, defStyleAttr){

    /**
     * 打开浮窗
     */
    fun openFloat(roomInfoBean: RoomInfoBean){
        // An existing float only gets new room info and is not registered again, which keeps one
        // listener per view.
        val float = findViewById(R.id.zm_room_float_id) as DragFloatLayout?
        if (float != null) {
            float.setRoomInfo(roomInfoBean)
            return
        }
        val floatView = DragFloatLayout(context)
        ChatServiceManager.getInstance().roomService.addVoiceRoomListener(floatView)

        floatView.id = R.id.zm_room_float_id

        val param = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM or Gravity.END
        )
        addView(floatView, param)
        floatView.setRoomInfo(roomInfoBean)
        requestLayout()

    }

    /**
     * 关闭浮窗
     */
    fun closeFloat(){
        val float = findViewById(R.id.zm_room_float_id) as DragFloatLayout?

        float?.also {
            removeView(it)
            ChatServiceManager.getInstance().roomService.removeVoiceRoomListener(it)
        }
    }

}
