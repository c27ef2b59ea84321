/*
 * A draggable floating tray for a voice room. It shows the room creator's name and avatar, follows
 * the finger inside its parent, and snaps to the nearer left or right edge on release. A short tap
 * opens the room chat, while a press held past CLICK_TIME without moving records audio for as long
 * as the user is on a seat. onTouchEvent drives the flags isDrag, canHandleLongClick and
 * handleLongClick, and resets them on every UP and CANCEL. The recorder listener set in initRecord
 * starts a length-capping poll and uploads the finished clip, and incoming room audio messages are
 * queued for playback.
 */
package com.minetix.platform.chat.room.floatroom

import android.Manifest
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.minetix.platform.base.helper.JSONHelper
import com.minetix.platform.base.kernel.account.AccountHelper
import com.minetix.platform.base.log.BLog
import com.minetix.platform.base.qmui.util.QMUIDisplayHelper
import com.minetix.platform.chat.data.model.message.ChatMessage
import com.minetix.platform.chat.data.model.message.MessageForAudio
import com.minetix.platform.chat.data.service.ChatServiceManager
import com.minetix.platform.chat.room.data.callback.ZMVoiceRoomListener
import com.minetix.platform.chat.room.data.model.RoomInfoBean
import com.minetix.platform.chat.room.helper.UploadAndSendAudioListener
import com.minetix.platform.chat.room.helper.UploadAudioHelper
import com.minetix.platform.chat.ui.R
import com.minetix.platform.chat.ui.manager.ChatFragmentManager
import com.minetix.platform.chat.voice.OnAudioRecordListener
import com.minetix.platform.chat.voice.ZMXTAudioPlayCallback
import com.minetix.platform.chat.voice.ZMXTMediaManager
import com.minetix.platform.chat.voice.ZMXTRecordManager
import com.minetix.platform.easypermissions.EasyPermissions
import com.minetix.platform.foudation.facade.SyncDispatch
import com.minetix.platform.foudation.logic.service.CommonServiceManager
import com.minetix.platform.sdk.ui.widget.SdkImageView
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.sqrt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 浮动托盘
 */
class DragFloatLayout : ConstraintLayout, ZMVoiceRoomListener {

    /**
     * Movement threshold measured from the ACTION_DOWN point. Once the finger passes it, the
     * current gesture can no longer become a long press. For example, at 3 px per dp the threshold
     * is 9 px, so a 10 px move cancels the long press.
     */
    private val dragDistance: Int = QMUIDisplayHelper.dpToPx(3)
    var roomInfoBean: RoomInfoBean? = null
    private var isDrag: Boolean = false
    private var lastX: Float = 0f
    private var lastY: Float = 0f
    private var downX: Float = 0f
    private var downY: Float = 0f
    /**
     * Parent size is cached on the first ACTION_DOWN that sees a ViewGroup parent. While it is
     * zero, MOVE events never set isDrag.
     */
    private var parentHeight: Int = 0
    private var parentWidth: Int = 0
    private var actionDownTime: Long = 0
    /**
     * True once the long press has fired in the current gesture. While it is true, moves no longer
     * reposition the tray.
     */
    private var handleLongClick: Boolean = false
    /**
     * Cleared when the finger passes dragDistance, which rules out both the long press and the tap
     * branch on ACTION_UP.
     */
    private var canHandleLongClick: Boolean = true
    private var tvName: TextView? = null //房间名称
    private var ivClose: SdkImageView? = null //关闭按钮
    private var ivCover: SdkImageView? = null // 封面
    /**
     * Atomic because it is written from recorder callbacks and read from the IO coroutine in
     * monitorDecibels.
     */
    private val isRecording = AtomicBoolean() // 判断是否正在录音

    /**
     * Uses the host's lifecycleScope when the context is a LifecycleOwner. Otherwise it creates
     * its own main-thread scope.
     */
    private val mainScope = (context as? LifecycleOwner)?.lifecycleScope
        ?: CoroutineScope(Dispatchers.Main + SupervisorJob())

