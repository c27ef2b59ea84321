/*
 * Rally system card message: it fixes its show and SDK types at construction and reads participant
 * and sender details from cardInfo, falling back to an empty string or the caller's default color.
 * The over-time-or-completed result is cached in a field, so once true it stays true.
 */
package com.minetix.platform.chat.data.model.message

import android.graphics.Color
import com.minetix.platform.foudation.logic.service.CommonServiceManager

class MessageForRallySystemCard : MessageForBaseSystemCard() {

    init {
        showType = MessageConstants.MSG_RALLY_SYSTEM_CARD
        sdkType = MessageConstants.MSG_SDK_RALLY_SYSTEM_CARD
    }

    private var overTimeOrCompleted: Boolean = false

    /**
     * An index at or past the list size gives an empty string, e.g. two participants and index 2
     * return "".
     */
    fun getParticipantUid(index: Int): String = cardInfo?.contentDescribe?.participant?.participants?.takeIf { it.size > index }?.get(index)?.userId ?: ""

    fun getSenderName(): String = cardInfo?.contentDescribe?.sender?.userId?.takeIf { it.isNotEmpty() }?.let {
        CommonServiceManager.getInstance().contactService.getContactById(it)?.showName
    } ?: ""

    /**
     * A color string that Color.parseColor rejects is caught by runCatching and yields
     * defaultColor.
     */
    fun getSenderTextColor(defaultColor: Int): Int = cardInfo?.contentDescribe?.sender?.textColor?.takeIf {
        it.isNotEmpty()
    }?.runCatching { Color.parseColor(this) }?.getOrNull() ?: defaultColor

    /**
     * A null cardInfo counts as completed, since null != 0 is true.
     */
    fun hasOverTimeOrCompleted(): Boolean = overTimeOrCompleted || (cardInfo?.gameEventStatus != 0 || cardInfo?.countdownInfo?.hasOverTime() == true)
        .apply { overTimeOrCompleted = this }

}
