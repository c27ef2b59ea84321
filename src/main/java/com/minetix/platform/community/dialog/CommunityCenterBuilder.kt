/*
 * Holds the texts, click callbacks and button backgrounds that CommunityCenterDialog reads when it
 * builds its view, on top of the base dialog builder options.
 */
package com.minetix.platform.community.dialog

import android.app.Dialog
import com.minetix.platform.base.ui.BaseDialogBuilder

/**
 * CommunityCenterDialog的各种参数配置
 */
class CommunityCenterBuilder : BaseDialogBuilder() {
    /**
     * 标题
     */
    @set:JvmName("title0")
    var title: String? = null

    /**
     * 内容
     */
    @set:JvmName("content0")
    var content: String? = null

    /**
     * 左侧文本，为空隐藏
     */
    @set:JvmName("leftBtnText0")
    var leftBtnText: String? = null

    /**
     * 左侧点击事件
     */
    @set:JvmName("leftBtnClick0")
    var leftBtnClick: ((dialog: Dialog) -> Unit)? = null

    /**
     * 右侧文本
     */
    @set:JvmName("rightBtnText0")
    var rightBtnText: String? = null

    /**
     * 右侧点击事件
     */
    @set:JvmName("rightBtnClick0")
    var rightBtnClick: ((dialog: Dialog) -> Unit)? = null

    /**
     * 左侧按钮背景
     */
    @set:JvmName("leftBtnBg0")
    var leftBtnBg = ButtonBgRes.BLUE

    /**
     * 右侧按钮背景
     */
    @set:JvmName("rightBtnBg0")
    var rightBtnBg = ButtonBgRes.RED
    fun setTitle(value: String?) { title = value }
    fun setContent(value: String?) { content = value }
    fun setLeftBtnText(value: String?) { leftBtnText = value }
    fun setLeftBtnClick(value: ((dialog: Dialog) -> Unit)?) { leftBtnClick = value }
    fun setRightBtnText(value: String?) { rightBtnText = value }
    fun setRightBtnClick(value: ((dialog: Dialog) -> Unit)?) { rightBtnClick = value }
    fun setLeftBtnBg(value: ButtonBgRes) { leftBtnBg = value }
    fun setRightBtnBg(value: ButtonBgRes) { rightBtnBg = value }
}
