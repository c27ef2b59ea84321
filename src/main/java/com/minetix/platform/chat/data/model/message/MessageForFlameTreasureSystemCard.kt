/*
 * Flame treasure system card, which differs from the base card only in the display and SDK type
 * codes it sets in init.
 */
package com.minetix.platform.chat.data.model.message

class MessageForFlameTreasureSystemCard : MessageForBaseSystemCard() {
    init {
        showType = MessageConstants.MSG_FLAME_TREASURE_SYSTEM_CARD
        sdkType = MessageConstants.MSG_SDK_FLAME_TREASURE_SYSTEM_CARD

    }
}
