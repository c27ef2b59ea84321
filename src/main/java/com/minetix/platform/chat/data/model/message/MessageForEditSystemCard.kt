package com.minetix.platform.chat.data.model.message

/**
 * showType and sdkType are set to the same value, tying this class to one card code.
 */
class MessageForEditSystemCard : MessageForBaseSystemCard() {
    init {
        showType = 1001
        sdkType = 1001
    }
}
