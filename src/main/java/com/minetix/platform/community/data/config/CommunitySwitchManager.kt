/*
 * Checks community feature switches against CommunityConfigManager.
 */
package com.minetix.platform.community.data.config

import android.text.TextUtils
import com.minetix.platform.foudation.config.CommunityConfigManager

object CommunitySwitchManager {
    // 表情选择按钮
    const val hideSelectEmojiButton = "hideSelectEmojiButton"

    fun isEnable(switchKey: String?, defaultValue: Boolean = false): Boolean {
        // A null or empty key returns defaultValue directly, without asking the config.
        return if (TextUtils.isEmpty(switchKey)) defaultValue else CommunityConfigManager.switchConfigEnable(
            switchKey,
            defaultValue
        )
    }
}
