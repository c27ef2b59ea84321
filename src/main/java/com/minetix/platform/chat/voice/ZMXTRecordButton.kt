/*
 * A hold-to-record button: pressing starts recording through the shared ZMXTRecordManager
 * singleton, dragging upward past 200 px switches to a cancel state, and lifting the finger either
 * stops or cancels the recording. Manager callbacks registered in init are posted to a main-thread
 * scope, where they show the dialog and start the amplitude monitor, or reset state and pass the
 * outcome to OnVoiceRecordListener. The isRecording flag links touch handling with the IO-side
 * monitor loop, which polls every 500 ms, feeds levels to the audio view, vibrates once when under
 * 10 seconds remain and stops at 60 seconds. Detaching cancels pending callbacks and calls the
 * manager's finish.
 */
package com.minetix.platform.chat.voice

import android.app.Dialog
import android.content.Context
import android.os.Vibrator
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import com.minetix.platform.base.log.BLog
import com.minetix.platform.chat.ui.R
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 录音按钮：按住录音，上滑取消；剩余 10 秒时震动提醒，满 60 秒自动结束。
 */
class ZMXTRecordButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatButton(context, attrs, defStyleAttr) {

    companion object {
        private const val TAG = "ZMXTRecordButton"
        /**
         * Compared against getRecordTime(), so that value is read as milliseconds.
         */
        private const val MAX_INTERVAL_TIME = 60 * 1000L
        /**
         * Negative because an upward drag makes event.y smaller than downY; down at 900 and up at
         * 650 gives -250, which is below -200, so the recording is cancelled.
         */
        private const val MIN_CANCEL_DISTANCE = -200
        /**
         * A new press within 1000 ms of the last accepted press is ignored.
         */
        private const val MIN_START_INTERVAL = 1000L
        // 定义提醒阈值：剩余10秒时开始震动提示
        private const val NOTICE_THRESHOLD = 10L
    }

    // UI 组件
    internal var audioView: ZMXTAudioDynamicView? = null
    private var stateText: TextView? = null
    internal var recordDialog: Dialog? = null
    internal var recordListener: OnVoiceRecordListener? = null

    // 标志位
    private val isRecording = AtomicBoolean(false)
    private var lastStartTime: Long = 0L

    // 逻辑
    private val mainScope = CoroutineScope(Dispatchers.Main + SupervisorJob())
    internal var monitorJob: Job? = null
    private var downY = 0f
    /**
     * The cancel state last shown, so updateCancelUI touches the UI only when the state flips.
     */
    private var beforeStatus = false

    // 标记是否是第一次触发提醒，防止重复震动
    internal val firstNotice = AtomicBoolean(true)

    init {
        // Each callback is posted to mainScope, so dialog and listener work runs on the main
        // thread whichever thread the manager calls from.
        ZMXTRecordManager.getInstance().setOnAudioRecordListener(object : OnAudioRecordListener {
            override fun onStart(audioPath: String) {
                mainScope.launch {
                    recordDialog?.show()
                    // The monitor starts only after the manager reports a start; it polls on IO
                    // and switches to Main for UI work.
                    monitorJob = launch(Dispatchers.IO) { monitorDecibels() }
                }
            }

            override fun onFinish(audioPath: String, duration: Int) {
                mainScope.launch {
                    // Resetting first clears isRecording, so the monitor loop exits at its next
                    // check.
                    resetRecordingState()
                    // 时长校验 (至少1秒)
                    if (audioPath.isNotEmpty() && duration >= 1) {
                        recordListener?.onFinishedRecord(audioPath, duration)
                    } else {
                        recordListener?.onTooShort()
                    }
                }
            }

            override fun onCancel() {
                mainScope.launch {
                    resetRecordingState()
                    recordListener?.onCancel()
                }
            }

            override fun onError(code: Int, msg: String) {
                mainScope.launch {
                    BLog.e(TAG, "ZMXTRecordManager start error code: $code msg:${msg}")
                    resetRecordingState()
                    recordListener?.onError(code, msg)
                }
            }
        })
    }