    /**
     * Assigned in onStart and cancelled whenever recording is finished or cancelled from this
     * view.
     */
    internal var monitorJob: Job? = null // 监听录音时间的协程任务

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Inflates the tray into this layout, looks up the child views, wires the close button and
     * registers the recorder listener.
     */
    private fun init(context: Context) {
        LayoutInflater.from(context).inflate(R.layout.zm_room_float_room, this)
        tvName = findViewById(R.id.tv_room_name)
        ivClose = findViewById(R.id.iv_close)
        ivCover = findViewById(R.id.iv_cover)

        // Posts a disband event when the current user created the room and a quit event otherwise.
        // Both events carry roomInfoBean, which may be null.
        ivClose?.setOnClickListener {
            val manager = SyncDispatch.getInstance()
            if (roomInfoBean?.creator == AccountHelper.getInstance().userId) {
                manager.setEvent("disband_room_sync", roomInfoBean)
            } else {
                manager.setEvent("quit_room_sync", roomInfoBean)
            }
        }
        initRecord()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val x: Float = event.rawX
        val y: Float = event.rawY
        when (event.action and MotionEvent.ACTION_MASK) {
            MotionEvent.ACTION_DOWN -> {
                // event.x and event.y are in this view's coordinates, the same space as the close
                // button's hit rect. If the button consumes the touch, none of the gesture state
                // below is set.
                val dx = event.x.toInt()
                val dy = event.y.toInt()
                ivClose?.let {
                    val rect = Rect()
                    it.getHitRect(rect)
                    if (rect.contains(dx, dy)) {
                        if (it.dispatchTouchEvent(event)) {
                            return true
                        }
                    }
                }
                actionDownTime = System.currentTimeMillis()
                isPressed = true
                isDrag = false
                // Keeps the parent from intercepting the following MOVE events, for example to
                // scroll.
                parent.requestDisallowInterceptTouchEvent(true)
                lastX = x
                lastY = y
                downX = x
                downY = y
                // 保存父布局的宽和高
                if (parentHeight <= 0 || parentWidth <= 0) {
                    parent?.let {
                        if (it is ViewGroup) {
                            parentHeight = it.height
                            parentWidth = it.width
                        }
                    }
                }
            }
            MotionEvent.ACTION_MOVE -> {
                isDrag = parentHeight > 0 && parentWidth > 0
                val deltaX: Float = x - lastX
                val deltaY: Float = y - lastY
                // distance is measured from the last applied position, and downDistance from the
                // ACTION_DOWN point.
                val distance = sqrt((deltaX * deltaX + deltaY * deltaY).toDouble())
                    .toInt() // 拖动距离
                val downDistance = sqrt(((x - downX) * (x - downX) + (y - downY) * (y - downY)).toDouble())
                    .toInt()
                if (canHandleLongClick && !handleLongClick) {
                    if (downDistance > dragDistance) {
                        // 拖动距离超过阈值
                        canHandleLongClick = false
                    }
                    // 处理长按
                    if (canHandleLongClick && System.currentTimeMillis() - actionDownTime > CLICK_TIME) {
                        handleLongClick = true
                        // The cache key is the channelType and channelId joined as a string
                        // template.
                        val meOnSeat = ChatServiceManager.getInstance().roomService.getCacheRoomById(
                                "${roomInfoBean?.channelType}${roomInfoBean?.channelId}")?.isMeOnSeat() ==
                                true
                        BLog.e(TAG, "longClick start+++  meOnSeat:$meOnSeat")
                        // 开始录音
                        if (meOnSeat && !isRecording.get()) {
                            isRecording.set(true)
                            ZMXTRecordManager.getInstance().start(context)
                        }
                    }
                }
                // A MOVE with no displacement is not treated as a drag.
                if (distance == 0) {
                    isDrag = false
                } else if (!handleLongClick) {
                    var finalX = deltaX + getX()
                    var finalY = deltaY + getY()
                    // Clamps the position inside the parent. For example, with parentWidth 1080
                    // and width 200, x stays within 0 to 880.
                    if (finalX < 0) {
                        finalX = 0f
                    } else if (finalX > parentWidth - width) {
                        finalX = (parentWidth - width).toFloat()
                    }
                    if (finalY < 0) {
                        finalY = 0f
                    } else if (finalY + height > parentHeight) {
                        finalY = (parentHeight - height).toFloat()
                    }
                    setX(finalX)
                    setY(finalY)
                    // The reference point moves only when a move was applied.
                    lastX = x
                    lastY = y
                }
            }
            MotionEvent.ACTION_CANCEL -> {
                // A cancelled gesture discards the recording instead of sending it.
                if (handleLongClick && isRecording.get()) {
                    monitorJob?.cancel()
                    ZMXTRecordManager.getInstance().cancel()
                }
                // Resets the same flags as ACTION_UP, so the next gesture starts clean.
                isDrag = false
                isPressed = false
                canHandleLongClick = true
                handleLongClick = false
            }
            MotionEvent.ACTION_UP -> {
                // Skips the snap only when this gesture did not drag and the tray already sits on
                // an edge.
                if (!isNotDrag()) {
                    val middle: Float = getX() + width / 2
                    // 吸附到最近的左右边缘
                    if (middle >= parentWidth / 2) {
                        animate()
                                .setInterpolator(DecelerateInterpolator())
                                .setDuration(300)
                                .xBy((parentWidth - width - getX()))
                                .start()
                    } else {
                        // Animates x back to the left edge.
                        val objectAnimator =
                                ObjectAnimator.ofFloat(this, "x", getX(), 0f).apply {
                                    setInterpolator(DecelerateInterpolator())
                                    setDuration(300)
                                    start()
                                }
                    }
                }
                // 按下时间短于 CLICK_TIME 视为点击
                if (canHandleLongClick && System.currentTimeMillis() - actionDownTime < CLICK_TIME) {
                    roomInfoBean?.let {
                        ChatFragmentManager.openRoomChat(it)
                    }
                } else if (handleLongClick) {
                    // 松手指停止录制
                    BLog.e(TAG, "longClick finish--- finishRecording111")
                    finishRecording()
                }
                isDrag = false
                isPressed = false
                canHandleLongClick = true
                handleLongClick = false
            }
        }
        // The base class still handles every event, but this method always returns true so that it
        // keeps receiving the whole gesture.
        super.onTouchEvent(event)
        return true
    }

