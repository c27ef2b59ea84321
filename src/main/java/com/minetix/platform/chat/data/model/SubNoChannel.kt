package com.minetix.platform.chat.data.model

import java.io.Serializable

/** What a tab shows when the user has no channel of its type, with the game's button parameter. */
class SubNoChannel : Serializable {
    var tipContent: String? = null
    var tipContentType: Int? = null
    var buttonTitle: String? = null
    var buttonTitleType: Int? = null
    var buttonImageName: String? = null
    var clickButtonParam: String? = null
}
