/*
 * Edit system card that only sets its display and SDK type codes at construction.
 */
package com.minetix.platform.chat.data.model.message

class MessageForEditSystemCard : MessageForBaseSystemCard() {
    init {
        showType = MessageConstants.MSG_EDIT_SYSTEM_CARD
        sdkType = MessageConstants.MSG_SDK_EDIT_SYSTEM_CARD
    }
}
