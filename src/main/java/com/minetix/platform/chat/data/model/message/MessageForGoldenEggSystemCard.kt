/*
 * System card with a right-hand like icon and a count. The icon resource name is looked up from
 * config by gameType and cached. showThumbUp is derived from that name and cached too, so both
 * reflect gameType at their first successful call. The count comes from extInfo, and giftInfo is
 * read straight from cardInfo.
 */
package com.minetix.platform.chat.data.model.message

import android.text.TextUtils

import com.minetix.platform.chat.data.config.ChatConfigImpl
import com.minetix.platform.foudation.sdk.chat.card.SystemCardGiftInfo

class MessageForGoldenEggSystemCard : MessageForBaseSystemCard() {

    init {
        showType = MessageConstants.MSG_GOLDEN_EGG_SYSTEM_CARD
        sdkType = MessageConstants.MSG_SDK_GOLDEN_EGG_SYSTEM_CARD
    }

    /**
     * 对应指定游戏的点击icon资源名
     */
    private var thumbUpIconResourceName: String? = null

    /**
     * 当前icon是否显示thumbUpIcon帮我点赞
     */
    private var canShowThumbUp: Boolean? = null

    /**
     * 当前点赞数量展示
     *
     * @return String
     */
    fun thumbUpCountS(): String {
        val extInfo = extInfo
        // Missing extInfo gives "0"; otherwise the click count as text, so 5 becomes "5".
        return extInfo?.rightIconClickCount?.toString() ?: "0"
    }

    fun getThumbUpIconResourceName(): String? {
        // A null lookup result is not cached, so the lookup runs again on the next call.
        if (thumbUpIconResourceName == null) {
            thumbUpIconResourceName =
                ChatConfigImpl.getCardMessageRightClickIconResourceName(gameType)
        }
        return thumbUpIconResourceName
    }

    /**
     * 当前的icon是否显示thumbUp帮我点赞
     */
    fun showThumbUp(): Boolean {
        if (canShowThumbUp == null) {
            // Cached after the first call; a null or empty resource name gives false.
            canShowThumbUp = !TextUtils.isEmpty(getThumbUpIconResourceName())
        }
        return canShowThumbUp == true
    }

    val giftInfo: SystemCardGiftInfo?
        get() = cardInfo?.giftInfo

}
