/*
 * Bundle key strings for passing community, channel and message identifiers into chat screens,
 * plus codes 1 and 2 for which game page opened the chat.
 */
package com.minetix.platform.chat.data.util;

public class ChatBundleUtils {


    public static final String B_P_COMMUNITY_TYPE = "communityType";

    public static final String B_P_CHANNEL_TYPE = "channel_type";

    public static final String B_P_CHANNEL_ID = "channel_id";

    public static final String B_P_MESSAGE_ID = "messageId";


    /**
     * 从游戏默认页进入Chat
     */
    public static final int FROM_PAGE_GAME_DEFAULT = 1;

    /**
     * 从游戏V1页面进入Chat
     */
    public static final int FROM_PAGE_GAME_V1 = 2;
}
