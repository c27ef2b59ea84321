/*
 * Holds the options that CommonCenterDialog reads: title, content, two button labels, their
 * callbacks and backgrounds, and an optional ColorInterface bound to the layout.
 */
package com.minetix.platform.sdk.ui.dialog

import android.app.Dialog
import com.minetix.platform.base.ui.BaseDialogBuilder
import com.minetix.platform.foudation.dynamic.color.ColorInterface

class CommonCenterBuilder : BaseDialogBuilder() {
    /**
     * JvmName moves each generated setter aside so the explicit setX functions below keep the
     * plain JVM names.
     */
    @set:JvmName("title0")
    var title: String? = null
    @set:JvmName("content0")
    var content: String? = null
    @set:JvmName("leftBtnText0")
    var leftBtnText: String? = null
    @set:JvmName("rightBtnText0")
    var rightBtnText: String? = null
    /**
     * Both click callbacks receive the dialog itself, so they can dismiss it.
     */
    @set:JvmName("leftBtnClick0")
    var leftBtnClick: ((Dialog) -> Unit)? = null
    @set:JvmName("rightBtnClick0")
    var rightBtnClick: ((Dialog) -> Unit)? = null
    @set:JvmName("colorInterface0")
    var colorInterface: ColorInterface? = null
    /**
     * Backgrounds default to BLUE on the left and GREEN on the right. Unlike the other fields,
     * they cannot be null.
     */
    @set:JvmName("leftBtnBg0")
    var leftBtnBg: ButtonBgRes = ButtonBgRes.BLUE
    @set:JvmName("rightBtnBg0")
    var rightBtnBg: ButtonBgRes = ButtonBgRes.GREEN
    fun setTitle(value: String?) { title = value }
    fun setContent(value: String?) { content = value }
    fun setLeftBtnText(value: String?) { leftBtnText = value }
    fun setRightBtnText(value: String?) { rightBtnText = value }
    fun setLeftBtnClick(value: ((Dialog) -> Unit)?) { leftBtnClick = value }
    fun setRightBtnClick(value: ((Dialog) -> Unit)?) { rightBtnClick = value }
    fun setColorInterface(value: ColorInterface?) { colorInterface = value }
    fun setLeftBtnBg(value: ButtonBgRes) { leftBtnBg = value }
    fun setRightBtnBg(value: ButtonBgRes) { rightBtnBg = value }
}
