/*
 * Red packet system card message whose types are fixed at construction; it exposes the card's gift
 * info and decides from operationStatus, the claim flag and the expiry time whether claiming is
 * allowed.
 */
package com.minetix.platform.chat.data.model.message

import com.minetix.platform.foudation.sdk.chat.card.SystemCardGiftInfo

class MessageForRedPacketSystemCard : MessageForBaseSystemCard() {

    init {
        showType = MessageConstants.MSG_RED_PACKET_SYSTEM_CARD
        sdkType = MessageConstants.MSG_SDK_RED_PACKET_SYSTEM_CARD
    }

    fun getGiftInfo(): SystemCardGiftInfo? = cardInfo?.giftInfo

    // 未操作过、未领取且未过期时才可领取
    fun canClaim(): Boolean {
        if (operationStatus == 1) {
            return false
        }
        return cardInfo?.let {
            val isClaim: Boolean? = it.imageInfo?.gameShareMessage?.iconInfo?.isClaimed()
            val expiredTime = it.giftInfo?.expireTime ?: 0L
            // Missing icon info gives null, which blocks claiming; an expireTime of 0 means no
            // expiry.
            isClaim == false && (expiredTime == 0L || expiredTime > System.currentTimeMillis())
        } ?: false
    }
}
