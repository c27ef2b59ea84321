/*
 * Collects integer command codes as compile-time constants, with seat, room and member codes in
 * the 1001–1041 range and song ordering and playback codes below 120.
 */
package com.minetix.platform.chat.room.data.repository

object RoomCommandConstants {
    const val SEAT_REQUEST_SUBMITTED = 1001
    const val SEAT_REQUEST_CANCELLED = 1002
    const val SEAT_LEAVE = 1003
    const val SEAT_REQUEST_APPROVED = 1004
    const val SEAT_REQUEST_REJECTED = 1005
    const val SEAT_KICKED = 1006
    const val SEAT_CLOSE = 1007
    const val SEAT_OPEN = 1008
    const val ROOM_UPDATE = 1009
    const val ROOM_QUIT = 1010
    const val ROOM_DESTROY = 1011
    const val MEMBER_JOIN_ROOM = 1031
    const val MEMBER_LEAVE_ROOM = 1032
    const val MEMBER_AUDIO_MUTE_CHANGED = 1033
    const val SEAT_LIST_CHANGED = 1037
    const val SEAT_INVITATION_ACCEPTED = 1041

    /**
     * The song codes are not in numeric order, and START_PLAY_CMD (113) is declared apart from the
     * others while sharing their range.
     */
    const val ORDER_SONG_CMD = 18
    const val CANCEL_ORDER_SONG_CMD = 19
    const val ORDERED_SONG_LIST_CHANGED_CMD = 112
    const val SWITCH_SONG_CMD = 110
    const val PAUSE_PLAY_CMD = 114
    const val RESUME_PLAY_CMD = 116

    const val START_PLAY_CMD = 113
}
