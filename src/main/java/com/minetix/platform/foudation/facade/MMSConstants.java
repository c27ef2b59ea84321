/*
 * Integer and string codes for the message pipeline. MessageParser compares the MSG_TYPE values
 * with the type of each incoming ZMData envelope. The values 5 and 19 to 22 are also compared with
 * the type of a ZMCommandInfo inside the community and common modules.
 */
package com.minetix.platform.foudation.facade;

public class MMSConstants {
    public static final int MSG_PRESENCE_ONLINE = 1;
    public static final int MSG_PRESENCE_OFFLINE = 2;
    public static final int MSG_PRESENCE_VISIBLE = 512;
    public static final int MSG_PRESENCE_GONE = 1024;

    public static final int MSG_TYPE_ERROR = 1;
    public static final int MSG_TYPE_OTHER_LOGIN = 2;
    public static final int MSG_TYPE_COMMAND = 3;
    public static final int MSG_TYPE_MESSAGE_LIST = 4;
    public static final int MSG_TYPE_CHANNEL_LIST = 5;
    public static final int MSG_TYPE_READ_MARK = 6;
    public static final int MSG_TYPE_MESSAGE = 8;
    public static final int MSG_TYPE_USER = 9;
    public static final int MSG_TYPE_MESSAGE_UPDATE = 12;
    public static final int MSG_TYPE_ROOM_MESSAGE = 13;
    public static final int TYPE_USER_INFO_UPDATE = 5;
    public static final String EVENT_CONTACT_STATUS_SYNC = "contact_status_sync";
    public static final String EVENT_TLOG_UPLOAD = "event_tlog_upload";

    /**
     * From here on, values are compared with a command's own type, not with the envelope type.
     */
    public static final int MSG_TYPE_COMMUNITY_UPDATE = 19;

    public static final int MSG_TYPE_COMMUNITY_POST_UPDATE = 20;
    public static final int MSG_TYPE_COMMON_GAME_EVENT_UPDATE = 21;
    public static final int MSG_TYPE_COMMON_ALLIANCE_INFO_UPDATE = 22;
}
