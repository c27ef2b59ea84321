/*
 * Implements every ZMOrderSongListener callback with an empty body, so an open subclass overrides
 * only the song queue events it cares about and the rest are silently ignored.
 */
package com.minetix.platform.chat.room.callback

import com.minetix.platform.chat.room.data.callback.ZMOrderSongListener
import com.minetix.platform.chat.room.data.model.OrderSongModel

/**
 * ZMOrderSongListener 默认空实现。
 */
open class ZMSongListenerAdapter : ZMOrderSongListener {
    override fun onSongOrdered(song: OrderSongModel) {}
    override fun onSongStarted(song: OrderSongModel) {}
    override fun onSongPaused(song: OrderSongModel) {}
    override fun onSongResumed(song: OrderSongModel) {}
    override fun onSongSwitched(song: OrderSongModel) {}
    override fun onSongDeleted(song: OrderSongModel) {}
    override fun onOrderedSongListChanged() {}
}
