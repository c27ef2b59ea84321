/*
 * Shows the orderable song list page by page, at 30 songs per request. The activity-scoped view
 * model is shared with the adapter, and the load-more decorator requests a further page only while
 * the last one returned songs.
 */
package com.minetix.platform.chat.room.fragment

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.minetix.platform.base.util.ToastUtil
import com.minetix.platform.chat.room.adapter.OrderSongAdapter
import com.minetix.platform.chat.room.adapter.OrderSongLoadMoreDecorator
import com.minetix.platform.chat.room.viewmodel.OrderSongViewModel
import com.minetix.platform.chat.ui.R
import com.minetix.platform.chat.ui.databinding.ZmChatFragmentSongOrderListBinding
import com.minetix.platform.foudation.data.repository.BaseCommonViewModel

class SongOrderListFragment : RoomBaseFragment<ZmChatFragmentSongOrderListBinding, BaseCommonViewModel>() {

    private var orderSongViewModel: OrderSongViewModel? = null
    private var adapter: OrderSongAdapter? = null
    private var loadMore = false
    private var pageNum = 0

    override fun getBindingVariable(): Int {
        return 0
    }

    override fun getCallbackVariable(): Int {
        return 0
    }

    override fun getCallback(): Any? {
        return null
    }

    override fun getContentLayoutId(): Int {
        return R.layout.zm_chat_fragment_song_order_list
    }

    override fun initFragment() {
        super.initFragment()
        initView()
        initPageData()
    }

    private fun initPageData() {
        loadMoreSong()
    }

    private fun initView() {
        activity?.let {
            // If activity is null, neither the view model nor the adapter is created, and every
            // later load does nothing.
            orderSongViewModel = ViewModelProvider(it)[OrderSongViewModel::class.java]
            adapter = OrderSongAdapter(it, orderSongViewModel)
        }
        mDataBinding.recyclerView.adapter = adapter
        OrderSongLoadMoreDecorator(mDataBinding.recyclerView, mDataBinding.recyclerView.layoutManager as LinearLayoutManager, adapter).setLoadMoreListener {
            // loadMore starts false, so scroll triggers are ignored until a first page has come
            // back non-empty.
            if (loadMore) {
                loadMoreSong()
            }
        }
    }

    private fun loadMoreSong() {
        orderSongViewModel?.refreshSongList(pageNum, 30, {
            // The toast is skipped once the fragment is detached, and pageNum is left unchanged on
            // error.
            if (isAdded){
                ToastUtil.showShortToastCenter("歌曲列表加载失败")
            }
        }) {
            if (!it.isNullOrEmpty()) {
                loadMore = true
                adapter?.addAll(it)
                // For example, if request pageNum 0 returns 30 songs, pageNum becomes 1; a later
                // empty or null page sets loadMore false.
                ++pageNum
            }else{
                loadMore = false
            }
        }
    }
}
