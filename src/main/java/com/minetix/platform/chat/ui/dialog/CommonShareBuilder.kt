/*
 * Holds what a caller sets before showing CommonShareDialog: optional title and content, two
 * buttons' texts, backgrounds and callbacks, and a channel list.
 */
package com.minetix.platform.chat.ui.dialog

import android.app.Dialog
import com.minetix.platform.base.ui.BaseDialogBuilder
import com.minetix.platform.chat.data.model.ChannelInfo
import com.minetix.platform.sdk.ui.dialog.ButtonBgRes

class CommonShareBuilder : BaseDialogBuilder() {
    var title: String? = null
    var content: String? = null
    var leftBtnText: String? = null
    var rightBtnText: String? = null
    var leftBtnClick: ((Dialog) -> Unit)? = null
    var rightBtnClick: ((Dialog) -> Unit)? = null
    /**
     * Used when the caller sets no background: blue on the left, green on the right.
     */
    var leftBtnBg: ButtonBgRes = ButtonBgRes.BLUE
    var rightBtnBg: ButtonBgRes = ButtonBgRes.GREEN
    var choseChannelList: List<ChannelInfo>? = null

}
