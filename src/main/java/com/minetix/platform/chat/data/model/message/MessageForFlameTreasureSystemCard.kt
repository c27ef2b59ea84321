package com.minetix.platform.chat.data.model.message

/**
 * showType and sdkType share one value, binding this class to that card code.
 */
class MessageForFlameTreasureSystemCard : MessageForBaseSystemCard() {
    init {
        showType = 1005
        sdkType = 1005

    }
}
