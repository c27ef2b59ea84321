/*
 * Plays voice clips for ZMXTAudioPlayCallback views one after another through a single shared
 * MediaPlayer owned by a process-wide instance. Public calls launch onto a main-thread scope and
 * take a Mutex before touching the queue, the set of queued paths, the sequential flag or the
 * player. playNext takes the next item and hands it to internalPlay, which resets or creates the
 * player and starts asynchronous preparation. The prepared, completion and error listeners then
 * drive playback and call playNext again, so the queue drains by chaining. release has to be the
 * last call, because it cancels the scope that every other call launches into.
 */
package com.minetix.platform.chat.voice

import android.media.AudioAttributes
import android.media.MediaPlayer
import android.util.Log
import java.lang.ref.WeakReference
import java.util.concurrent.ConcurrentLinkedQueue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * 语音管理
 */

class ZMXTMediaManager private constructor() {
    // 私有属性
    private var mediaPlayer: MediaPlayer? = null

    /// 顺序播放队列
    private val playQueue = ConcurrentLinkedQueue<QueueItem>()

    /// 当前是否准备好（可播放状态）
    private var isPrepared = false

    /// 当前活跃的 View
    private var activeViewRef: WeakReference<ZMXTAudioPlayCallback>? = null

    /// 队列中已存在的文件路径（用于防重）
    private val queuedFilePaths = mutableSetOf<String>()

    /// 是否处于顺序播放模式
    private var isSequentialPlaying = false

    /// 串行化所有播放操作的 Mutex（保证非阻塞，避免主线程卡顿）
    private val mutex = Mutex()

    /// 协程作用域
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    // 单例模式
    companion object {
        /// 音频格式
        const val AUDIO_FORMAT = "aac"
        private const val TAG = "ZMXTMediaManager"
        @Volatile
        private var instance: ZMXTMediaManager? = null

        fun getInstance(): ZMXTMediaManager {
            // The @Volatile read skips the lock once the instance exists, and the second check
            // inside synchronized stops two racing threads from each building a manager.
            return instance ?: synchronized(this) {
                instance ?: ZMXTMediaManager().also { instance = it }
            }
        }
    }
    private data class QueueItem(
        val filePath: String,
        val viewRef: WeakReference<ZMXTAudioPlayCallback>
    )

    /// 播放控制
    fun enqueue(view: ZMXTAudioPlayCallback) {
        /**
         * The path is read on the caller's thread before launching, so the queued value is the one
         * the view held at call time.
         */
        val filePath = view.audioPath
        scope.launch {
            mutex.withLock {
                // 自动防重：如果队列中已经有该路径，忽略新的 enqueue 请求，避免同一条语音重复进入播放队列。
                if (queuedFilePaths.contains(filePath)) {
                    return@withLock
                }
                // A path stays in the set only until playNext takes its item, so a clip that is
                // already playing can be queued again.
                queuedFilePaths.add(filePath)
                playQueue.add(QueueItem(filePath, WeakReference(view)))

                // 若当前没有正在执行的顺序播放则启动下一条。
                if (!isSequentialPlaying) {
                    playNext()
                }
            }
        }
    }

    // 停止当前播放并清空队列，然后按列表顺序依次播放这批视图。
    fun playSequentiallyFrom(views: List<ZMXTAudioPlayCallback>) {
        Log.i(TAG, "playSequentiallyFrom")
        scope.launch {
            mutex.withLock {
                // Clearing first means the new batch replaces whatever was queued or playing. The
                // path set is not checked here, so a path listed twice in views is queued twice.
                stopAllInternal()
                views.forEach { view ->
                    val filePath = view.audioPath
                    // 队列已被清空，按顺序追加到队尾
                    queuedFilePaths.add(filePath)
                    playQueue.add(QueueItem(filePath, WeakReference(view)))
                }

                // 强制触发下一个播放
                playNext()
            }
        }
    }

    /// 停止所有播放并清空队列，所有操作都通过 Mutex 串行化，确保状态不会被并发污染。
    fun stopAll() {
        scope.launch {
            mutex.withLock {
                stopAllInternal()
            }
        }
    }

    /// 释放所有资源（带 Mutex 保护）
    fun release() {
        // Fire-and-forget：耗时清理逻辑已经串行化在内部的协程里，避免阻塞主线程。
        scope.launch {
            mutex.withLock {
                stopAllInternal()
                releasePlayer()
            }
            // Cancelling happens after the lock is released. From then on, every call on this
            // instance launches into a cancelled scope and its block never runs, while getInstance
            // still returns the same object.
            scope.cancel()
        }
    }

    // 私有方法
    /// 停止所有播放的内部实现（调用前必须已持有 Mutex）
    private fun stopAllInternal() {
        playQueue.clear()
        queuedFilePaths.clear()
        isSequentialPlaying = false

        // The active view is told to stop even when nothing is playing, so its state resets
        // whenever the queue is cleared.
        activeViewRef?.get()?.onPlayStop()
        isPrepared = false

        mediaPlayer?.let { player ->
            try {
                if (player.isPlaying) player.stop()
                // reset puts the player back in the Idle state, which internalPlay relies on
                // before it calls setDataSource on a reused player.
                player.reset() // ⚠️ 回到 Idle 状态
            } catch (e: Throwable) {
                Log.w(TAG, "stopAllInternal 重置异常: ${e.message}")
            }
        }
    }

