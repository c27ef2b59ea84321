/*
 * Milestone system card that exposes progress text and a progress value from cardInfo's progress
 * info. It falls back to "0/0" and 0 when the card or progress info is missing.
 */
package com.minetix.platform.chat.data.model.message

class MessageForMilestoneSystemCard : MessageForBaseSystemCard() {
    init {
        showType = MessageConstants.MSG_MILESTONE_SYSTEM_CARD
        sdkType = MessageConstants.MSG_SDK_MILESTONE_SYSTEM_CARD
    }

    /**
     * 获取当前里程碑的数量
     */
    val milestoneCountS: String
        get() = cardInfo?.progressInfo?.getMilestoneCountS() ?: "0/0"

    /**
     * 获取当前进度
     */
    val milestoneProgress: Int
        get() = cardInfo?.progressInfo?.getMilestoneProgress() ?: 0
}
