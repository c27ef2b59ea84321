/*
 * Records microphone audio to an AAC file in the app's files directory through one shared
 * MediaRecorder, and reports progress to a single listener. start runs its debounce, permission
 * and busy checks on the caller's thread, then builds and starts the recorder in an IO coroutine.
 * stop, cancel, finish and the internal cleanup each tear the recorder down in their own IO
 * coroutine. All of this recorder work runs under one mutex, so setup and teardown never overlap,
 * and listener callbacks are switched to the main thread. The recorder, file path and start time
 * are shared state that start sets and the teardown paths clear.
 */
package com.minetix.platform.chat.voice

import android.Manifest
import android.content.Context
import android.media.MediaRecorder
import com.minetix.platform.base.log.BLog
import com.minetix.platform.chat.ui.R
import com.minetix.platform.easypermissions.EasyPermissions
import java.io.File
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * The constructor is private, so getInstance is the only way to get an instance, and every caller
 * shares the same recorder state.
 */
class ZMXTRecordManager private constructor() {
    companion object {
        private const val TAG = "ZMXTRecordManager"
        private const val MIN_INTERVAL_TIME = 1000L // 最小录音时间
        private const val MIN_START_INTERVAL = 1000L // 防抖时间

        @Volatile
        private var instance: ZMXTRecordManager? = null

        /**
         * Double-checked locking: the volatile read skips the lock once the instance exists, and
         * the second null check inside synchronized stops two threads from each creating one.
         */
        fun getInstance(): ZMXTRecordManager {
            return instance ?: synchronized(this) {
                instance ?: ZMXTRecordManager().also { instance = it }
            }
        }
    }

    private var audioRecordListener: OnAudioRecordListener? = null
    private val isRecording = AtomicBoolean(false)
    /**
     * Set by start before its coroutine is launched and cleared when that coroutine ends, so a
     * second start is rejected while setup is still pending and isRecording is not yet true.
     */
    private val isCreateRecord = AtomicBoolean(false)

    private var recorder: MediaRecorder? = null
    private var lastStartTime = 0L
    private var fileName: String? = null
    private var startTime: Long = 0

    // 协程作用域用于后台线程
    private val recorderScope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    // 互斥锁用于确保线程安全的录音操作
    private val recorderMutex = Mutex()

    /**
     * 设置录音监听器
     */
    fun setOnAudioRecordListener(listener: OnAudioRecordListener) {
        audioRecordListener = listener
    }

