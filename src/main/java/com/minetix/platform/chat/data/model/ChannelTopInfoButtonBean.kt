package com.minetix.platform.chat.data.model

import com.minetix.platform.foudation.sdk.chat.card.BaseIconImageInfo
import com.minetix.platform.foudation.sdk.chat.card.SystemCardTextInfo

class ChannelTopInfoButtonBean {
    val iconInfo: BaseIconImageInfo? = null
    val topContent: SystemCardTextInfo? = null
    val bottomContent: SystemCardTextInfo? = null
}
