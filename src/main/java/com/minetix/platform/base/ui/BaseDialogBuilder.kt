/*
 * Holds the display settings a BaseDialog reads when it is created. The defaults are full width,
 * wrapped height, centred, cancelable both by back and by outside touch, and no padding, theme or
 * animation.
 */
package com.minetix.platform.base.ui

import android.view.Gravity
import android.view.WindowManager

open class BaseDialogBuilder {
    /***
     * 是否点击外部取消
     */
    @set:JvmName("canceledOnTouchOutside0")
    var isCanceledOnTouchOutside: Boolean = true
    /***
     * 是否可以取消
     */
    @set:JvmName("cancelable0")
    var isCancelable: Boolean = true
    /**
     * 宽高
     */
    @set:JvmName("width0")
    var width: Int = WindowManager.LayoutParams.MATCH_PARENT
    /**
     * The JvmName renames keep the generated property setters from clashing on the JVM with the
     * explicit setX functions below.
     */
    @set:JvmName("height0")
    var height: Int = WindowManager.LayoutParams.WRAP_CONTENT
    /**
     * dialog的位置
     */
    @set:JvmName("gravity0")
    var gravity: Int = Gravity.CENTER
    /**
     * 虚拟Navibar
     */
    var showNavigationBar: Boolean = false

    /***
     * 一般为边距的dp
     */
    @set:JvmName("paddingLeft0")
    var paddingLeft: Int = 0
    @set:JvmName("paddingRight0")
    var paddingRight: Int = 0
    /**
     * Unlike the other paddings, paddingTop has no setX function and is set only as a property.
     */
    var paddingTop: Int = 0
    @set:JvmName("paddingBottom0")
    var paddingBottom: Int = 0

    @set:JvmName("dismissListener0")
    var dismissListener: (() -> Unit)? = null

    /**
     * Null makes BaseDialog fall back to its common_dialog style.
     */
    @set:JvmName("themeResId0")
    var themeResId: Int? = null

    /**
     * Only values above 0 are passed to the window, so 0 leaves the window animations untouched.
     */
    var animationStyle: Int = 0

    // The dialogs call these setters by name (setWidth(..) etc.) as well as the properties.
    fun setCanceledOnTouchOutside(value: Boolean) { isCanceledOnTouchOutside = value }
    fun setCancelable(value: Boolean) { isCancelable = value }
    fun setWidth(value: Int) { width = value }
    fun setHeight(value: Int) { height = value }
    fun setGravity(value: Int) { gravity = value }
    fun setPaddingLeft(value: Int) { paddingLeft = value }
    fun setPaddingRight(value: Int) { paddingRight = value }
    fun setPaddingBottom(value: Int) { paddingBottom = value }
    fun setDismissListener(value: (() -> Unit)?) { dismissListener = value }
    fun setThemeResId(value: Int?) { themeResId = value }
}
