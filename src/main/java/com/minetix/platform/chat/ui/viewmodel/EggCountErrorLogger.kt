/*
 * Logs a failed egg-count request under the view model's TAG.
 */
package com.minetix.platform.chat.ui.viewmodel

import com.minetix.platform.base.log.BLog

/** 金蛋数请求失败：记录 message error */
internal fun BaseChatListViewModel.logEggCountError(e: Throwable) {
    BLog.printErrStackTrace(TAG, e, "message error :")
}
