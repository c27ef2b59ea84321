package com.minetix.platform.chat.data.model

import java.io.Serializable

/** A sub tab of a chat tab, as the tab config lists it. */
class SubChannelInfo : Serializable {
    var relativeChatChannelType: Int = 0
    var relativeModuleType: Int? = null
    var showContentType: Int = 0
    var viewType: Int = 0
    var name: String? = null
    var nameType: Int? = null
    var headPicUrl: String? = null
    var selectHeadPicUrl: String? = null
    /** What the tab shows while the user has no channel of this type (config key "noChannel"). */
    var noChannel: SubNoChannel? = null
}
