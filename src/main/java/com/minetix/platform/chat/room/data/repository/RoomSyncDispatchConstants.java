/*
 * Event names for room disband and quit sync; each action name pairs with a completion event
 * formed by appending _complete, as in quit_room_sync and quit_room_sync_complete.
 */
package com.minetix.platform.chat.room.data.repository;

public class RoomSyncDispatchConstants {


    /**
     * 解散聊天室
     */
    public static final String EVENT_DISBAND_ROOM_SYNC = "disband_room_sync";


    public static final String EVENT_DISBAND_ROOM_SYNC_COMPLETE = "disband_room_sync_complete";

    /**
     * 退出聊天室
     */
    public static final String EVENT_QUIT_ROOM_SYNC = "quit_room_sync";

    public static final String EVENT_QUIT_ROOM_SYNC_COMPLETE = "quit_room_sync_complete";
}
