/*
 * Logs a failed send-gift request under the view model's TAG.
 */
package com.minetix.platform.chat.ui.viewmodel

import com.minetix.platform.base.log.BLog

/** 送礼请求失败：记录 message error */
internal fun BaseChatListViewModel.logSendGiftError(e: Throwable) {
    BLog.printErrStackTrace(TAG, e, "message error :")
}
