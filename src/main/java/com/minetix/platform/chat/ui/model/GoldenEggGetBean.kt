/*
 * Mutable holder filled field by field. Every field is nullable and starts null, so readers must
 * allow for a missing gift, receive data, user, title or message id.
 */
package com.minetix.platform.chat.ui.model

import com.minetix.platform.chat.data.api.model.GiftReceiveModel
import com.minetix.platform.foudation.sdk.chat.card.SystemCardGiftInfo

/** What the golden-egg claim and receive-list dialogs show. */
class GoldenEggGetBean {
    var giftInfo: SystemCardGiftInfo? = null
    var receiveModel: GiftReceiveModel? = null
    var userId: String? = null
    var title: String? = null
    var msgId: Long? = null
}
