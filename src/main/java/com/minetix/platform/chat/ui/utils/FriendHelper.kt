package com.minetix.platform.chat.ui.utils

/** fromPage 1 = the game's selectChannelToSendMessage share. */
object FriendHelper {
    @JvmStatic
    fun isFromGameShare(fromPage: Int): Boolean = fromPage == 1
}
