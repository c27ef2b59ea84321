/*
 * Plays a frame-by-frame AnimationDrawable built from skin resources by name or id, from asset
 * images, or from image URLs loaded with Glide. Each setter first calls release to drop the old
 * drawable, pending loads and timers. It then builds a new drawable with one fixed duration per
 * frame and adds those durations into totalDuration. Resource frames are built at once, while
 * asset and URL frames load one after another in a main-thread coroutine held in job. Playback
 * starts at once if the view is attached, otherwise on attach, and detaching releases everything.
 */
package com.minetix.platform.sdk.ui.widget.image

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.minetix.platform.base.log.BLog
import com.minetix.platform.chat.skin.support.content.res.SkinCompatResources
import com.minetix.platform.sdk.ui.widget.SdkImageView
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

class FrameAnimationImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : SdkImageView(context, attrs, defStyle) {

    // 动画配置相关变量
    private var oneShot = false
    private var frameDuration = 60

    // 动画播放状态
    private var isPlaying = false

    private var animationDrawable: AnimationDrawable? = null
    /**
     * Sum of the durations of the frames actually added, so 12 frames at 40 ms give 480. start
     * uses it as the delay before a one-shot animation is released, and release sets it back to 0
     * because the setters only add to it.
     */
    private var totalDuration: Long = 0

    // 异步加载管理
    private var job: Job? = null
    /**
     * Glide targets for URL frames that are loading; release empties the list.
     */
    private val frameTargets = mutableListOf<Target<Drawable>>()

    // 动画控制Handler
    private val animationHandler = Handler(Looper.getMainLooper())

    /***
     * 从资源加载帧动画
     */
    fun setFramesResName(
        nameBefore:String, count:Int, duration: Int = 40, oneShot: Boolean = false
    ) {
        try {
            // Sets totalDuration back to 0 and cancels any earlier load before the new frames are
            // counted.
            resetAnimation()
            this.oneShot = oneShot
            frameDuration = duration

            val animationDrawable = AnimationDrawable().apply {
                isOneShot = oneShot
            }

            // The range is inclusive, so count 2 with prefix loading_ asks for loading_0,
            // loading_1 and loading_2; a name with no drawable is skipped and adds no time.
            for (frameIndex in 0..count) {
                SkinCompatResources.getDrawable(context, "$nameBefore$frameIndex")?.let { drawable ->
                    animationDrawable.addFrame(drawable, duration)
                    totalDuration += duration
                }
            }

            setImageDrawable(animationDrawable)
            this.animationDrawable = animationDrawable

            if (isAttachedToWindow) {
                // Goes through start, so a one-shot animation also schedules its release after
                // totalDuration.
                start()
                isPlaying = true
            }
        } catch (e: Exception) {
            BLog.printErrStackTrace(
                "FrameAnimationImageView", e, "setFramesResName err:"
            )
        }
    }

    /***
     * 从资源加载帧动画
     */
    fun setFramesRes(
        resIds: List<Int>, duration: Int = 40, oneShot: Boolean = false
    ) {
        try {
            resetAnimation()
            this.oneShot = oneShot
            frameDuration = duration


            val animationDrawable = AnimationDrawable().apply {
                isOneShot = oneShot
            }

            // A resource id with no drawable reaches continue, so it adds neither a frame nor
            // time.
            for (resId in resIds) {
                animationDrawable.addFrame(
                    SkinCompatResources.getDrawable(
                        context, resId
                    ) ?: continue, duration
                )
                totalDuration += duration
            }

            setImageDrawable(animationDrawable)
            this.animationDrawable = animationDrawable

            if (isAttachedToWindow) {
                // Starts the drawable directly rather than through start, so no delayed release is
                // posted for a one-shot animation here.
                animationDrawable.start()
                isPlaying = true
            }
        } catch (e: Exception) {
            BLog.printErrStackTrace(
                "FrameAnimationImageView", e, "setFramesResName err:"
            )
        }
    }

    fun setFramesFromAssets(
        assetsPaths: List<String>, duration: Int = 40, oneShot: Boolean = false
    ) {
        try {
            resetAnimation()
            this.oneShot = oneShot
            frameDuration = duration

            val animationDrawable = AnimationDrawable().apply {
                isOneShot = oneShot
            }

            // Each load suspends in list order, so frames keep the order of assetsPaths.
            job = CoroutineScope(Dispatchers.Main).launch {
                // 按顺序加载所有帧
                for (path in assetsPaths) {
                    loadDrawableFromAssets(path)?.let { drawable ->
                        animationDrawable.addFrame(drawable, duration)
                        totalDuration += duration
                    }
                }

                // The drawable is stored and shown only after every path has been tried; frames
                // that failed are simply absent.
                this@FrameAnimationImageView.animationDrawable = animationDrawable
                setImageDrawable(animationDrawable)

                // 配置完成后自动播放
                if (isAttachedToWindow) {
                    animationDrawable.start()
                    isPlaying = true
                }
            }
        } catch (e: Exception) {
            BLog.printErrStackTrace(
                "FrameAnimationImageView", e, "setFramesFromAssets err:"
            )
        }
    }

