/*
 * Carries the chosen gift balance entry and the send handler into the send dialog opened from the
 * gift dialog.
 */
package com.minetix.platform.chat.ui.dialog

import com.minetix.platform.base.ui.BaseDialogBuilder
import com.minetix.platform.chat.data.model.ChatGiftBalanceModel

class ChatGiftSendBuilder: BaseDialogBuilder()  {

    var chatGiftModel: ChatGiftBalanceModel? = null


    var sendClick: ((propId: String?, propType: Int?, count: Int, input: String?) -> Unit)? = null

}
