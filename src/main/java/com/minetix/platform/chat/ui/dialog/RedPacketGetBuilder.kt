/*
 * A dialog builder that carries the red packet data and an optional Int result callback to the
 * claim dialog.
 */
package com.minetix.platform.chat.ui.dialog

import com.minetix.platform.base.ui.BaseDialogFragment
import com.minetix.platform.chat.ui.model.RedPacketGetBean

class RedPacketGetBuilder : BaseDialogFragment.Builder() {
    var getBean: RedPacketGetBean? = null
    var resultCallback: Function1<Int, Unit>? = null
}
