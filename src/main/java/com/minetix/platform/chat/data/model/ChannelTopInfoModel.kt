package com.minetix.platform.chat.data.model

class ChannelTopInfoModel {

    val channelType : Int = 0
    val channelId : String? = null

    val mark : String? = null
    val extra : ChannelTopInfoExtraBean? = null

}
