/*
 * Provides switch key names and boolean checks on them. Each lookup is delegated to
 * ChatConfigManager.switchConfigEnable, with the caller's default used as the fallback.
 */
package com.minetix.platform.foudation.config

import android.text.TextUtils

/**
 * 开关信息配置管理类
 *
 */
object SwitchManager {
    private const val TAG = "SwitchManager"

    /**聊天： 会话列表是否显示搜索栏*/
    const val showSessionListSearchBar = "showSessionListSearchBar"

    /**聊天： 选择表情图标是否隐藏*/
    const val hideSelectEmojiButton = "hideSelectEmojiButton"

    /**聊天： 点击自己头像跳转游戏*/
    const val clickSelfHeadPicJumpGame = "clickSelfHeadPicJumpGame"

    /**聊天： 会话列表游戏介绍按钮显示隐藏*/
    const val gameHelpButton = "gameHelpButton"

    /**聊天： 控制文字大小自适应开关*/
    const val disableTextAutosize = "disableTextAutosize"

    /**聊天： 聊天会话列表页右上角按钮显示开关*/
    const val hideHomeRightTopButton = "hideHomeRightTopButton"

    /**聊天： 会话页面标题对齐方式*/
    const val titleAlignment = "titleAlignment"

    /**
     * A null or empty key returns defaultValue without consulting ChatConfigManager.
     */
    fun isEnable(switchKey: String?, defaultValue: Boolean = false): Boolean {
        if (!TextUtils.isEmpty(switchKey)) {
            return ChatConfigManager.switchConfigEnable(switchKey, defaultValue)
        }
        return defaultValue
    }

    /**
     * 控制文字大小自适应开关
     */
    fun textAutoSizeEnable(): Boolean {
        // The stored switch means "disable", so its result is inverted. If the switch is absent,
        // isEnable gives false and autosize is on. If it is true, this returns false.
        return !isEnable(disableTextAutosize, false)
    }
}
