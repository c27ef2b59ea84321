/*
 * Shows a voice message as a clickable bubble with a duration label and a sound icon that animates
 * during playback. Attributes read at construction choose the sent or received layout and set the
 * background color, duration text and audio path. Changing the message type later re-inflates the
 * layout and reapplies the stored color and duration. A click hands this view to ZMXTMediaManager,
 * and as a ZMXTAudioPlayCallback it supplies its audio path and starts or stops the icon animation
 * in onPlayStart and onPlayStop.
 */
package com.minetix.platform.chat.voice

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.minetix.platform.chat.ui.R

/**
 * 语音消息播放视图
 */
class ZMXTPlayAudioView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), ZMXTAudioPlayCallback {

    /**
     * Set on every inflateLayout call; because inflate is called with attachToRoot true it returns
     * this frame itself, so the click listener and background color land on the whole view.
     */
    private lateinit var rootView: View
    private var playerBackground = -1
    private var playerDuration = ""
    private var audioFilePath = ""
    private var messageType = MESSAGE_TYPE_RECEIVED

    private lateinit var tvDuration: TextView
    private lateinit var ivSoundIcon: ImageView
    /**
     * Kept only while an animation is in use; stopAnimation clears it so the next start installs
     * the animation background again.
     */
    private var audioAnimationDrawable: AnimationDrawable? = null
    /**
     * Guards addPlayList so one instance is enqueued at most once.
     */
    private var hasAddPlayList = false

    init {
        initView(attrs)
    }

    private fun initView(attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ZMXTVoicePlayerView)
        // The typed array is recycled in finally so it is released even if reading an attribute
        // throws.
        try {
            playerBackground = typedArray.getColor(R.styleable.ZMXTVoicePlayerView_playerBackground, 0)
            playerDuration = typedArray.getString(R.styleable.ZMXTVoicePlayerView_playerDuration) ?: ""
            audioFilePath = typedArray.getString(R.styleable.ZMXTVoicePlayerView_audioFilePath) ?: ""
            messageType = typedArray.getInt(R.styleable.ZMXTVoicePlayerView_messageType, MESSAGE_TYPE_RECEIVED)
        } finally {
            typedArray.recycle()
        }
        // Inflation must follow the attribute reads, since the layout choice and the values
        // applied to it come from them.
        inflateLayout()
    }
    
    private fun inflateLayout() {
        // Needed when setMessageType re-inflates; without it the old and new layouts would both
        // stay inside this frame.
        removeAllViews() // 清除之前的布局
        rootView = if (messageType == MESSAGE_TYPE_SENT) {
                LayoutInflater.from(context).inflate(
                    R.layout.zmxt_send_play_voice, this, true
                )
        } else {
                LayoutInflater.from(context).inflate(
                    R.layout.zmxt_receive_play_voice, this, true
                )
                }
        // The !! fails fast if the chosen layout lacks either id, so both layouts must define
        // them.
        tvDuration = rootView.findViewById<TextView>(R.id.zmxt_tv_play_voice_time)!!
        ivSoundIcon = rootView.findViewById<ImageView>(R.id.zmxt_img_play_voice_time)!!
        // Reapplying the stored fields keeps the color and duration after a re-inflate.
        setPlayerBackground(playerBackground)
        setPlayerDuration(playerDuration)
        // 设置点击监听
        rootView.setOnClickListener {
            // Each click passes a one-element list holding just this view.
            ZMXTMediaManager.getInstance().playSequentiallyFrom(listOf(this))
        }
    }

    fun setPlayerDuration(duration: String) {
        playerDuration = duration
        tvDuration.text = duration
    }

    fun setAudioFilePath(voicePath: String) {
        audioFilePath = voicePath
    }

    fun setMessageType(type: Int) {
        // Only a real change re-inflates, so setting the same type keeps the current views.
        if (messageType != type) {
            messageType = type
            inflateLayout() // 重新填充布局
        }
    }

    fun addPlayList() {
        if(!hasAddPlayList){
            ZMXTMediaManager.getInstance().enqueue(this)
            hasAddPlayList = true
        }
    }

    private fun startAnimation() {
        // On the first start after a stop, the animation list becomes the icon background; if it
        // is not an AnimationDrawable the cast gives null and nothing starts.
        if (audioAnimationDrawable == null) {
            ivSoundIcon.setBackgroundResource(R.drawable.zmxt_audio_animation_left_list)
            audioAnimationDrawable = ivSoundIcon.background as? AnimationDrawable
        }
        // Skips start when already running, so repeated onPlayStart calls do not restart the
        // frames.
        audioAnimationDrawable?.takeIf { !it.isRunning }?.start()
    }

    private fun stopAnimation() {
        audioAnimationDrawable?.stop()
        audioAnimationDrawable = null
        // Puts the icon back on a still image once the animation is cleared.
        ivSoundIcon.setBackgroundResource(R.drawable.zmxt_audio_left_3)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // 从窗口移除时停止播放动画
        stopAudio()
    }

    fun stopAudio() {
        stopAnimation()
    }

    override fun onPlayStart() {
        startAnimation()
    }

    override fun onPlayStop() {
        stopAnimation()
    }

    override fun getAudioPath(): String {
        return audioFilePath
    }

    private fun setPlayerBackground(color: Int) {
        rootView.setBackgroundColor(color)
    }

    companion object {
        const val MESSAGE_TYPE_SENT = 0
        const val MESSAGE_TYPE_RECEIVED = 1
    }
}
