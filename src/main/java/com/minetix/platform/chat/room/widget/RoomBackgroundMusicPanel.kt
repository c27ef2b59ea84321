/*
 * Shows the current ordered song's name as a marquee text line and drives SongPlayManager playback
 * from events on the shared OrderSongViewModel. Every constructor ends in initObserver, which
 * fetches the view model from SdkFragmentManager.mGameActivity and, only when the context is a
 * LifecycleOwner, subscribes to volume, pause/resume, list-change and switch events. startPlay and
 * deleteSong are called from outside and set or clear currentSong, which the switch observer and
 * switchSong read. The pause flag is toggled here and posted back to the view model so the song
 * options can refresh.
 */
package com.minetix.platform.chat.room.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.minetix.platform.base.log.BLog
import com.minetix.platform.chat.room.data.model.OrderSongModel
import com.minetix.platform.chat.room.data.repository.SongPlayManager
import com.minetix.platform.chat.room.viewmodel.OrderSongViewModel
import com.minetix.platform.chat.ui.view.text.ChatFontTextView
import com.minetix.platform.foudation.manager.SdkFragmentManager

/**
 * 房间内点歌的后台音乐播放面板
 */
class RoomBackgroundMusicPanel : ChatFontTextView {

    /**
     * Stays null when mGameActivity is null at construction, and then every observer and view
     * model call is skipped.
     */
    private var orderSongViewModel: OrderSongViewModel? = null
    private var currentSong: OrderSongModel? = null // 标记当前播放歌曲的具体数据
    /**
     * Starts false, so the first pause/resume event pauses; startPlay and deleteSong do not reset
     * it.
     */
    private var pause = false

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        init(context)
    }

    // 入口函数
    private fun init(context: Context) {
        // 初始化音乐播放器服务
        initObserver(context)
    }

    private fun initObserver(context: Context) {
        SongPlayManager.init()
        SdkFragmentManager.mGameActivity?.let {
            orderSongViewModel = ViewModelProvider(it).get(OrderSongViewModel::class.java)
        }

        // Observers follow the context's lifecycle, so when the context is not a LifecycleOwner no
        // event reaches this view.
        if (context is LifecycleOwner) {
            orderSongViewModel?.volumeChangedEvent?.observe(context, Observer {
                SongPlayManager.setVolume(it!!)
            })

            orderSongViewModel?.pauseOrResumeEvent?.observe(context, Observer {
                pauseOrResume()
            })

            orderSongViewModel?.orderSongListChangeEvent?.observe(context, Observer {
                // A null or empty list hides the panel; any non-empty list shows it, even when no
                // song is current.
                visibility = if (it?.isNotEmpty() == true) View.VISIBLE else View.GONE
            })

            orderSongViewModel?.switchSongEvent?.observe(context, Observer {
                if (it != null) {
                    BLog.i(TAG, "order song dialog ordered list switch song")
                    // 切换非空的歌曲
                    if (currentSong is OrderSongModel && currentSong!!.songId == it.songId) {
                        BLog.i(TAG, "the same song")
                        return@Observer
                    }
                    switchSong(it)
                } else {
                    BLog.i(TAG, "order song dialog button switch song")
                    // 切换null歌曲，表示切换当前播放的歌曲的下一首歌曲
                    switchSong(null)
                }
            })
        }
    }

    /**
     * Sends the current song's id to the view model's switchSong; with no current song it only
     * logs an error.
     */
    private fun switchSong(newSong: OrderSongModel?, playComplete: Boolean = false) {
        val song = currentSong
        if (song == null) {
            BLog.e(TAG, "CurrentSong is Empty")
            return
        }
        orderSongViewModel?.switchSong(song.songId)
    }

    // 暂停或者恢复播放
    private fun pauseOrResume() {
        // Flipped before calling the player, so pause already holds the new state that is posted
        // below.
        pause = !pause
        if (pause) {
            SongPlayManager.pause()
        } else {
            SongPlayManager.resume()
        }
        // postValue lets the refresh reach observers even when this runs off the main thread.
        orderSongViewModel?.orderedSongOptionRefreshEvent?.let {
            // 通知刷新暂停或者恢复后的状态
            it.postValue(pause)
        }
    }

    // 仅播放功能
    fun startPlay(song: OrderSongModel, isLocalPlay: Boolean = false) {
        BLog.i(TAG, "startPlay,song:$song")
        // Only a different songId stops the player first; starting the same song again skips the
        // stop.
        if (currentSong != null && song.songId != currentSong?.songId) {
            // 需要先释放上一首歌曲的状态
            stopPlay()
        }

        // Only local play starts SongPlayManager; otherwise only currentSong, the label and
        // visibility change.
        if (isLocalPlay) {
            val songUrl = song.songUrl
            if (!songUrl.isNullOrEmpty()) {
                // 本地播放
                currentSong = song
                text = song.songName
                visibility = View.VISIBLE
                SongPlayManager.start(songUrl)
            } else {
                BLog.i(TAG, "startPlay but songURI is empty")
                // An empty url requests a switch away from the current song; when currentSong is
                // null this only logs.
                switchSong(null, true)
            }
        } else {
            currentSong = song
            text = song.songName
            visibility = View.VISIBLE
        }
    }

    private fun stopPlay() {
        SongPlayManager.stop()
    }

    // 仅删除歌曲功能
    fun deleteSong(song: OrderSongModel) {
        BLog.i(TAG, "deleteSong,song:$song")
        // Only deleting the current song stops playback and hides the panel; deleting any other
        // song changes nothing here.
        if (currentSong != null && currentSong?.songId == song.songId) {
            // 删除当前播放的歌
            stopPlay()
            currentSong = null
            visibility = View.GONE
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }

    // 通过源码可知，跑马灯需要文本框拿到焦点才能一直滚动
    // 这里处理下让其一直拿到焦点
    override fun isFocused(): Boolean {
        return true
    }
}
