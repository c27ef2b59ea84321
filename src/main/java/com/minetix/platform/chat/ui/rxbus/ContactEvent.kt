package com.minetix.platform.chat.ui.rxbus

/** Bus event (tag post_tag_go_main_ta_land) that moves the main chat page to a channel. */
class ContactEvent(val channelId: String, val channelType: Int)