    /**
     * 未拖动且已在左右边缘
     */
    private fun isNotDrag(): Boolean {
        // True when this gesture did not drag and x is exactly 0 or parentWidth - width.
        return !isDrag && (x == 0f || x == (parentWidth - width).toFloat())
    }

    /**
     * The name and avatar come from the creator's contact entry. If the creator is null or the
     * contact is not found, the views keep their previous content.
     */
    fun setRoomInfo(roomInfoBean: RoomInfoBean) {
        this.roomInfoBean = roomInfoBean
        roomInfoBean.creator?.let { username ->
            var userInfo =
                CommonServiceManager.getInstance().contactService.getContactById(username)
            userInfo?.let {
                tvName?.text = it.showName
                it.getUserAvatarThumbnailUrl()?.let { url ->
                    ivCover?.load(url)
                }
            }
        }
    }

    /**
     * Placed after all property declarations so that their initializers run first. If it were
     * placed above them, initializers such as tvName = null would overwrite the views found during
     * inflation.
     */
    init {
        init(context)
    }

    /**
     * Registers the listener on the shared recorder singleton. Finishing uploads the clip, while
     * cancel and error only clear isRecording.
     */
    fun initRecord() {
        ZMXTRecordManager.getInstance().setOnAudioRecordListener(object : OnAudioRecordListener {
            override fun onStart(audioPath: String) {
                mainScope.launch {
                    BLog.e(TAG, "onStart Recording---")
                    // The poll runs as a child IO job of the main-scope launch, and the handle is
                    // kept so that finishRecording and ACTION_CANCEL can stop it.
                    monitorJob = launch(Dispatchers.IO) {
                        monitorDecibels()
                    }
                }
            }

            override fun onFinish(audioPath: String, duration: Int) {
                isRecording.set(false)
                uploadAudio(audioPath, duration)
            }

            override fun onCancel() {
                isRecording.set(false)
            }

            override fun onError(code: Int, msg: String) {
                isRecording.set(false)
                // 无录音权限
                if (code == -2) {
                    requestRecordPermission()
                }
            }
        })
    }

