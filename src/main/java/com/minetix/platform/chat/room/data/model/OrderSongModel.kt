/*
 * Plain mutable record for one song in an order list, with its singers, ordering user, sort
 * position and a numeric state; toString prints every field.
 */
package com.minetix.platform.chat.room.data.model

class OrderSongModel {
    var songId: String? = null
    var songName: String? = null
    var songCover: String? = null
    var singers: ArrayList<SongSinger>? = null
    var songUrl: String? = null
    /**
     * Starts at 0, which equals STATE_WAIT below and OrderSongStatus.STATUS_WAIT.
     */
    var status = 0
    var downloadProgress = 0
    var userId: String? = null
    var position = 0    //排序位置
    var songTime: Long? = null
    override fun toString(): String {
        return "OrderSongModel(songId=$songId, songName=$songName, songCover=$songCover, singers=$singers, songUrl=$songUrl, status=$status, downloadProgress=$downloadProgress, userId=$userId, position=$position, songTime=$songTime)"
    }

    companion object {
        const val STATE_WAIT = 0
        const val STATE_DOWNLOADING = 1
        const val STATE_DOWNLOADED = 2
    }
}
