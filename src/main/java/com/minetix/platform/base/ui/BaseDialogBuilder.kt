package com.minetix.platform.base.ui

import android.view.Gravity
import android.view.WindowManager

/**
 * Defaults give a centered, full-width, wrap-height dialog that can be cancelled.
 */
open class BaseDialogBuilder {
    /***
     * 是否点击外部取消
     */
    var canceledOnTouchOutside: Boolean = true
    /***
     * 是否可以取消
     */
    var cancelable: Boolean = true
    /**
     * 宽高
     */
    var width: Int = WindowManager.LayoutParams.MATCH_PARENT
    var height: Int = WindowManager.LayoutParams.WRAP_CONTENT
    /**
     * dialog的位置
     */
    var gravity: Int = Gravity.CENTER
    /**
     * 虚拟Navibar
     */
    var showNavigationBar: Boolean = false

    /***
     * 一般为边距的dp
     */
    var paddingLeft: Int = 0
    /**
     * All paddings are in dp.
     */
    var paddingRight: Int = 0
    var paddingTop: Int = 0
    var paddingBottom: Int = 0

    var dismissListener: (() -> Unit)? = null

    /**
     * null selects R.style.common_dialog.
     */
    var themeResId: Int? = null

    /**
     * 0 or less keeps the theme's window animation.
     */
    var animationStyle: Int = 0

}
