/*
 * Renders each queued song as a row showing a play-state marker, a two-digit queue number, the
 * cover, name and duration, and the requester's name and avatar. Tapping the cancel button asks
 * the optional view model to delete the song by id, then removes the row from this adapter's own
 * list at once, without waiting for any result.
 */
package com.minetix.platform.chat.room.adapter

import android.view.View
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.minetix.platform.chat.room.data.model.OrderSongModel
import com.minetix.platform.chat.room.viewmodel.OrderSongViewModel
import com.minetix.platform.chat.ui.R
import com.minetix.platform.chat.ui.databinding.ZmChatItemOrderedSongBinding
import com.minetix.platform.chat.ui.utils.ChatDateUtil
import com.minetix.platform.foudation.logic.service.CommonServiceManager
import com.minetix.platform.sdk.ui.adpter.BaseDataBindingAdapter
import com.minetix.platform.sdk.ui.widget.CommonAvatarView
import java.util.Locale

class OrderedSongAdapter(val orderSongViewModel: OrderSongViewModel?) :
    BaseDataBindingAdapter<OrderSongModel, ZmChatItemOrderedSongBinding>(R.layout.zm_chat_item_ordered_song) {

    override fun bind(
        helper: DataBindingHolder<ZmChatItemOrderedSongBinding>,
        binding: ZmChatItemOrderedSongBinding,
        item: OrderSongModel,
        position: Int
    ) {


        // 歌曲状态
        if (item.status == 1) {
            // Status 1 hides the queue number and shows the singing label and music icon. Any
            // other status, 0 included, shows the number and hides both markers with INVISIBLE, so
            // they keep their layout space.
            binding.songOrder.visibility = View.GONE
            binding.songSinging.visibility = View.VISIBLE
            binding.musicIcon.visibility = View.VISIBLE
        } else if (item.status == 0) {
            binding.songOrder.visibility = View.VISIBLE
            binding.songSinging.visibility = View.INVISIBLE
            binding.musicIcon.visibility = View.INVISIBLE
        } else {
            binding.songOrder.visibility = View.VISIBLE
            binding.songSinging.visibility = View.INVISIBLE
            binding.musicIcon.visibility = View.INVISIBLE
        }

        // 取消点歌按钮
        binding.orderCancel.visibility = View.VISIBLE
        binding.orderCancel.setOnClickListener {
            // A null songId returns before remove, so the row stays. With a null view model,
            // deleteSong does nothing but the row is still removed.
            deleteSong(item.songId ?: return@setOnClickListener)
            remove(item) //删除后刷新
        }

        // 已点歌曲序号
        val formattedOrder = String.format(Locale.CHINA, "%02d", position + 1)
        // The number comes from the adapter position, not from the item: position 0 gives "01",
        // position 11 gives "12", and position 99 gives "100".
        binding.songOrder.text = formattedOrder

        // 歌曲封面
        if (item.songCover.isNullOrEmpty()) {
            binding.songCover.setImageResource(R.drawable.ui_chat_icon_song_cover)
        } else {
            binding.songCover.loadUrl(item.songCover)
        }

        // 歌曲名字
        binding.songName.text = item.songName

        // 歌曲时长
        binding.songSize.text = ChatDateUtil.long2StrHS(item.songTime ?: 0L)

        // 点歌用户
        val contact =
            CommonServiceManager.getInstance().contactService.getContactById(item.userId)
        // The name is written only when the contact service finds a contact for userId. The avatar
        // below is set from userId either way.
        contact?.let {
            binding.userName.text = contact.showName
        }
        binding.userAvatar.setAvatarInfo(item.userId)
    }

    private fun deleteSong(id: String) {
        orderSongViewModel?.apply {
            deleteSong(id)
        }
    }
}
