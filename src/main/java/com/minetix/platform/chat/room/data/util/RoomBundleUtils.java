/*
 * Bundle keys for passing room, channel and seat data between room screens.
 */
package com.minetix.platform.chat.room.data.util;

public class RoomBundleUtils {


    /**
     * These keys are camelCase, unlike the channel_id and channel_type keys in ChatBundleUtils, so
     * a value stored under one key isn't found under the other.
     */
    public static final String B_P_CHANNEL_ID = "channelId";

    public static final String B_P_CHANNEL_TYPE = "channelType";

    public static final String B_P_ROOM_ID = "roomId";

    public static final String B_P_ROOM_INFO = "roomInfo";

    public static final String B_P_ROOM_SEAT_INDEX = "seatIndex";

    public static final String B_P_ROOM_UPDATE_SEAT = "updateSeat";

    public static final String B_P_ROOM_PARCELABLE = "Parcelable";

}
