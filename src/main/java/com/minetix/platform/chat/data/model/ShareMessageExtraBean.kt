package com.minetix.platform.chat.data.model

import java.io.Serializable

/** The "extra" object of a game send/share request. */
class ShareMessageExtraBean : Serializable {
    var canEditContent: Int = 0
    var sdkTypeParam: String? = null

    fun canEdit(): Boolean = canEditContent == 1
}
