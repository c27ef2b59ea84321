/*
 * Logs an order-song failure with its stack trace under the view model's tag.
 */
package com.minetix.platform.chat.room.viewmodel

import com.minetix.platform.base.log.BLog

internal class OrderSongErrorLogger(private val viewModel: OrderSongViewModel) {
    fun log(e: Throwable) {
        BLog.printErrStackTrace(viewModel.TAG, e, "orderSong error :")
    }
}
