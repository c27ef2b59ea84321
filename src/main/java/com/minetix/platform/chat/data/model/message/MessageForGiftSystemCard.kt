/*
 * Gift system card that fixes its display and SDK type codes at construction.
 */
package com.minetix.platform.chat.data.model.message

class MessageForGiftSystemCard : MessageForBaseSystemCard() {

    init {
        showType = MessageConstants.MSG_GIFT_SYSTEM_CARD
        sdkType = MessageConstants.MSG_SDK_GIFT_SYSTEM_CARD
    }

}
