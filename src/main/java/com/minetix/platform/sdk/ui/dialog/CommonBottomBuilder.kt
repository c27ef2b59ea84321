package com.minetix.platform.sdk.ui.dialog

import android.app.Dialog
import com.minetix.platform.base.ui.BaseDialogBuilder

/**
 * Each string in data becomes one row. A null or empty cancelContent hides the cancel row.
 */
class CommonBottomBuilder : BaseDialogBuilder() {
    var itemClick: ((Dialog, Int) -> Unit)? = null
    var cancelClick: ((Dialog) -> Unit)? = null
    var cancelContent: String? = null
    var data: List<String>? = null
}
