/*
 * Drives the chat message list: ChatItemFactory picks each message's layout and binds it with the
 * attached view model and item listener. A rally system card that is still running gets a
 * countdown, and its view is tagged with the message. When the countdown finishes,
 * onTimeCountFinish reads that tag and asks the view model to refresh the card's timeout flag.
 * Payload updates rebind only the message through ChatListViewHolder, recycled system cards pause
 * their countdown, and an inner observer forwards insert and change events to mChangeListener.
 */
package com.minetix.platform.chat.ui.adapter

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.minetix.platform.chat.data.model.message.ChatMessage
import com.minetix.platform.chat.data.model.message.MessageForRallySystemCard
import com.minetix.platform.chat.ui.R
import com.minetix.platform.chat.ui.callback.ChatItemListener
import com.minetix.platform.chat.ui.callback.ChatListViewChangeListener
import com.minetix.platform.chat.ui.databinding.ZmChatItemMessageMilestoneSystemCardFromBinding
import com.minetix.platform.chat.ui.databinding.ZmChatItemMessageMilestoneSystemCardToBinding
import com.minetix.platform.chat.ui.databinding.ZmChatItemMessageRallySystemCardBinding
import com.minetix.platform.chat.ui.databinding.ZmChatItemMessageRallySystemCardFromBinding
import com.minetix.platform.chat.ui.databinding.ZmChatItemMessageRallySystemCardToBinding
import com.minetix.platform.chat.ui.diff.ChatListDiffCallback
import com.minetix.platform.chat.ui.factory.ChatItemFactory
import com.minetix.platform.chat.ui.viewmodel.BaseChatListViewModel
import com.minetix.platform.sdk.ui.adpter.BaseInflaterDifferAdapter
import com.minetix.platform.sdk.ui.widget.time.TimeCountTextView

class ChatListAdapter() : BaseInflaterDifferAdapter<ChatMessage, ChatListViewHolder>(
    ChatListDiffCallback()
),
    TimeCountTextView.TimeCountFinishListener {

    /**
     * Registered once per adapter, so every insert or range-change notification reaches
     * mChangeListener while it is set.
     */
    init {
        registerAdapterDataObserver(ChatDataObserver())
    }

    /**要绑定的viewmodel*/
    var mChatViewModel: BaseChatListViewModel? = null

    /**
     * 列表item样式变化监听
     */
    var mChangeListener : ChatListViewChangeListener? = null
    /**
     *消息列表每个item的点击监听器
     */
    var mChatItemListener : ChatItemListener? = null
    override fun getItemLayoutResId(viewType: Int): Int {
        return ChatItemFactory.getItemLayoutResId(viewType)
    }

    override fun makeViewHolder(view: View): ChatListViewHolder {
        return ChatListViewHolder(view)
    }

    override fun onBindViewHolder(holder: ChatListViewHolder, position: Int, item: ChatMessage?) {
        //需要绑定的数据
        ChatItemFactory.bind(holder.binding, item, mChatViewModel,mChatItemListener, position)
        //处理Rally系统卡片倒计时
        try {
            // Only the two rally card layouts expose the shared card content binding. For every
            // other layout it stays null and the block below does nothing.
            val binding = holder.binding
            var icMessageContent: ZmChatItemMessageRallySystemCardBinding? = null
            if (binding is ZmChatItemMessageRallySystemCardToBinding) {
                icMessageContent = binding.icMessageContent
            } else if (binding is ZmChatItemMessageRallySystemCardFromBinding) {
                icMessageContent = binding.icMessageContent
            }
            if (item is MessageForRallySystemCard && icMessageContent != null) {
                // An unfinished card gets the timeout flag from the view model, which is null
                // while mChatViewModel is null. It also tags the countdown view with the message
                // and registers for its finish.
                if (!item.hasOverTimeOrCompleted()) {
                    icMessageContent.overTime = mChatViewModel?.getRallyOverTimeObservableBoolean(item)
                    icMessageContent.tvTimeCount.setTag(R.id.rally_over_time_observable_id, item)
                    icMessageContent.tvTimeCount.setTimeCountFinishListener(this)
                } else {
                    // A finished card clears the tag, the listener and the flag, so a reused view
                    // cannot report an older message when its countdown ends.
                    icMessageContent.tvTimeCount.setTag(R.id.rally_over_time_observable_id, null)
                    icMessageContent.tvTimeCount.setTimeCountFinishListener(null)
                    icMessageContent.overTime = null
                }
            }
        } catch (ignore: Exception) {
        }
    }

    override fun onBindViewHolder(holder: ChatListViewHolder, position: Int, item: ChatMessage?, payloads: List<Any>) {
        // An empty payload list means a full rebind through the three-argument path. Otherwise
        // only the first payload is read, and it must be a Bundle or the cast throws.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, item, payloads)
        } else {
            holder.partialBind(payloads[0] as Bundle, item)
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        //系统卡片item回收时暂停倒计时
        try {
            (holder as? DataBindingHolder<*>)?.apply {
                // Pauses the countdown for the milestone and rally card layouts, both their To and
                // From variants, when the row is recycled. Other layouts are left alone.
                when (val binding = binding) {
                    is ZmChatItemMessageMilestoneSystemCardToBinding -> {
                        binding.icMessageContent.tvTimeCount.pauseCountTime()
                    }

                    is ZmChatItemMessageMilestoneSystemCardFromBinding -> {
                        binding.icMessageContent.tvTimeCount.pauseCountTime()
                    }

                    is ZmChatItemMessageRallySystemCardToBinding -> {
                        binding.icMessageContent.tvTimeCount.pauseCountTime()
                    }

                    is ZmChatItemMessageRallySystemCardFromBinding -> {
                        binding.icMessageContent.tvTimeCount.pauseCountTime()
                    }
                }
            }
        } catch (ignore: java.lang.Exception) {
        }
    }
    /**
     * The view type comes from ChatItemFactory for each message, and getItemLayoutResId maps that
     * type back to a layout.
     */
    override fun getItemViewType(position: Int, list: List<ChatMessage>): Int {
        return ChatItemFactory.getViewType(list[position])
    }

    /**获取消息id*/
    fun getMsgId(position: Int): Long {
        // An out-of-range position or a null item both give 0 instead of throwing. For example, -1
        // or itemCount returns 0.
        return if (position in 0 until itemCount) {
            getItem(position)?.msgId ?: 0
        } else {
            0
        }
    }

    override fun onTimeCountFinish(timeCountTextView: TimeCountTextView) {
        timeCountTextView ?: return
        // The tag set during binding tells which rally message this countdown belongs to. A null
        // tag means the card was already finished, so nothing is refreshed.
        val tag: Any? = timeCountTextView.getTag(R.id.rally_over_time_observable_id)
        if (tag is MessageForRallySystemCard) {
            mChatViewModel?.refreshRallyOverTimeObservableBoolean(tag)
        }
    }

    /**
     * Forwards only inserted and changed ranges. Removals and moves are not passed on.
     */
    inner class ChatDataObserver : RecyclerView.AdapterDataObserver() {

        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            super.onItemRangeInserted(positionStart, itemCount)
            mChangeListener?.onItemRangeInserted()
        }

        override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
            super.onItemRangeChanged(positionStart, itemCount)
            mChangeListener?.onItemRangeChanged(positionStart, itemCount)
        }
    }
}
