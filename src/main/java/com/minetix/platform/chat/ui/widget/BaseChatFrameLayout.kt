/*
 * Inflates a shared chat base layout into itself and drives the marquee view it contains. The
 * marquee queue is started once during construction, and addMarqueeMessage and hideMarquee then
 * forward to it.
 */
package com.minetix.platform.chat.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import com.minetix.platform.chat.data.model.MarqueeMessage
import com.minetix.platform.chat.skin.support.widget.SkinCompatFrameLayout
import com.minetix.platform.chat.ui.R
import com.minetix.platform.chat.ui.widget.marquee.MarqueeViewLayout

class BaseChatFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr:Int = 0
) : SkinCompatFrameLayout(context, attrs, defStyleAttr) {

    private var mMarqueeView: MarqueeViewLayout? = null

    init {
        initView(context, attrs, defStyleAttr)
    }

    private fun initView(context: Context, attrs: AttributeSet?, defStyleAttr: Int){
        LayoutInflater.from(context).inflate(R.layout.zm_chat_base_layout, this)

        // This is null if the layout lacks marquee_layout, and every marquee call here then does
        // nothing.
        mMarqueeView = findViewById<MarqueeViewLayout?>(R.id.marquee_layout)
        mMarqueeView?.startQueue()
    }

    fun addMarqueeMessage(message: MarqueeMessage){
        mMarqueeView?.addMessage(message)
    }

    fun hideMarquee(){
        mMarqueeView?.removeMessages()
    }
}
