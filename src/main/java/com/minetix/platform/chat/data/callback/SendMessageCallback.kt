/*
 * Callback interface that reports the outcome of sending a message.
 */
package com.minetix.platform.chat.data.callback

interface SendMessageCallback {
  fun onSendMessageResult(errorCode: Int, errorContent: String?)
}
