package com.minetix.platform.chat.data.model

class ChannelChangModel(

) {
    var channelType: Int = 0
    var changeType: Int = 0
    var channelId: String? = null

}
