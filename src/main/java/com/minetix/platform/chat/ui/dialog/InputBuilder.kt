package com.minetix.platform.chat.ui.dialog

import android.app.Dialog
import com.minetix.platform.base.ui.BaseDialogBuilder

/** Settings for [InputDialog]; okClick gets the dialog and the typed text. */
class InputBuilder : BaseDialogBuilder() {
    var okClick: ((dialog: Dialog, content: String?) -> Unit)? = null
}