    /**
     * Checks the recorder time every 500 ms and calls finishRecording on the main thread once it
     * reaches MAX_INTERVAL_TIME. The loop also ends once a recorder callback clears isRecording.
     */
    private suspend fun monitorDecibels() {
        while (isRecording.get()) {
            val time: Long = ZMXTRecordManager.getInstance().getRecordTime()
            withContext(Dispatchers.Main) {
                if (time >= MAX_INTERVAL_TIME) {
                    finishRecording()
                }
            }
            delay(500)  // 每500毫秒检测一次
        }
    }

    /**
     * 调用结束录音
     */
    private fun finishRecording() {
        BLog.e(TAG, "finishRecording--- isRecording:${isRecording.get()}")
        // Guarded so that a release after an automatic stop, or when recording never started, does
        // nothing.
        if (isRecording.get()) {
            monitorJob?.cancel()
            ZMXTRecordManager.getInstance().stop()
        }
    }

    /**
     * 上传录音
     */
    fun uploadAudio(path: String, duration: Int) {
        // channelType falls back to 100 when roomInfoBean or its type is null. The upload results
        // are only logged.
        UploadAudioHelper.uploadAudio(path, duration, roomInfoBean?.channelId, roomInfoBean?.channelType ?: 100, object :
            UploadAndSendAudioListener {
            override fun onSuccess(messageRecord: ChatMessage) {
                BLog.d(TAG, "sendAudioMessage result:" + JSONHelper.toJson(messageRecord))
            }

            override fun onError(code: Int, msg: String) {
                BLog.e(TAG, "uploadAudio error code: $code msg:$msg")
            }
        })
    }

    /**
     * 申请录音权限
     */
    fun requestRecordPermission() {
        var activity: Activity? = null
        var cot: Context? = context
        // Unwraps ContextWrapper layers until an Activity is found. If none is found, no
        // permission request is made.
        while (cot != null) {
            if (cot is Activity) {
                activity = cot
                break
            }
            cot = if (cot is ContextWrapper) {
                cot.baseContext
            } else null
        }

        if (activity != null) {
            val rationale: String = context.getString(R.string.zmxt_audio_request_record_permission)
            EasyPermissions.requestPermissions(
                activity,
                rationale,
                2001,
                Manifest.permission.RECORD_AUDIO
            )
        }
    }

    /**
     * Only audio messages with a non-empty local path are queued for playback.
     */
    override fun onReceiveMessage(message: ChatMessage) {
        if (message is MessageForAudio) {
            val audioInfo = message.messageAudioInfo
            if (audioInfo.audioPath.isNotEmpty()) {
                val msgData = FloatPlayData(message.messageAudioInfo.audioPath)
                ZMXTMediaManager.getInstance().enqueue(msgData)
            }
        }
    }

    /**
     * Supplies the audio path to the media manager. Its start and stop callbacks do nothing.
     */
    class FloatPlayData(val path: String) : ZMXTAudioPlayCallback {
        override fun getAudioPath(): String {
            return path
        }

        override fun onPlayStart() {
        }

        override fun onPlayStop() {
        }
    }

    companion object {
        private const val TAG = "DragFloatLayout"
        /**
         * Recording cap of 60 * 1000, compared directly with getRecordTime in monitorDecibels.
         */
        private const val MAX_INTERVAL_TIME = 60 * 1000L
        /**
         * Boundary in milliseconds between a tap and a long press.
         */
        const val CLICK_TIME = 300
    }
}
