/*
 * Builder that hands a red-packet bean to the receive-list dialog.
 */
package com.minetix.platform.chat.ui.dialog

import com.minetix.platform.base.ui.BaseDialogFragment
import com.minetix.platform.chat.ui.model.RedPacketGetBean

class RedPacketReceiveListBuilder : BaseDialogFragment.Builder() {
    var getBean: RedPacketGetBean? = null
}