    /**
     * 从assets加载图片（协程方式）
     */
    private suspend fun loadDrawableFromAssets(assetPath: String): Drawable? {
        // Reads and decodes on the IO dispatcher; any exception, such as a missing asset, is
        // printed and yields null, which the caller skips.
        return withContext(Dispatchers.IO) {
            try {
                val bitmap = context.assets.open(assetPath).use { inputStream ->
                    BitmapFactory.decodeStream(inputStream)
                }
                BitmapDrawable(context.resources, bitmap)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
    }

    /**
     * 从urls 加载
     */
    fun setFramesFromUrls(urls: List<String>, duration: Int = 40, oneShot: Boolean = false) {
        try {
            resetAnimation()
            this.oneShot = oneShot
            frameDuration = duration

            val animationDrawable = AnimationDrawable().apply {
                isOneShot = oneShot
            }

            // Each URL waits for its Glide result before the next request starts, so frames load
            // one at a time and keep the list order.
            job = CoroutineScope(Dispatchers.Main).launch {
                // 按顺序加载所有帧
                for (url in urls) {
                    loadDrawableFromUrl(url)?.let { drawable ->
                        animationDrawable.addFrame(drawable, duration)
                        totalDuration += duration
                    }
                }

                this@FrameAnimationImageView.animationDrawable = animationDrawable
                setImageDrawable(animationDrawable)

                // 配置完成后自动播放
                if (isAttachedToWindow) {
                    animationDrawable.start()
                    isPlaying = true
                }
            }
        } catch (e: Exception) {
            BLog.printErrStackTrace(
                "FrameAnimationImageView", e, "setFramesFromUrls err:"
            )
        }

    }

    /**
     * 网络图片加载（协程方式）
     */
    private suspend fun loadDrawableFromUrl(url: String): Drawable? {
        // Suspends until Glide calls back. A ready resource resumes with the drawable, and a
        // failure or clear resumes with null so the loop moves on; the isCompleted checks stop a
        // later callback from resuming a second time.
        return suspendCancellableCoroutine<Drawable?> { cont ->
            val target = object : CustomTarget<Drawable>() {
                override fun onResourceReady(
                    resource: Drawable, transition: Transition<in Drawable>?
                ) {
                    cont.resume(resource)
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    if (!cont.isCompleted) {
                        cont.resume(null)
                    }
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                    if (!cont.isCompleted) {
                        cont.resume(null)
                    }
                }
            }
            // Loading uses the application context, so the request is tied to the application
            // lifecycle rather than to this view.
            frameTargets.add(target)

            Glide.with(context.applicationContext)
                .load(url)
                .into(target)
        }
    }

    private fun start() {
        animationDrawable?.start()
        // 非循环模式监听结束
        if (oneShot) {
            // For a one-shot animation, release runs on the main thread after totalDuration
            // milliseconds, clearing the image once the frames have played; with totalDuration 0
            // it runs at once.
            animationHandler.postDelayed({

                release()
            }, totalDuration)
        }
    }

    /**
     * Marks the view as playing, which keeps onAttachedToWindow from starting it a second time.
     */
    fun play() {
        start()
        isPlaying = true
    }

    fun stop() {
        animationDrawable?.stop()
        isPlaying = false
    }

    /**
     * Leaves the view empty and idle: the image is cleared, the loading job is cancelled and any
     * pending one-shot release is removed, so frames must be set again before anything shows.
     */
    fun release() {
        try {
            stop()
            totalDuration = 0
            animationDrawable = null
            setImageDrawable(null)
            job?.cancel()
            frameTargets.clear()
            animationHandler.removeCallbacksAndMessages(null)
        }catch (e: Exception){
            BLog.printErrStackTrace(
                "FrameAnimationImageView", e, "release err:"
            )
        }

    }

    /**
     * Releases the previous animation and any pending load before new frames are set.
     */
    private fun resetAnimation() {
        release()
    }

    /**
     * Starts an animation whose frames were set while detached; after a detach, release has
     * already cleared the frames, so nothing shows until frames are set again.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if(!isPlaying){
            play()
        }
    }

    /**
     * Cancels loads and timers so that nothing changes the view after it leaves the window.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        // View回收时完整清理资源
        release()
    }
}
