/*
 * Shares one CoroutineExceptionHandler that only logs uncaught coroutine failures; it has to be
 * added to a scope or launch context to take effect.
 */
package com.minetix.platform.foudation.utils

import com.minetix.platform.base.log.BLog
import kotlinx.coroutines.CoroutineExceptionHandler

object CoroutineHandler {
    const val TAG = "CoroutineHandler"

    val errorHandler = CoroutineExceptionHandler { _, throwable ->
        BLog.printErrStackTrace(TAG, throwable, "coroutine error")
    }
}
