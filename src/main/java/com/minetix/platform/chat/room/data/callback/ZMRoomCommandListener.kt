/*
 * Listener for room commands: seat list refreshes, each step of a seat request from submission to
 * approval, rejection or cancellation, accepted invitations, kicks, leaves, seat open and close,
 * audio mute changes, member joins and leaves, and room end. Every single-seat event passes a
 * RoomSeatBean typed non-null; the seat list, member lists, end reason and all three invitation
 * arguments are typed nullable, so implementations must handle null there.
 */
package com.minetix.platform.chat.room.data.callback

import com.minetix.platform.chat.room.data.model.RoomEndReason
import com.minetix.platform.chat.room.data.model.RoomMemberBean
import com.minetix.platform.chat.room.data.model.RoomSeatBean

interface ZMRoomCommandListener {
    /** 座位列表变化。 */
    fun onSeatListChanged(seatItems: List<RoomSeatBean>?)
    /** 上麦请求已提交；seatBean 可空。 */
    fun onSeatRequestSubmitted(seatBean: RoomSeatBean)
    /** 邀请上麦被接受，seatIndex 可为空。 */
    fun onSeatInvitationAccepted(seatIndex: Int?, account: String?, isAutoAgree: Boolean?)
    /** 取消上麦请求；seatBean 可空。 */
    fun onSeatRequestCancelled(seatBean: RoomSeatBean)
    /** 上麦申请被拒；seatBean 可空。 */
    fun onSeatRequestRejected(seatBean: RoomSeatBean)
    /** 上麦申请通过；seatBean 可空。 */
    fun onSeatRequestApproved(seatBean: RoomSeatBean)
    /** 被踢下麦；seatBean 可空。 */
    fun onSeatKicked(seatBean: RoomSeatBean)
    /** 下麦；seatBean 可空。 */
    fun onSeatLeave(seatBean: RoomSeatBean)
    /** 座位关闭；seatBean 可空。 */
    fun onSeatClose(seatBean: RoomSeatBean)
    /** 座位开启；seatBean 可空。 */
    fun onSeatOpen(seatBean: RoomSeatBean)
    /** 语音禁麦状态变化；seatBean 可空。 */
    fun onMemberAudioMuteChanged(seatBean: RoomSeatBean)
    /** 成员加入房间。 */
    fun onMemberJoinRoom(members: List<RoomMemberBean>?)
    /** 成员退出房间。 */
    fun onMemberLeaveRoom(members: List<RoomMemberBean>?)
    /** 房间结束。 */
    fun onRoomEnded(reason: RoomEndReason?)
}
