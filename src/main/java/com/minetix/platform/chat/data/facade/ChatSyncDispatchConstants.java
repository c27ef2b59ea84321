package com.minetix.platform.chat.data.facade;

/**
 * 同步分发 频道同步等event 定义常量
 */

public class ChatSyncDispatchConstants {
    /**
     * 频道信息收到 触发同步
     */
    public static final String EVENT_CHANNEL_INFO_SYNC = "channel_info_sync";
    /**
     * 红包信息收到 触发同步
     */
    public static final String EVENT_CHAT_RED_ENVELOPE_SYNC = "chat_red_envelope_sync";
    /**
     * 红包请求接口加载完成
     */
    public static final String EVENT_CHAT_RED_ENVELOPE_SYNC_COMPLETE = "chat_red_envelope_sync_complete";


    /**
     * 频道成员信息收到 触发同步
     */
    public static final String EVENT_CHANNEL_INFO_MEMBER_SYNC = "channel_info_member_sync";

    /**
     * 频道状态信息收到 触发同步
     */
    public static final String EVENT_CHANNEL_INFO_STATUS_SYNC = "channel_info_status_sync";

    /**
     * 频道新闻更新同步
     */
    public static final String EVENT_CHANNEL_NEWS_UPDATE = "channel_news_sync_update";

    /**
     * 频道新闻同步
     */
    public static final String EVENT_CHANNEL_NEWS_SYNC = "channel_news_sync";
}
