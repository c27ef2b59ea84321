package com.minetix.platform.sdk.ui.dialog

import android.app.Dialog
import com.minetix.platform.base.ui.BaseDialogBuilder
import com.minetix.platform.foudation.dynamic.color.ColorInterface

/**
 * A null or empty title, content or left text hides that view; the right button always stays.
 * Defaults are a blue left button and a green right one.
 */
class CommonCenterBuilder : BaseDialogBuilder() {
    var title: String? = null
    var content: String? = null
    var leftBtnText: String? = null
    var rightBtnText: String? = null
    var leftBtnClick: ((Dialog) -> Unit)? = null
    var rightBtnClick: ((Dialog) -> Unit)? = null
    var colorInterface: ColorInterface? = null
    var leftBtnBg: ButtonBgRes = ButtonBgRes.BLUE
    var rightBtnBg: ButtonBgRes = ButtonBgRes.GREEN
}
