/*
 * Combines action bar and send callbacks with chat list controls: close reply, jump to new or @-me
 * messages, help.
 */
package com.minetix.platform.chat.ui.callback

import com.minetix.platform.sdk.ui.callback.ClickSendCallback

interface ChatListCallback : ActionBarCallback,
    ClickSendCallback {

    fun clickCloseReply()

    /**
     * 点击 有新消息提示
     */
    fun clickNewMessage()

    /**
     * 点击 有@我的 消息
     */
    fun jumpAtMeMessage()

    /**
     *  点击帮助
     */
    fun clickHelpButton()

}