    fun setOnVoiceRecordListener(listener: OnVoiceRecordListener) {
        this.recordListener = listener
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // downY is the baseline for move and release offsets; clearing beforeStatus lets
                // the first move into the cancel zone update the text.
                downY = event.y
                beforeStatus = false
                startRecordingFlow()
                return true
            }
            MotionEvent.ACTION_MOVE -> {
                // isRecording is set synchronously in startRecordingFlow, so moves after an
                // accepted press are tracked at once.
                if (isRecording.get()) updateCancelUI((event.y - downY).toInt())
                return true
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // If the press was rejected by a guard, the release does nothing.
                if (isRecording.get()) {
                    val moveY = (event.y - downY).toInt()
                    if (moveY < MIN_CANCEL_DISTANCE) {
                        cancelRecording()
                    } else {
                        finishRecording()
                    }
                }
                return true
            }
        }
        return super.onTouchEvent(event)
    }

    private fun startRecordingFlow() {
        val currentTime = System.currentTimeMillis()
        // lastStartTime is updated even when the next guard returns.
        if (currentTime - lastStartTime < MIN_START_INTERVAL) return
        lastStartTime = currentTime

        if (isRecording.get() || recordDialog?.isShowing == true) return

        // The dialog must exist before start, because onStart shows whatever recordDialog holds;
        // firstNotice is reset so every recording can vibrate once.
        initDialog()
        isRecording.set(true)
        firstNotice.set(true)

        ZMXTRecordManager.getInstance().start(context)
    }

    internal suspend fun monitorDecibels() {
        while (isRecording.get()) {
            val mediaRecorder = ZMXTRecordManager.getInstance().getMediaRecorder()

            if (mediaRecorder != null) {
                // The amplitude is divided by 35 and capped at 200; 10500 gives 300, stored as
                // 200. Any exception gives level 0.
                val db = try { mediaRecorder.maxAmplitude / 35 } catch (e: Exception) { 0 }
                val level = if (db > 200) 200 else db
                val duration = ZMXTRecordManager.getInstance().getRecordTime()

                withContext(Dispatchers.Main) {
                    // 1. 60秒硬限制，到时强制停止
                    if (duration >= MAX_INTERVAL_TIME) {
                        finishRecording()
                        // finishRecording cancels monitorJob, the coroutine running this loop, so
                        // the next delay ends the loop.
                        return@withContext
                    }

                    // 2. 剩余时间 = (60000 - duration) / 1000
                    val remainingSeconds = (MAX_INTERVAL_TIME - duration) / 1000

                    // 如果剩余时间小于10秒，且是第一次触发
                    if (remainingSeconds < NOTICE_THRESHOLD && firstNotice.getAndSet(false)) {
                        // On the tick that vibrates, no level is added to the audio view.
                        val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator
                        @Suppress("DEPRECATION")
                        vibrator?.vibrate(500)
                    } else {
                        // 正常更新 UI
                        audioView?.addVoiceSize(level)
                    }
                }
            } else {
                // A null recorder ends the loop.
                return
            }
            delay(500)
        }
    }

    internal fun finishRecording() {
        // Cancelling the monitor first stops further ticks from calling finish again; the result
        // arrives through onFinish.
        monitorJob?.cancel()
        ZMXTRecordManager.getInstance().stop()
    }

    private fun cancelRecording() {
        monitorJob?.cancel()
        // The outcome arrives through the manager's onCancel callback.
        ZMXTRecordManager.getInstance().cancel()
    }

    internal fun resetRecordingState() {
        isRecording.set(false)
        recordDialog?.dismiss()

        audioView?.quit()
        // Dropped here; initDialog builds a new view for the next recording.
        audioView = null
    }

    private fun updateCancelUI(moveY: Int) {
        // Same threshold as the release decision, so the text matches what releasing will do.
        val isCancel = moveY < MIN_CANCEL_DISTANCE
        if (beforeStatus == isCancel) return
        beforeStatus = isCancel
        stateText?.text = if (isCancel) context.getString(R.string.zmxt_audio_release_finger_cancel)
        else context.getString(R.string.zmxt_audio_slide_finger_cancel)
        audioView?.setCancel(beforeStatus)
    }

    private fun initDialog() {
        val contentView = View.inflate(context, R.layout.zmxt_dialog_record_voice, null)
        audioView = contentView.findViewById(R.id.zmxt_audio_dynamic_view)
        stateText = contentView.findViewById(R.id.rc_audio_state_text)
        stateText?.text = context.getString(R.string.zmxt_audio_slide_finger_cancel)

        // A new dialog is built for every recording; it can't be dismissed by back or by an
        // outside touch, so only the reset paths close it.
        recordDialog = Dialog(context, R.style.zmxt_record_voice_dialog_style).apply {
            setContentView(contentView, FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
            ))
            window?.apply {
                decorView.setPadding(0, 0, 0, 0)
                setBackgroundDrawableResource(android.R.color.transparent)
                // attributes is reassigned so the window applies the full-screen size.
                attributes = attributes.apply {
                    width = ViewGroup.LayoutParams.MATCH_PARENT
                    height = ViewGroup.LayoutParams.MATCH_PARENT
                }
            }
            setCancelable(false)
            setCanceledOnTouchOutside(false)
        }
    }

    private fun showToast(msg: String) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        cleanupResources()
    }

    private fun cleanupResources() {
        // The scope's coroutines are cancelled first, so manager callbacks still pending are
        // dropped. The scope and the caller's listener stay for a later attach.
        mainScope.coroutineContext.cancelChildren()
        monitorJob?.cancel()
        audioView?.quit()
        audioView = null
        recordDialog?.dismiss()
        recordDialog = null
        isRecording.set(false)
        // Local state is cleared before the manager is told to finish.
        ZMXTRecordManager.getInstance().finish()
    }

    /**
     * Each callback runs on the main thread, posted through mainScope.
     */
    interface OnVoiceRecordListener {
        fun onFinishedRecord(audioPath: String, time: Int)
        fun onCancel()
        fun onTooShort()
        fun onError(code: Int, msg: String)
    }
}
