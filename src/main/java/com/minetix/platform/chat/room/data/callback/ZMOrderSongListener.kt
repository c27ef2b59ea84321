package com.minetix.platform.chat.room.data.callback

import com.minetix.platform.chat.room.data.model.OrderSongModel

/**
 * 点歌队列状态回调。
 */
interface ZMOrderSongListener {
    /** 有人点了一首歌。 */
    fun onSongOrdered(song: OrderSongModel)
    /** 歌开始播放。 */
    fun onSongStarted(song: OrderSongModel)
    /** 歌被暂停。 */
    fun onSongPaused(song: OrderSongModel)
    /** 歌被切换。 */
    fun onSongSwitched(song: OrderSongModel)
    /** 歌恢复播放。 */
    fun onSongResumed(song: OrderSongModel)
    /** 歌被删除。 */
    fun onSongDeleted(song: OrderSongModel)
    /** 已点列表变化。 */
    fun onOrderedSongListChanged()
}
