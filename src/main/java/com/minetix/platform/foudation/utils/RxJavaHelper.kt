package com.minetix.platform.foudation.utils

import com.minetix.platform.base.log.BLog
import io.reactivex.rxjava3.plugins.RxJavaPlugins

/**
 * Logs errors that RxJava could not deliver instead of letting them crash the game.
 */
object RxJavaHelper {
    fun register() {
        if (RxJavaPlugins.getErrorHandler() == null) {
            RxJavaPlugins.setErrorHandler { BLog.printErrStackTrace("RxJavaHelper", it, "undeliverable:") }
        }
    }
}
