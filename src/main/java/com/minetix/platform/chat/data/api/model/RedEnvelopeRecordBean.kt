/*
 * Wraps a red-packet system card message as one record row and answers claim and expiry questions
 * about it. Claimed and claimable are read straight from status. Expiry compares the gift's
 * expireTime through DateUtils, and sold-out compares the icon info's claimCount with count. The
 * three private flags cache only positive answers: once a check returns true it stays true, while
 * a false result is recomputed on every call.
 */
package com.minetix.platform.chat.data.api.model

import com.minetix.platform.base.util.DateUtils
import com.minetix.platform.chat.data.model.message.MessageForRedPacketSystemCard
import com.minetix.platform.foudation.sdk.chat.card.BaseIconImageInfo
import com.minetix.platform.foudation.sdk.chat.card.GameShareMessage
import com.minetix.platform.foudation.sdk.chat.card.SystemCardImageInfo
import java.io.Serializable

/**
 * 红包记录列表展示实体bean
 */
class RedEnvelopeRecordBean : Serializable {
    companion object {
        private const val serialVersionUID = 1L
    }

    /**
     * 红包领取状态
     */
    var status: Int? = 0 //0 可以领取  1 已领取
    //region 红包过期状态
    /**
     * 仅过期标记
     */
    private var onlyOverTime = false

    /**
     * 已领取 或者过期标记
     */
    private var overTimeOrClaimed = false

    /**
     * 已过期或已领完标记
     */
    private var claimedOrTimeOver = false
    //endregion

    var createTime: Long = 0
    var message: MessageForRedPacketSystemCard? = null

    /**
     * Uses the card message's msgId as the id, or an empty string when no message is attached.
     */
    fun getRecordId(): String {
        message?.let {
            return it.msgId.toString()
        }
        return ""
    }
    /**
     * 红包是否已经领取
     */
    fun redEnvelopeClaimed(): Boolean {
        // A null status or any value other than 1 counts as unclaimed; a status such as 2 makes
        // both this and redEnvelopeCanClaim return false.
        status?.let {
            //1 已领取
            if (it == 1) {
                return true
            }
        }
        return false
    }

    fun redEnvelopeCanClaim(): Boolean {
        status?.let {
            //0  可以领取
            if (it == 0) {
                return true
            }
        }
        return false
    }

    /**
     * 红包是否已过期或已领完
     */
    fun redEnvelopeClaimedOrTimeOver(): Boolean {
        if (!claimedOrTimeOver) {
            // Expiry is checked first, so the sold-out counts are read only when the packet has
            // not expired.
            claimedOrTimeOver = isOnlyTimeOver() || isClaimedOver()
        }
        return claimedOrTimeOver
    }

    /**
     * 红包领取结束时间
     */
    fun redEnvelopeEndTime(): Long {
        // Falls back to 0 when the message or its gift info is missing.
        return message?.getGiftInfo()?.expireTime ?: 0
    }

    /**
     * 过期或者已经领取
     *
     * @return true 表示已领取或已过期
     */
    fun hasOverTimeOrClaimed(): Boolean {
        if (!overTimeOrClaimed) {
            // Status 1 returns early, so expiry and claim counts are never consulted for a packet
            // this user already claimed.
            if (redEnvelopeClaimed()) {
                overTimeOrClaimed = true
                return true
            }
            overTimeOrClaimed = redEnvelopeClaimedOrTimeOver()
            return overTimeOrClaimed
        }
        return overTimeOrClaimed
    }

    /**
     * icon 所需要的基础信息
     */
    fun getBaseIconImageInfo(): BaseIconImageInfo? {
        val messageCard = message?.cardInfo
        messageCard?.let {
            val imageInfo: SystemCardImageInfo? = it.imageInfo
            imageInfo?.let {
                val gameShareMessage: GameShareMessage? = imageInfo.gameShareMessage
                gameShareMessage?.let {
                    return gameShareMessage.iconInfo
                }
            }

        }
        // Any missing link in the card, image, share or icon chain yields null.
        return null
    }

    /**
     * 判断当前红包红包是否已领完
     *
     * @return true 已领完， false 未领完
     */
    fun isClaimedOver(): Boolean {
        message?.let {
            val messageCard = it.cardInfo
            messageCard?.let {
                val imageInfo: SystemCardImageInfo? = it.imageInfo
                imageInfo?.let {
                    val gameShareMessage: GameShareMessage? = imageInfo.gameShareMessage
                    gameShareMessage?.let {
                        val baseIconImageInfo: BaseIconImageInfo? = it.iconInfo
                        baseIconImageInfo?.let {
                            // For example, claimCount 5 and count 5 gives true. Count 0 with
                            // claimCount 0 also reads as sold out.
                            return baseIconImageInfo.claimCount >= baseIconImageInfo.count
                        }
                    }
                }
            }
        }
        // Any missing link in the chain counts as not sold out.
        return false
    }

    /**
     * 判断红包是否已过期
     */
    fun isOnlyTimeOver(): Boolean {
        if (!onlyOverTime) {
            // The result is negated, so a true answer from isRemainingSeconds means the packet has
            // not expired.
            val remainingSeconds = DateUtils.isRemainingSeconds(redEnvelopeEndTime())
            onlyOverTime = !remainingSeconds
            return onlyOverTime
        }
        return onlyOverTime
    }

}
