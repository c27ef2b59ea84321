/*
 * Holds the string keys that name sync events for event lists, alliance info and community lists;
 * the class has only constants and no behavior.
 */
package com.minetix.platform.foudation.logic;

public class CommonSyncDispatchConstants {

    //通用事件列表同步
    public static final String EVENT_COMMON_EVENT_LIST_SYNC = "event_common_event_list_sync";

    //联盟信息同步
    public static final String EVENT_COMMON_ALLIANCE_INFO_SYNC = "event_common_alliance_sync";

    public static final String EVENT_COMMUNITY_TOP_FIVE_SYNC = "event_community_top_five_sync";

    public static final String EVENT_COMMUNITY_LIST_SYNC = "event_community_list_sync";
}
