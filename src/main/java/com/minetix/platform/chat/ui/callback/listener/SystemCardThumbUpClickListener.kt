/*
 * Reports a thumb-up tap on a system card whose message may be null.
 */
package com.minetix.platform.chat.ui.callback.listener

import android.view.View

import com.minetix.platform.chat.data.model.message.MessageForBaseSystemCard

interface SystemCardThumbUpClickListener {

    fun onSysCardThumbUpClick(view: View, message: MessageForBaseSystemCard?)
}
