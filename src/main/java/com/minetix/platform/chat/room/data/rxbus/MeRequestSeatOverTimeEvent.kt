package com.minetix.platform.chat.room.data.rxbus

/**
 * 申请上麦过期事件
 */
open class MeRequestSeatOverTimeEvent(var roomId: String, var seatIndex: Int)
