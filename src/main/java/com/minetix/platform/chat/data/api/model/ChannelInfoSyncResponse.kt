package com.minetix.platform.chat.data.api.model

/** Answer of /v2/chat/channel/newest_msgs. */
class ChannelInfoSyncResponse {
    var newestMsgs: List<ChannelInfoSyncModel>? = null
}