    /**
     * 开始录制
     */
    fun start(context: Context) {
        val now = System.currentTimeMillis()
        // Debounce example: a call at 5000 ms followed by one at 5600 ms gives 600 < 1000, so the
        // second call returns silently. lastStartTime is updated before the permission check, so a
        // denied attempt also restarts the window.
        if (now - lastStartTime < MIN_START_INTERVAL) return
        lastStartTime = now

        if (!EasyPermissions.hasPermissions(
                context,
                Manifest.permission.RECORD_AUDIO
            )
        ) {
            val text = context.getString(R.string.zmxt_audio_request_record_permission)
            // Code -2 marks a missing permission, and code -1 (below) marks a failure while
            // setting up the recorder.
            audioRecordListener?.onError(-2, text)
            return
        }

        if (isCreateRecord.get() || isRecording.get()) return
        isCreateRecord.set(true)

        recorderScope.launch {
            recorderMutex.withLock {
                try {
                    val outDirPath = context.filesDir.toString()
                    val outFileName = "$outDirPath/audio_${System.currentTimeMillis()}.aac"
                    fileName = outFileName

                    try {
                        recorder = MediaRecorder().apply {
                            // Assigned inside apply so that if prepare() or start() throws, the
                            // half-built recorder is already in the field, and stopInternalAsync
                            // can stop and release it.
                            recorder = this
                            setAudioSource(MediaRecorder.AudioSource.MIC)
                            // AAC 编码，44100Hz 采样率，32kbps 比特率
                            setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS)
                            setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
                            setAudioSamplingRate(44100)
                            setAudioEncodingBitRate(32000)
                            setOutputFile(outFileName)
                            prepare()
                            start()
                        }
                        // startTime is set only here, after the recorder has started, so
                        // getRecordTime and stop measure from a successful start.
                        withContext(Dispatchers.Main) {
                            isRecording.set(true)
                            startTime = System.currentTimeMillis()
                            audioRecordListener?.onStart(outFileName)
                        }
                    } catch (e: Exception) {
                        BLog.e(TAG, "Start recording failed", e)
                        // stopInternalAsync launches a separate coroutine that waits for this one
                        // to release the mutex. It then deletes the partial file, and on the main
                        // thread clears isRecording and reports the error.
                        stopInternalAsync {
                            isRecording.set(false)
                            audioRecordListener?.onError(
                                -1,
                                e.toString()
                            )
                        }
                    }
                } finally {
                    // Cleared on success and on failure alike, so a later start is not blocked
                    // forever.
                    isCreateRecord.set(false)
                }
            }
        }
    }

    /**
     * 停止录制
     */
    fun stop() {
        recorderScope.launch {
            recorderMutex.withLock {
                // Measured before teardown. If start never succeeded, startTime still holds its
                // previous value.
                var useTime = System.currentTimeMillis() - startTime
                try {
                    recorder?.apply {
                        try {
                            // An IllegalStateException here is logged, and reset and release still
                            // run. Any other exception from stop() still runs them and goes to the
                            // outer catch, which zeroes useTime so the clip counts as too short.
                            stop()
                        } catch (e: IllegalStateException) {
                            BLog.w(TAG, "Stop recording failed", e)
                        } finally {
                            reset()
                            release()
                        }
                    }
                } catch (e: Exception) {
                    useTime = 0L
                    BLog.e(TAG, "Stop recording failed", e)
                } finally {
                    isRecording.set(false)
                    recorder = null

                    withContext(Dispatchers.Main) {
                        val file = fileName
                        fileName = null
                        // Example: a 2500 ms clip whose file exists gives onFinish(path, 2) in
                        // whole seconds. An 800 ms clip fails the check, so its file is deleted
                        // and onFinish gets an empty path with the raw 800 in milliseconds.
                        if (file != null && File(file).exists() && useTime >= MIN_INTERVAL_TIME) {
                            audioRecordListener?.onFinish(file, (useTime / 1000).toInt())
                        } else {
                            File(file ?: "").delete()
                            audioRecordListener?.onFinish("", useTime.toInt())
                        }
                    }
                }
            }
        }
    }

    /**
     * 取消录制
     */
    fun cancel() {
        recorderScope.launch {
            recorderMutex.withLock {
                try {
                    recorder?.apply {
                        try {
                            stop()
                        } catch (e: IllegalStateException) {
                            BLog.w(TAG, "Cancel recording failed", e)
                        } finally {
                            reset()
                            release()
                        }
                    }
                } catch (e: Exception) {
                    BLog.e(TAG, "Cancel recording failed", e)
                } finally {
                    isRecording.set(false)
                    recorder = null
                    // Unlike stop, cancel always discards the recorded file before notifying
                    // onCancel.
                    fileName?.let { File(it).delete() }
                    fileName = null

                    withContext(Dispatchers.Main) {
                        audioRecordListener?.onCancel()
                    }
                }
            }
        }
    }

    /**
     * 完成录制回收资源
     */
    fun finish() {
        // Runs the same teardown as cancel and also deletes the file, but invokes no listener
        // callback.
        recorderScope.launch {
            recorderMutex.withLock {
                try {
                    recorder?.apply {
                        try {
                            stop()
                        } catch (e: IllegalStateException) {
                            BLog.w(TAG, "Finish recording failed", e)
                        } finally {
                            reset()
                            release()
                        }
                    }
                } catch (e: Exception) {
                    BLog.e(TAG, "Finish recording failed", e)
                } finally {
                    recorder = null
                    fileName?.let { File(it).delete() }
                    fileName = null
                    isRecording.set(false)
                }
            }
        }
    }

    /**
     * 获取录制时长
     */
    fun getRecordTime(): Long {
        // Returns the elapsed milliseconds only while isRecording is true, and 0 otherwise.
        return if (isRecording.get()) {
            System.currentTimeMillis() - startTime
        } else {
            0
        }
    }

    /**
     * 获取是否正在录制
     */
    fun isRecording(): Boolean = isRecording.get()

    /**
     * 内部方法：停止并清理资源
     */
    private fun stopInternalAsync(onFinish: (() -> Unit)? = null) {
        recorderScope.launch {
            recorderMutex.withLock {
                try {
                    recorder?.apply {
                        try {
                            stop()
                        } catch (e: IllegalStateException) {
                            BLog.w(TAG, "Internal stop failed", e)
                        }
                        // Here reset and release follow the catch directly instead of running in a
                        // finally block.
                        reset()
                        release()
                    }
                } catch (e: Exception) {
                    BLog.e(TAG, "Internal stop failed", e)
                } finally {
                    recorder = null
                    fileName?.let { File(it).delete() }
                    fileName = null

                    // The callback runs after the recorder and file fields are cleared. This
                    // method leaves isRecording alone, so start's error callback is what sets it
                    // back to false.
                    withContext(Dispatchers.Main) {
                        onFinish?.invoke()
                    }
                }
            }
        }
    }

    /**
     * 获取 MediaRecorder
     */
    fun getMediaRecorder(): MediaRecorder? = recorder
}
