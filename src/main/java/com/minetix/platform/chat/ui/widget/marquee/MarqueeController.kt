/*
 * Scrolls one message at a time across a TextView, entering at the right screen edge and leaving
 * past the left. setMessage must come before start, which returns early when no message is set.
 * start builds a new linear ObjectAnimator whose end listener hides the view and calls the
 * callback given to setOnEndListener, and callers chain messages through that callback. isPlaying
 * mirrors the animator's start and end events, and cancel resets it directly.
 */
package com.minetix.platform.chat.ui.widget.marquee

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.os.Build
import android.text.Html
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.TextView
import com.minetix.platform.chat.data.model.MarqueeMessage

/**
 * 自定义滚动控制器
 */
class MarqueeController (private val textView: TextView){

    private var message : MarqueeMessage? = null
    private var onEnd: (() -> Unit)? = null
    private var isRunning = false
    private var animationDuration = 5000L // 默认滚动时长
    private var animator: ObjectAnimator? = null
    var onMessageStart: ((MarqueeMessage) -> Unit)? = null

    // 控制器直接持有消息，并设置文字（带自定义格式解析）
    fun setMessage(msg : MarqueeMessage){
        message = msg
        // An absent or empty transMessage falls back to the original text, so once a translation
        // is stored on the message it is shown instead.
        val content = if(msg.transMessage.isNullOrEmpty()) msg.message else msg.transMessage
        textView.text = parseCustomFormat(content)
    }

    // 文字格式具体转换
    private fun parseCustomFormat(message: String?): CharSequence {
        if (message.isNullOrEmpty()) return ""
        var content = message
        // Rewrites the custom tags as HTML, e.g. <color=#ff0000>Hi</color> becomes <font
        // color=#ff0000>Hi</font> and <size=20> becomes <span style="font-size:20">.
        content = content.replace("<color=", "<font color=")
                        .replace("</color>", "</font>")
                        .replace(Regex("<size=([^>]*)>"), "<span style=\"font-size:\$1\">")
                        .replace("</size>", "</span>")

        // The flag-taking fromHtml overload exists only from API 24.
        val spanned = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(content, Html.FROM_HTML_MODE_LEGACY)
        } else {
            @Suppress("DEPRECATION")
            Html.fromHtml(content)
        }

        return spanned
    }

    fun start() {
        val currentMessage = message ?: return
        // Invoked before the animator exists, letting the caller adjust surrounding views for this
        // message.
        onMessageStart?.invoke(currentMessage)

        textView.measure(0, 0)

        val screenWidth = textView.resources.displayMetrics.widthPixels.toFloat()
        val textWidth = textView.paint.measureText(textView.text.toString())

        // 初始在屏幕右边
        textView.translationX = screenWidth
        textView.visibility = View.VISIBLE

        // Moving from screenWidth to -textWidth makes the text fully enter and fully leave; a 1080
        // px screen and 400 px text give 1480 px of travel.
        animator = ObjectAnimator.ofFloat(
            textView,
            "translationX",
            screenWidth,
            -textWidth
        ).apply {
            // A zero, negative or absent message duration falls back to 5000 ms.
            duration = (message?.duration ?: 0L).takeIf { it > 0 } ?: animationDuration
            interpolator = LinearInterpolator()
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    this@MarqueeController.isRunning = true
                }

                override fun onAnimationEnd(animation: Animator) {
                    this@MarqueeController.isRunning = false
                    textView.visibility = View.INVISIBLE
                    onEnd?.invoke()
                }
            })
            start()
        }
    }

    fun pause() {
        animator?.pause()
    }

    fun resume() {
        animator?.resume()
    }

    fun cancel() {
        // Listeners are removed first because cancelling an animator also reports its end, which
        // would otherwise call onEnd and start the next queued message.
        animator?.removeAllListeners()
        animator?.removeAllUpdateListeners()
        animator?.cancel()
        textView.visibility = View.INVISIBLE
        isRunning = false
    }

    fun setOnEndListener(listener: () -> Unit) {
        onEnd = listener
    }

    val isPlaying: Boolean
        get() = isRunning

    val currentMessage: MarqueeMessage?
        get() = message

    // 更新消息并重新开始动画
    fun updateMessageAndRestart(currentMessage: MarqueeMessage) {
        cancel() // 停止当前动画
        setMessage(currentMessage) // 更新消息
        start() // 重新开始
    }
}
