/*
 * Maps each button colour choice to the drawable used as the button background.
 */
package com.minetix.platform.community.dialog

import com.minetix.platform.sdk.ui.R

enum class ButtonBgRes(val resId: Int) {
    BLUE(R.drawable.ui_hv_btn_blue),
    GOLDEN(R.drawable.ui_hv_btn_yellow),
    GREEN(R.drawable.ui_hv_btn_green),
    RED(R.drawable.ui_hv_btn_red),
    GREY(R.drawable.ui_hv_btn_grey),
}
