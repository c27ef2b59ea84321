/*
 * Song state codes: the active states count up from 0, while canceled and done are negative.
 */
package com.minetix.platform.chat.room.data.model

object OrderSongStatus {
    const val STATUS_WAIT = 0
    const val STATUS_SINGING = 1
    const val STATUS_PAUSING = 2
    const val STATUS_CANCELED = -1
    const val STATUS_DONE = -2
}
