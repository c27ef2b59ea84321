/*
 * Maps each named button colour to the drawable that CommonCenterDialog sets as a button
 * background.
 */
package com.minetix.platform.sdk.ui.dialog

import androidx.annotation.DrawableRes
import com.minetix.platform.sdk.ui.R

enum class ButtonBgRes(@DrawableRes val resId: Int) {

    BLUE(R.drawable.ui_hv_btn_blue),
    GOLDEN(R.drawable.ui_hv_btn_yellow),
    GREEN(R.drawable.ui_hv_btn_green),
    RED(R.drawable.ui_hv_btn_red),
    GREY(R.drawable.ui_hv_btn_grey)
}
