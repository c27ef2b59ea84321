package com.minetix.platform.chat.data.model

import java.io.Serializable

/** What the game passes to sendMessage/selectChannelToSendMessage; Gson fills it from the game's JSON. */
class ChatSendMessageParamBean : Serializable {
    var content: String? = null
    var channelId: String? = null
    var channelType: Int = 0
    var showType: Int = 1
    var sdkType: Int = 1
    var gameType: Int = 0
    var gameEventId: String? = null
    var mark: String? = null
    var showMembersChannelType: Int = 0
    var selfExtra: ShareMessageExtraBean? = null
}
