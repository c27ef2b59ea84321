package com.minetix.platform.chat.ui.dialog

import android.app.Dialog
import com.minetix.platform.base.ui.BaseDialogBuilder

/** Settings for [ShareEditDialog]; rightBtnClick gets the edited text (null when not edited). */
class ShareEditBuilder : BaseDialogBuilder() {
    var leftBtnClick: ((dialog: Dialog) -> Unit)? = null
    var rightBtnClick: ((dialog: Dialog, content: String?) -> Unit)? = null
}
