/*
 * Puts a draggable overlay window showing one room's name and cover above other apps.
 * onStartCommand reads the RoomInfoBean extra and adds the view once; on Android M and later it
 * does so only if the overlay permission is held. The touch listener moves the window by
 * raw-coordinate deltas and stops the service on a quick tap, after which onDestroy removes the
 * window. floatX and floatY hold the window offset, seeded in onCreate and updated on each drag
 * step.
 */
package com.minetix.platform.chat.room.floatroom

import android.app.Service
import android.content.Context
import android.content.Intent
import android.graphics.PixelFormat
import android.os.Build
import android.os.IBinder
import android.provider.Settings
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import com.minetix.platform.base.log.BLog
import com.minetix.platform.base.qmui.util.QMUIDisplayHelper
import com.minetix.platform.chat.room.data.model.RoomInfoBean

/**
 * Shows the room of the ROOM_INFO extra as a draggable overlay window. A short tap on it stops the
 * service, and onDestroy removes the window.
 */
class FloatRoomService : Service(), View.OnTouchListener {

    companion object {
        private const val TAG = "FloatRoomService"
        const val ROOM_INFO = "roomInfo"
    }

    private var layoutParamsRoom: WindowManager.LayoutParams? = null
    /**
     * Set once the view is added, so repeated start commands never add a second window; this class
     * never resets it.
     */
    private var isAdd = false
    private var floatRoomView: FloatRoomView? = null
    /**
     * Last raw screen position seen by onTouch; each move step measures its delta from here and
     * then replaces it.
     */
    private var touchX = 0
    private var touchY = 0
    /**
     * Time of the last ACTION_DOWN, compared on ACTION_UP to tell a tap from a drag.
     */
    private var actionDownTime: Long = 0
    private var windowManager: WindowManager? = null
    var floatX = 0
        set
    var floatY = 0
        set
    private var roomInfo: RoomInfoBean? = null

    override fun onCreate() {
        super.onCreate()
        windowManager = baseContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        // With Gravity.CENTER the x offset counts from the screen centre: half the width less half
        // of 60dp and 9dp, e.g. 1080px at density 3 gives 540 - 90 - 27 = 423px.
        floatX =
            QMUIDisplayHelper.getScreenWidth(baseContext) / 2 - QMUIDisplayHelper.dp2px(
                baseContext,
                60
            ) / 2 - QMUIDisplayHelper.dp2px(baseContext, 9)
        floatY = QMUIDisplayHelper.dp2px(baseContext, 100)
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A missing or wrongly typed extra leaves roomInfo null, and setRoomInfo then leaves the
        // inflated layout unchanged.
        roomInfo = intent?.getSerializableExtra(ROOM_INFO) as? RoomInfoBean
        showFloatingRoom()
        return super.onStartCommand(intent, flags, startId)
    }

    private fun showFloatingRoom() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Without the permission nothing is added and nothing is reported.
            if (Settings.canDrawOverlays(this)) {
                doShowFloatingRoom()
            }
        } else {
            doShowFloatingRoom()
        }
    }

    private fun doShowFloatingRoom() {
        if (!isAdd) {
            isAdd = true
            layoutParamsRoom = WindowManager.LayoutParams()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                layoutParamsRoom!!.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
            } else {
                layoutParamsRoom!!.type = WindowManager.LayoutParams.TYPE_PHONE
            }
            // The window takes no key focus and lets touches outside its bounds reach the windows
            // behind it.
            layoutParamsRoom!!.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or
                    WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
            layoutParamsRoom!!.format = PixelFormat.RGBA_8888
            layoutParamsRoom!!.width = WindowManager.LayoutParams.WRAP_CONTENT
            layoutParamsRoom!!.height = WindowManager.LayoutParams.WRAP_CONTENT
            layoutParamsRoom!!.gravity = Gravity.CENTER
            layoutParamsRoom!!.x = floatX
            layoutParamsRoom!!.y = floatY
            floatRoomView = FloatRoomView(applicationContext)
            floatRoomView!!.setOnTouchListener(this)
            windowManager?.addView(floatRoomView, layoutParamsRoom)
            floatRoomView?.setRoomInfo(roomInfo)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            // If the view was never added, as when the overlay permission was missing, removal
            // throws and is only logged.
            windowManager?.removeViewImmediate(floatRoomView)
        } catch (e: Exception) {
            BLog.e(TAG, "remove float room error: " + e.message)
        }
    }

    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                touchX = event.rawX.toInt()
                touchY = event.rawY.toInt()
                actionDownTime = System.currentTimeMillis()
            }
            MotionEvent.ACTION_MOVE -> {
                val x = event.rawX.toInt()
                val y = event.rawY.toInt()
                // Deltas run from the previous event, not from ACTION_DOWN, so raw x going from
                // 300 to 310 shifts the window by 10.
                val deltaX = x - touchX
                val deltaY = y - touchY
                touchX = x
                touchY = y
                layoutParamsRoom?.x = (layoutParamsRoom?.x ?: 0) + deltaX
                layoutParamsRoom?.y = (layoutParamsRoom?.y ?: 0) + deltaY
                floatX = layoutParamsRoom?.x ?: 0
                floatY = layoutParamsRoom?.y ?: 0
                windowManager?.updateViewLayout(v, layoutParamsRoom)
            }
            MotionEvent.ACTION_UP -> {
                val duration = System.currentTimeMillis() - actionDownTime
                // Decided by time alone: an up within 200 ms of the down stops the service even
                // after some movement.
                if (duration <= 200) {
                    stopSelf()
                }
            }
        }
        // Returning false leaves each event unconsumed, so the view's own touch handling still
        // runs.
        return false
    }
}
