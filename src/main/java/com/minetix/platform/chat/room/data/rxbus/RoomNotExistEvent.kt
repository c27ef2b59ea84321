/*
 * Plain event object that carries only the roomId it was built with.
 */
package com.minetix.platform.chat.room.data.rxbus

class RoomNotExistEvent(val roomId: String)
