package com.minetix.platform.chat.ui.callback

/** Actions of the landscape main page: expand/collapse the channel column and close. */
interface LandChatMainCallback : BaseActionBarCallback {
    fun clickExpand()
    fun clickClose()
}