    /// 彻底释放 MediaPlayer 资源（调用前必须已持有 Mutex）
    private fun releasePlayer() {
        mediaPlayer?.let { player ->
            try { player.stop() } catch (ignored: Throwable) {}
            try { player.release() } catch (ignored: Throwable) {}
        }
        // With the field set to null, the next internalPlay builds a fresh player and attaches new
        // listeners.
        mediaPlayer = null
    }

    // 播放下一条
    // 任意播放结束或异常后都继续播放下一条，确保队列的播放一直在进行。
    private fun playNext() {
        // Called with the Mutex held from enqueue, playSequentiallyFrom and internalPlay's catch
        // block, and also from the player listeners on the main thread.
        val next = playQueue.poll()
        if (next == null) {
            isSequentialPlaying = false
            return
        }

        // 播放该条语音时立即从去重集合中移除，之后允许它再次进入队列。
        queuedFilePaths.remove(next.filePath)
        isSequentialPlaying = true

        val view = next.viewRef.get()
        // For example, with items A (view collected) and B queued, A is polled and skipped by the
        // recursive call, and B is played. If every view is gone, the recursion stops at an empty
        // queue with the flag cleared.
        if (view == null) {
            // View 已被回收，继续播放下一条。
            playNext()
            return
        }

        // internalPlay only launches a coroutine, so playNext returns at once. That coroutine
        // waits for the Mutex, which the caller of playNext may still be holding.
        internalPlay(next.filePath, view)
    }

    // 内部播放实现（顺序串行化）
    /// 内部播放实现（真正目的：所有 MediaPlayer 操作串行化，彻底避免并发崩溃）
    // 统一所有触发播放的入口，保证状态一致、逻辑清晰、无并发错乱
    private fun internalPlay(filePath: String, view: ZMXTAudioPlayCallback) {
        Log.i(TAG, "播放开始: $filePath")

        // 开启协程，保证Mutex内的操作都能被挂起
        scope.launch {
            // 治本核心：强制进入协程互斥区，所有播放器操作串行化，绝不并发
            mutex.withLock {
                try {
                    // 1. 播放器单例延迟创建，只首次创建，不频繁销毁
                    if (mediaPlayer == null) {
                        // Listeners are attached only when the player is created, so they serve
                        // every later clip. They read activeViewRef rather than the view
                        // parameter, so each callback reaches whichever view is current.
                        mediaPlayer = MediaPlayer().apply {
                            setAudioAttributes(
                                AudioAttributes.Builder()
                                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                                    .setUsage(AudioAttributes.USAGE_MEDIA)
                                    .build()
                            )
                            // 路径1：准备成功 -> 开始播放
                            setOnPreparedListener {
                                isPrepared = true
                                start()
                                activeViewRef?.get()?.onPlayStart()
                                Log.i(TAG, "播放开始: $filePath")
                            }
                            // 路径2：播放结束 -> 通知停止并重置准备状态
                            setOnCompletionListener {
                                activeViewRef?.get()?.onPlayStop()
                                Log.i(TAG, "播放完成: $filePath")
                                isPrepared = false
                                playNext() // 核心：自动播放下一条，形成连续队列
                            }
                            // 路径3：播放出错 -> 强制兜底，不崩溃
                            setOnErrorListener { _, what, extra ->
                                Log.e(TAG, "播放出错 ($what,$extra): $filePath")
                                activeViewRef?.get()?.onPlayStop()
                                isPrepared = false
                                playNext() // 自动跳过损坏文件，继续播放队列
                                true // 表示错误已处理，不再触发完成回调
                            }
                        }
                    } else {
                        // 2. 复用播放器：先 reset，再 setDataSource
                        mediaPlayer?.apply {
                            try {
                                // 只在已准备且正在播放时停止，防止非法状态
                                if (isPrepared && isPlaying) {
                                    stop()
                                }
                                reset() // 核心：把状态强制拉回最安全的 Idle
                            } catch (e: Throwable) {
                                // 即便极小概率reset/stop抛异常，也不任由冲突，只静默恢复
                            }
                        }
                    }

                    // 3. 绑定当前播放的View，主线程回调依赖此引用
                    activeViewRef = WeakReference(view)

                    // 4. 全新播放准备状态 + 标准异步准备流程
                    isPrepared = false
                    mediaPlayer?.apply {
                        setDataSource(filePath) // 此时保证处在 Idle 状态
                        prepareAsync() // 开始异步准备，结果由上面的OnPrepared/OnError统一接管
                    }

                } catch (e: Exception) {
                    // 终极兜底：任何意料之外的参数问题，绝不崩溃，跳过当前，继续队列
                    Log.e(TAG, "internalPlay 异常: ${e.message}")
                    // This path calls the view directly because the exception may come before
                    // activeViewRef is pointed at it. playNext then moves the queue past the
                    // failing file.
                    view.onPlayStop()
                    isPrepared = false
                    playNext()
                }
            }
        }
    }
}
