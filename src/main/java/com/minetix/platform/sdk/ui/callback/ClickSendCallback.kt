/*
 * Declares one callback that fires when the user asks to send.
 */
package com.minetix.platform.sdk.ui.callback

interface ClickSendCallback {

    fun clickSend()
}
