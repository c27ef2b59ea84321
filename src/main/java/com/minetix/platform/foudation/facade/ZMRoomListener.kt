/*
 * Callback contract for a room: one method gets chat messages with a real-time flag, the other
 * gets commands.
 */
package com.minetix.platform.foudation.facade

import com.minetix.protobuf.ChatProtobuf
import com.minetix.protobuf.NetProtobuf

interface ZMRoomListener {
    fun onRoomMessage(message: ChatProtobuf.ZMMessage, isRealTimeMessage:Boolean)

    fun onRoomCommand(commandInfo: NetProtobuf.ZMCommandInfo)
}
