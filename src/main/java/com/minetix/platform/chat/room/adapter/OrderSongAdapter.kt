/*
 * Lists songs that can be ordered and starts their download through OrderSongViewModel. A click on
 * the order button posts the song to performDownloadSongEvent. The observer set up in init
 * receives it and calls preloadSong, which asks the view model to order the song, and then resets
 * the event to null. Rows with status 1 show a progress bar fed by downloadProgress instead of the
 * button.
 */
package com.minetix.platform.chat.room.adapter

import android.content.Context
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.minetix.platform.base.log.BLog
import com.minetix.platform.chat.room.data.model.OrderSongModel
import com.minetix.platform.chat.room.viewmodel.OrderSongViewModel
import com.minetix.platform.chat.ui.R
import com.minetix.platform.chat.ui.databinding.ZmChatItemOrderSongBinding
import com.minetix.platform.sdk.ui.adpter.BaseDataBindingAdapter

/**
 * 点歌列表适配器
 */
class OrderSongAdapter(
    val activity: FragmentActivity,
    val orderSongViewModel: OrderSongViewModel?
) : BaseDataBindingAdapter<OrderSongModel, ZmChatItemOrderSongBinding>(R.layout.zm_chat_item_order_song) {

    companion object {
        const val TAG = "OrderSongAdapter"
    }

    init {
        // removeObservers drops every observer this activity holds on the event before a new one
        // is added, so creating the adapter again with the same activity does not leave several
        // observers that would each order the song.
        orderSongViewModel?.performDownloadSongEvent?.removeObservers(activity)
        orderSongViewModel?.performDownloadSongEvent?.observe(activity) {
            it?.let {
                preloadSong(activity, it)
                // Posting null clears the event so a stored song is not delivered again to a later
                // observer; the null that arrives next is skipped by the let.
                orderSongViewModel.performDownloadSongEvent.postValue(null) //make empty
            }
        }
    }

    override fun bind(
        helper: DataBindingHolder<ZmChatItemOrderSongBinding>,
        binding: ZmChatItemOrderSongBinding,
        item: OrderSongModel,
        position: Int
    ) {
        binding.item = item // binding item
        if (item.songCover.isNullOrEmpty()) binding.songCover.setImageResource(R.drawable.ui_chat_icon_song_cover)
        else binding.songCover.loadUrl(item.songCover)

        binding.songName.text = item.songName
        // Only the first singer is shown. With no singers, userName is cleared.
        if (!item.singers.isNullOrEmpty()) binding.userName.text = "歌手：" + item.singers!![0].singerName
        else binding.userName.text = ""
        // Status 1 shows download progress; any other status shows the order button with a fresh
        // click listener for this item.
        if (item.status == 1) {
            binding.orderSong.visibility = View.GONE
            binding.progressNum.visibility = View.VISIBLE
            binding.progressBar.visibility = View.VISIBLE
            binding.progressBar.progress = item.downloadProgress
        } else {
            binding.orderSong.visibility = View.VISIBLE
            binding.progressNum.visibility = View.GONE
            binding.progressBar.visibility = View.GONE
            // 点歌按钮被点击
            binding.orderSong.setOnClickListener {
                BLog.i(TAG, "orderSong:${item.songName}")
                orderSongViewModel?.performDownloadSongEvent?.postValue(item)
            }
        }
    }

    private fun preloadSong(context: Context, copyrightSong: OrderSongModel) {
        // Songs with a null or empty songId are never ordered.
        if (copyrightSong.songId.isNullOrEmpty()) return
        orderSongViewModel?.orderSong(copyrightSong)
    }
}
