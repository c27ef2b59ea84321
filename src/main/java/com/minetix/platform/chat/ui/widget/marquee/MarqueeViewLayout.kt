/*
 * A skinnable banner that inflates the marquee layout, drives its text view through a
 * MarqueeController and feeds that controller from the shared MarqueeManager queue. startQueue
 * must run before messages can play, since it hands the controller to the manager and sets
 * per-message button visibility; addMessage then shows the banner and enqueues. The delete button
 * skips to the next queued message, and the translate button restarts the current one with its
 * translated text. Detaching from the window unbinds the manager, which also empties the global
 * queue.
 */
package com.minetix.platform.chat.ui.widget.marquee

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.minetix.platform.base.ui.view.gone
import com.minetix.platform.base.ui.view.visible
import com.minetix.platform.chat.data.model.MarqueeMessage
import com.minetix.platform.chat.skin.support.constraint.SkinCompatConstraintLayout
import com.minetix.platform.chat.ui.R
import com.minetix.platform.chat.ui.view.image.ZImageView
import com.minetix.platform.chat.ui.view.text.ChatFontTextView
import com.minetix.platform.foudation.logic.service.CommonServiceManager
import com.minetix.platform.foudation.translate.callback.TranslateSimpleCallback
import com.minetix.platform.foudation.translate.model.TranslateData

class MarqueeViewLayout : SkinCompatConstraintLayout {
    private var mTransView: ZImageView? = null
    private var mDeleteView: ZImageView? = null
    private var mMarqueeView: ChatFontTextView? = null
    /**
     * Translation callbacks post through this so controller and view updates run on the main
     * looper.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    private var controller: MarqueeController? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        initView(context, attrs, defStyleAttr)
    }

    private fun initView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        LayoutInflater.from(context)
            .inflate(R.layout.zm_chat_layout_marquee_view, this)

        mTransView = findViewById(R.id.iv_translate)
        mDeleteView = findViewById(R.id.iv_delete)
        mMarqueeView = findViewById(R.id.marqueeView)
        setBackgroundResource(R.drawable.ui_hv_chat_lamp_bg)

        mMarqueeView?.let {
            // Created only when the inflated layout has the marqueeView id; otherwise the
            // controller stays null and messages stay queued.
            controller = MarqueeController(it)
        }

        mDeleteView?.setOnClickListener {
            MarqueeManager.removeCurrent()
        }

        mTransView?.setOnClickListener {
            this.translateCurrent()
        }

        // Starts hidden until addMessage shows it.
        this.gone()
    }

    // 点击翻译
    private fun translateCurrent() {
        val currentChat = controller?.currentMessage
        if (currentChat != null) {
            // Pauses while translating; each branch below restarts the scroll from the right edge.
            controller?.pause()
            // A stored translation is reused with no request, since setMessage prefers it over the
            // original.
            if (currentChat.transMessage != null) {
                controller?.updateMessageAndRestart(currentChat)
                return
            }
            // 获取用户预设语言
            val currentUser = CommonServiceManager.getInstance().contactService.currentUser
            // Falls back to an empty string when there is no current user.
            val userLanguage = currentUser?.userLanguage ?: ""
            // 翻译信息
            CommonServiceManager.getInstance().profileService.translate(userLanguage,"chat",
                mutableListOf(currentChat.message), object : TranslateSimpleCallback {
                override fun onTranslateSuccess(translateData: MutableList<TranslateData>?) {
                    mainHandler.post {
                        if (!translateData.isNullOrEmpty()) {
                            val data = translateData[0]
                            // Stores the first result on the message object itself, so later taps
                            // and restarts reuse it.
                            currentChat.transMessage = data?.text
                        }
                        controller?.updateMessageAndRestart(currentChat)
                    }
                }

                override fun onTranslateFail(errorCode: Int, errorMsg: String?) {
                    mainHandler.post {
                        // On failure the original text restarts, so the paused scroll does not
                        // stay stuck.
                        controller?.updateMessageAndRestart(currentChat)
                    }
                }
            })
        }
    }

    fun startQueue() {
        // Runs as each message starts, showing the translate and delete buttons only when that
        // message allows them.
        controller?.onMessageStart = {
            this.mTransView?.visibility = if (it.canTranslate()) View.VISIBLE else View.GONE
            this.mDeleteView?.visibility = if (it.canDelete()) View.VISIBLE else View.GONE
        }
        MarqueeManager.bindView(object : MarqueeManager.MarqueeViewAdapter {
            override fun getController(): MarqueeController? {
                return controller
            }
        })
    }

    fun unbindView() {
        MarqueeManager.unbindView()
    }

    fun addMessage(message: MarqueeMessage) {
        // 显示自身
        this.visible()
        // 加入全局播放队列
        MarqueeManager.enqueueMessage(message)
    }

    // 清除所有消息并停止当前滚动
    fun removeMessages() {
        // Clears the whole shared queue, not only messages added through this view.
        MarqueeManager.removeAllMessages()
        this.mDeleteView?.gone()
        this.mTransView?.gone()
        // 隐藏自身
        this.gone()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Leaving the window clears the shared queue and cancels playback, so pending messages are
        // dropped.
        unbindView()
    }
}
