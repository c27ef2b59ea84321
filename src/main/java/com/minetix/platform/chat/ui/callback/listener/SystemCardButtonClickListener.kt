/*
 * Reports a tap on a system card button with its message and button info; both may be null, so
 * handlers must check them.
 */
package com.minetix.platform.chat.ui.callback.listener

import android.view.View

import com.minetix.platform.chat.data.model.message.ChatMessage
import com.minetix.platform.foudation.sdk.chat.card.SystemCardButtonInfo

interface SystemCardButtonClickListener {

    fun onSysButtonClick(
        view: View,
        message: ChatMessage?,
        cardButtonInfo: SystemCardButtonInfo?
    )

}
