/*
 * Shows the ordered-song list and its option panel, using an OrderSongViewModel taken from the
 * host activity so other screens of that activity share its state. initFragment first builds the
 * views, adapter and view model, then subscribes to the view model's list and refresh events and
 * asks for the first load. List results switch between the list and the empty tip. A tap on a song
 * is passed on through the view model's switchSongEvent.
 */
package com.minetix.platform.chat.room.fragment

import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.minetix.platform.base.ui.view.observeIn
import com.minetix.platform.chat.room.adapter.OrderedSongAdapter
import com.minetix.platform.chat.room.viewmodel.OrderSongViewModel
import com.minetix.platform.chat.ui.R
import com.minetix.platform.chat.ui.databinding.ZmChatFragmentSongOrderedListBinding
import com.minetix.platform.foudation.data.repository.BaseCommonViewModel

/**
 * Description: 已点歌曲列表说明
 * 1、当列表为空时，显示空数据提示；
 * 2、点击列表中的歌曲，进行切歌操作；
 */
class SongOrderedListFragment :
    RoomBaseFragment<ZmChatFragmentSongOrderedListBinding, BaseCommonViewModel>() {

    /**
     * Scoped to the activity through ViewModelProvider; it stays null when no activity is
     * attached, and then every observer, refresh and click below does nothing.
     */
    private var orderSongViewModel: OrderSongViewModel? = null
    private var adapter: OrderedSongAdapter? = null

    override fun getContentLayoutId(): Int {
        return R.layout.zm_chat_fragment_song_ordered_list
    }

    override fun getBindingVariable(): Int {
        return 0
    }

    override fun getCallbackVariable(): Int {
        return 0
    }

    override fun getCallback(): Any? {
        return null
    }

    /**
     * initView must run first, because initPageData needs the view model and adapter that initView
     * creates.
     */
    override fun initFragment() {
        super.initFragment()
        initView()
        initPageData()
    }

    private fun initPageData() {
        // A null list is treated like an empty one. The option panel is made INVISIBLE rather than
        // GONE, so it keeps its layout space while hidden.
        orderSongViewModel?.orderSongListChangeEvent?.observeIn(this) {
            // 列表为空时显示空数据提示
            if (!it.isNullOrEmpty()) {
                mDataBinding.recyclerView.visibility = View.VISIBLE
                mDataBinding.llyEmpty.visibility = View.GONE
                adapter?.submitList(it)
                mDataBinding.songOptionView.root.visibility = View.VISIBLE
            } else {
                mDataBinding.recyclerView.visibility = View.GONE
                mDataBinding.llyEmpty.visibility = View.VISIBLE
                mDataBinding.songOptionView.root.visibility = View.INVISIBLE
            }
        }

        // Later reloads come only through this event; the direct call below does the first load.
        orderSongViewModel?.refreshOrderedListEvent?.observeIn(this) {
            refresh()
        }

        refresh()
    }

    private fun refresh() {
        orderSongViewModel?.refreshOrderSongs()
    }

    private fun initView() {

        if (arguments != null) {
            // The volume falls back to 100 when the key is missing, and is set only when arguments
            // exist.
            val volume = requireArguments().getInt(VOLUME, 100)
            mDataBinding.songOptionView.seekVolume.progress = volume
        }

        activity?.let {
            orderSongViewModel = ViewModelProvider(it).get(OrderSongViewModel::class.java)
            adapter = OrderedSongAdapter(orderSongViewModel)
            mDataBinding.songOptionView.setViewModel(orderSongViewModel)
        }

        // This may set a null adapter if no activity was attached.
        mDataBinding.recyclerView.adapter = adapter
        // The tapped item is posted to switchSongEvent, so the song is switched by whoever
        // observes that event, not by this fragment.
        adapter?.setOnItemClickListener { cAdapter, _, position ->
            orderSongViewModel?.switchSongEvent?.postValue(cAdapter.getItem(position))
        }
    }

    companion object {
        const val VOLUME = "volume"
    }
}
