/*
 * A click span that carries a click parameter and a message, draws without an underline and hands
 * clicks to SystemCardClickUtil.
 */
package com.minetix.platform.chat.data.util

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.minetix.platform.chat.data.model.message.ChatMessage

class MessageClickableSpan(
    val clickParams: String?,
    val chatMessage: ChatMessage?
) : ClickableSpan() {

    /**
     * 重写改方法去除下划线
     * @param ds
     */
    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = false
    }

    override fun onClick(widget: View) {
        // A null or empty parameter makes the click do nothing.
        if (clickParams == null || clickParams.isEmpty()) return
        SystemCardClickUtil.onEditSystemCardClick(clickParams, chatMessage)
    }


}
