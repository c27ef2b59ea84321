/*
 * Plays one song URI at a time through a single lazily built ExoPlayer. start creates the player
 * if needed, swaps in the media item and plays it. When playback ends, a listener calls stop,
 * which clears currentUri and isPrepared. release discards the player so that the next start
 * rebuilds it.
 */
package com.minetix.platform.chat.room.data.repository

import android.text.TextUtils

import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer

import com.minetix.platform.base.log.BLog
import com.minetix.platform.base.platform.Utils

object SongPlayManager {
    val TAG = "SongPlayManager"
    private var player: ExoPlayer? = null
    private var isPrepared = false
    var currentUri: String? = null
        private set


    /**
     * Does nothing if a player already exists, so repeated calls keep the same instance and its
     * listener.
     */
    fun init() {
        if (player == null) {
            player = ExoPlayer.Builder(Utils.getApp()).build().apply {
                addListener(object : Player.Listener {
                    override fun onPlaybackStateChanged(playbackState: Int) {
                        if (playbackState == Player.STATE_ENDED) {
                            SongPlayManager.stop()
                        }
                    }

                    override fun onMediaItemTransition(
                        mediaItem: MediaItem?,
                        reason: Int
                    ) {
                    }

                    override fun onIsPlayingChanged(isPlaying: Boolean) {
                    }
                })
            }
        }
    }

    fun start(uri: String?) {
        if (uri.isNullOrEmpty()) {
            return
        }
        // A URI is skipped only when it is current and actually playing. If the same URI is
        // paused, it is loaded again and restarts from the beginning.
        if (isPlaying() && TextUtils.equals(currentUri, uri)) {
            BLog.i(TAG,"the song is playing uri = $uri")
            return
        }
        if (player == null) {
            init()
        }
        currentUri = uri
        val mediaItem = MediaItem.fromUri(uri)
        player?.apply {
            setMediaItem(mediaItem)
            prepare()
            play()
            isPrepared = true
        }
    }

    fun pause() {
        player?.pause()
    }

    fun resume() {
        // Does nothing before any start and after stop or release.
        if (isPrepared) player?.play()
    }

    fun isPlaying(): Boolean {
        return player?.isPlaying == true
    }

    fun stop() {
        player?.apply {
            stop()
            clearMediaItems()
        }
        isPrepared = false
        currentUri = null
    }


    fun setVolume(volume: Int) {
        // Maps a 0–100 scale to 0–1 gain: 40 becomes 0.4, and 150 or -5 clamp to 1.0 or 0.0.
        player?.volume = (volume / 100f).coerceIn(0f, 1f)
    }


    fun release() {
        player?.release()
        player = null
        currentUri = null
        isPrepared = false
    }
}
