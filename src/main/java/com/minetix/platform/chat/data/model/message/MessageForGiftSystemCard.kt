package com.minetix.platform.chat.data.model.message

/**
 * showType and sdkType are given the same value, binding this class to one card code.
 */
class MessageForGiftSystemCard : MessageForBaseSystemCard() {

    init {
        showType = 1012
        sdkType = 1012
    }

}
