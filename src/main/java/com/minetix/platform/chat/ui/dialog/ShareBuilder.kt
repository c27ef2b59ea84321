/*
 * Holds settings for a two-button dialog: title, content, button texts, button backgrounds that
 * default to blue on the left and green on the right, click callbacks that receive the dialog, and
 * an optional channel list; the other fields start as null.
 */
package com.minetix.platform.chat.ui.dialog

import android.app.Dialog
import com.minetix.platform.base.ui.BaseDialogBuilder
import com.minetix.platform.chat.data.model.ChannelInfo
import com.minetix.platform.sdk.ui.dialog.ButtonBgRes

class ShareBuilder : BaseDialogBuilder() {
    var title: String? = null
    var content: String? = null
    var leftBtnText: String? = null
    var rightBtnText: String? = null
    var leftBtnBg: ButtonBgRes = ButtonBgRes.BLUE
    var rightBtnBg: ButtonBgRes = ButtonBgRes.GREEN
    var leftBtnClick: ((dialog: Dialog) -> Unit)? = null
    var rightBtnClick: ((dialog: Dialog) -> Unit)? = null
    var choseChannelList: List<ChannelInfo>? = null
}
