/*
 * Reports a song's preload start, its progress as a Float, and completion with an error code and
 * message.
 */
package com.minetix.platform.chat.room.callback

interface SongPreloadCallback {
    fun onPreloadStart(songId: String)
    fun onPreloadProgress(songId: String, progress: Float)
    fun onPreloadComplete(songId: String, errorCode: Int, msg: String)
}
