/*
 * Mutable holder filled field by field. msgId and channelType start at 0 and the other fields at
 * null until set.
 */
package com.minetix.platform.chat.ui.model

import com.minetix.platform.chat.data.api.model.GiftReceiveModel
import com.minetix.platform.foudation.sdk.chat.card.SystemCardGiftInfo

/** What the red-packet claim and receive-list dialogs show. */
class RedPacketGetBean {
    var msgId: Long = 0
    /**
     * Together with channelType, names the channel of the message msgId.
     */
    var channelId: String? = null
    var channelType: Int = 0
    var giftInfo: SystemCardGiftInfo? = null
    var userId: String? = null
    var content: String? = null
    var contentDescribe: String? = null
    var receiveModel: GiftReceiveModel? = null
}
