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
    var title: String? = null

    /**
     * 内容
     */
    var content: String? = null

    /**
     * 左侧文本，为空隐藏
     */
    var leftBtnText: String? = null

    /**
     * 左侧点击事件
     */
    var leftBtnClick: ((dialog: Dialog) -> Unit)? = null

    /**
     * 右侧文本
     */
    var rightBtnText: String? = null

    /**
     * 右侧点击事件
     */
    var rightBtnClick: ((dialog: Dialog) -> Unit)? = null

    /**
     * 左侧按钮背景
     */
    var leftBtnBg = ButtonBgRes.BLUE

    /**
     * 右侧按钮背景
     */
    var rightBtnBg = ButtonBgRes.RED
}
