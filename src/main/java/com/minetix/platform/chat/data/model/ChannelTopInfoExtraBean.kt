package com.minetix.platform.chat.data.model

import com.minetix.platform.foudation.sdk.chat.card.BaseIconImageInfo
import com.minetix.platform.foudation.sdk.chat.card.SystemCardContentInfo

class ChannelTopInfoExtraBean {
    val iconInfo: BaseIconImageInfo? = null
    val contentInfo: SystemCardContentInfo? = null
    val buttonInfo:ChannelTopInfoButtonBean? = null
}
