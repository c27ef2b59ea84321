package com.minetix.platform.chat.room.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** Asks for the next page when the list is scrolled to within two rows of its end. */
class OrderSongLoadMoreDecorator(
    private val recyclerView: RecyclerView,
    private val layoutManager: LinearLayoutManager,
    private val adapter: RecyclerView.Adapter<*>?
) {
    fun setLoadMoreListener(listener: () -> Unit) {
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val count = adapter?.itemCount ?: return
                if (dy > 0 && count > 0 && layoutManager.findLastVisibleItemPosition() >= count - 2) listener()
            }
        })
    }
}
