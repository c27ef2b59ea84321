/*
 * Reads boolean feature switches by key from CommonConfigManager, with a caller-supplied default.
 */
package com.minetix.platform.foudation.config

import android.text.TextUtils

object CommonSwitchManager {
    /**
     * 客户端是否建立WebSocket连接开关
     */
    const val KEYestablishWebsocketConnect = "establishWebsocketConnect"

    /**
     * 跑马灯使能开关
     */
    const val enableMarquee = "enableMarquee"

    /**
     * 是否隐藏翻译按钮
     */
    const val hideTranslateButton = "hideTranslateButton"

    /**
     * 开关是否打开
     */
    fun isEnable(switchKey: String?, defaultValue: Boolean = false): Boolean {
        // A null or empty key returns the default without consulting the config.
        if (!TextUtils.isEmpty(switchKey)) {
            return CommonConfigManager.switchConfigEnable(switchKey, defaultValue)
        }
        return defaultValue
    }

    /**
     * 客户端是否建立WebSocket连接开关
     */
    fun establishWebsocketConnect(): Boolean = isEnable(KEYestablishWebsocketConnect)
}
