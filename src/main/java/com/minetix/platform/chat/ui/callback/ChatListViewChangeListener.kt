/*
 * Lets the chat list report changed item ranges and inserted items.
 */
package com.minetix.platform.chat.ui.callback

/**
 * Message Chat 数据回调
 */
interface ChatListViewChangeListener {
    fun onItemRangeChanged(positionStart: Int, itemCount: Int)

    fun onItemRangeInserted()
}
