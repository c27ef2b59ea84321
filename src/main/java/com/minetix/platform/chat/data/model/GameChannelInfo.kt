package com.minetix.platform.chat.data.model

import com.minetix.platform.foudation.data.model.UserInfo

/** A channel as reported to the game by onQueryLastestChannels. */
class GameChannelInfo {
    var channelId: String = ""
    var channelType: Int = 0
    var userInfo: UserInfo? = null
}
