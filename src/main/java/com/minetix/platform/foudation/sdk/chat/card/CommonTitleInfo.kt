package com.minetix.platform.foudation.sdk.chat.card

import java.io.Serializable

/**
 * One entry of a card's title row.
 */
class CommonTitleInfo : Serializable {
    var title: String? = null
    var titleType: Int? = null
    var titleColor: String? = null
    var titleSize: Float = 0f
    var titleReplaceWords: List<ContentWord>? = null
}
