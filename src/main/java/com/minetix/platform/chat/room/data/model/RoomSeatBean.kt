/*
 * Describes one mic seat in a room: its index, occupant, lock, mute and request codes, plus checks
 * that turn those codes into yes/no answers. Name and icon prefer the contact service's data for
 * the occupant and fall back to the stored member fields, while a seat with no occupant id gets a
 * localized label built from its index. Some checks compare the occupant with the signed-in
 * account, and clone deep-copies the occupant.
 */
package com.minetix.platform.chat.room.data.model

import com.minetix.platform.base.kernel.account.AccountHelper
import com.minetix.platform.base.log.BLog
import com.minetix.platform.chat.data.lauguage.ChatLanguageManager
import com.minetix.platform.foudation.data.model.UserInfo
import com.minetix.platform.foudation.logic.service.CommonServiceManager

import java.io.Serializable

/**
 * 麦位id
 * 用户信息，占位时存在
 * 麦位状态，0开启，1关闭
 * 麦位静音状态，0未静音，1静音
 *
 */
class RoomSeatBean : RoomModelImpl, Serializable, Cloneable {

    constructor() : super()
    constructor(channelType: Int, channelId: String? = null) : super(channelType, channelId)

    /**
     * Uses the same concatenation as the base, so roomId is unchanged.
     */
    override val roomId: String
        get() = "" + channelType + channelId

    var seatIndex: Int = -1     // seat id。-1：未知seat
    var userInfo: RoomMemberBean? = null
    var micMuteStatus: Int = 0 // 是否静麦。0，未静麦；非0，静麦
    var lockStatus: Int = 0 // 麦位开闭状态。0，开；1，闭
    var requestStatus: Int = 0 // 申请状态。0，无数据；1，申请上麦中；2，已上麦

    /**
     * Wraps the index in parentheses, e.g. seat 3 gives "(3)".
     */
    fun getTakeSeatRequestIndexS(): String {
        return "(" + seatIndex + ")"
    }

    /**
     * With no occupant id, returns the "zmxt_chat_room_16" text looked up with the seat index, or
     * "" if absent; otherwise the contact's showName, then userName, then "".
     */
    fun getDisplayNameS(): String {
        if (userInfo?.userId.isNullOrEmpty()) {
            return ChatLanguageManager.getInstance().getLangKey("zmxt_chat_room_16", seatIndex.toString()).orEmpty()
        }
        val userName = userInfo?.userName
        return CommonServiceManager.getInstance().contactService.getContactById(userInfo?.userId)?.showName
            ?: userName ?: ""
    }

    fun getDisplayIconS(): String {
        if (!userInfo?.userId.isNullOrEmpty()) {
            val contact: UserInfo? = CommonServiceManager.getInstance().contactService.getContactById(userInfo?.userId)
            if (contact != null) {
                return contact.getUserAvatarThumbnailUrl() ?: ""
            }
        }
        return userInfo?.userAvatar ?: ""
    }

    /**
     * Needs both requestStatus 2 and an occupant id, so status 2 with no user counts as empty.
     */
    fun seatTaken(): Boolean {
        return requestStatus == 2 && !userInfo?.userId.isNullOrEmpty()
    }

    fun isSeatOpened(): Boolean {
        return lockStatus == 0
    }

    /**
     * 是否可以申请上麦
     * 1. 麦位已开麦
     * 2. 麦位不在申请中，也未被占用
     */
    fun enableRequestSpeak(): Boolean {
        // Rejects a pending request (1) and a taken seat (2), so only other codes on an open seat
        // pass.
        return isSeatOpened() && requestStatus != 2 && requestStatus != 1
    }

    fun seatMute(): Boolean {
        return micMuteStatus != 0
    }

    /**
     * Unlike seatTaken, does not require a non-empty occupant id; it only compares the account id
     * with the occupant's.
     */
    fun isSeatTakenByMe(): Boolean {
        return requestStatus == 2 && AccountHelper.getInstance().userId == userInfo?.userId
    }

    fun isSeatTakenByOther(): Boolean {
        return seatTaken() && AccountHelper.getInstance().userId != userInfo?.userId
    }

    fun duringRequestSpeak(): Boolean {
        return requestStatus == 1
    }

    /**
     * True for status 1 or 2 with an occupant id, covering applicants as well as seated users.
     */
    fun showAvatar(): Boolean {
        return (requestStatus == 2 || requestStatus == 1) && !userInfo?.userId.isNullOrEmpty()
    }

    fun copyModel(): RoomSeatBean {
        return clone()
    }

    /**
     * Shallow-copies the fields, then gives the copy its own userInfo copy so the occupant is not
     * shared; any failure yields a blank RoomSeatBean.
     */
    public override fun clone(): RoomSeatBean {
        try {
            var bean: RoomSeatBean? = super.clone() as? RoomSeatBean
            if (bean == null) {
                bean = RoomSeatBean()
            }
            userInfo?.let {
                bean.userInfo = it.copyModel()
            }
            return bean
        } catch (e: CloneNotSupportedException) {
            BLog.printErrStackTrace(TAG, e, "clone error")
        }
        return RoomSeatBean()
    }

    companion object {
        private const val TAG = "RoomSeatBean"
        private const val serialVersionUID = 1L
    }
}
