/*
 * Treasure reward system card message that shows a thumb-up only when a right-click icon resource
 * is configured for its gameType. The resource name and the show flag are each looked up lazily
 * and then kept.
 */
package com.minetix.platform.chat.data.model.message

import com.minetix.platform.chat.data.config.ChatConfigImpl

class MessageForTreasureRewardSystemCard : MessageForBaseSystemCard() {
    init {
        showType = MessageConstants.MSG_FLAME_TREASURE_REWARD_SYSTEM_CARD
        sdkType = MessageConstants.MSG_SDK_FLAME_TREASURE_REWARD_SYSTEM_CARD
    }

    private var thumbUpIconResourceName: String? = null
    // 配置了点赞图标资源时才显示点赞
    private var canShowThumbUp: Boolean? = null
        get() {
            // Computed on first read, so later changes to gameType do not change it.
            if (field == null) {
                field = getThumbUpIconResourceName().isNullOrEmpty().not()
            }
            return field
        }

    fun showThumbUp(): Boolean = canShowThumbUp == true

    // 点赞数
    fun thumbUpCountS(): String = "${extInfo?.rightIconClickCount ?: 0}"

    fun getThumbUpIconResourceName(): String? {
        // A null result from the config is not kept, so the lookup runs again on the next call.
        if (thumbUpIconResourceName == null) {
            thumbUpIconResourceName =
                ChatConfigImpl.getCardMessageRightClickIconResourceName(gameType)
        }
        return thumbUpIconResourceName
    }
}
