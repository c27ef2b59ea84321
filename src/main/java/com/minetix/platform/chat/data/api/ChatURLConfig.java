/*
 * Collects the relative request paths for chat server calls as string constants, each starting
 * with /v2 and carrying no host; most sit under /v2/chat, while the gift balance, receive info and
 * receive record paths sit under /v2/prop.
 */
package com.minetix.platform.chat.data.api;

/**
 * The values are compile-time constants, so classes that read them keep copies made when those
 * classes were built.
 */
public class ChatURLConfig {

    //获取房间消息历史
    public static final String URL_CHAT_MSG_HISTORY = "/v2/chat/channel/msgs_get";


    //发送消息 Icon 回应
    public static final String URL_CHAT_MSG_ICON_REPLY = "/v2/chat/channel/msg_icon_reply";

    /**
     * Path ending in newest_msgs under the channel group, separate from the msgs_get history path
     * above.
     */
    public static final String URL_CHAT_NEWS_MSG = "/v2/chat/channel/newest_msgs";


    //获取要闻信息列表
    public static final String URL_CHAT_NEWS_GET_NEWS_LIST = "/v2/chat/news/info_list_get";

    //获取房间所有成员
    public static final String URL_CHAT_GET_MEMBERS = "/v2/chat/channel/members_get";

    //消息事件同步
    public static final String URL_CHAT_MSG_EVENT_SYNC = "/v2/chat/channel/msg_event_sync";

    //消息拉取（根据时间）

    public static final String URL_CHAT_MSG_HISTORY_FOR_TIME = "/v2/chat/channel/msgs_get_by_time";


    //要闻点赞
    public static final String URL_CHAT_THUMB_UP_NEWS = "/v2/chat/news/upvote";

    //拉取用户群信息
    public static final String URL_CHAT_USER_ROOMS = "/v2/chat/channel/sync";

    //聊天-红包事件同步
    public static final String URL_CHAT_RED_ENVELOPE_RECORD = "/v2/chat/prop/event_sync";

    //同步可赠送信息
    public static final String URL_CHAT_GIFT_LIST = "/v2/prop/instance/batch_balance";

    //赠送道具
    public static final String URL_CHAT_GIFT_SEND = "/v2/chat/prop/send";


    //领取道具
    public static final String URL_CHAT_GIFT_RECEIVE = "/v2/chat/prop/receive";

    //查看礼物领取信息
    public static final String URL_CHAT_GIFT_RECEIVE_INFO = "/v2/prop/instance/receive_info";

    //查看领取记录
    public static final String URL_CHAT_GIFT_RECEIVE_RECORD = "/v2/prop/record/instance_receive";

    //举报用户
    public static final String URL_CHAT_REPORT = "/v2/chat/report/create";


}
