/*
 * Relative API paths for voice-room actions and song ordering, all starting with /v2 and carrying
 * no host. Room and seat actions sit under /v2/chat/voice_room/, the four seat-apply paths differ
 * only by suffix (none, _cancel, _accept, _reject), and song actions sit under /v2/song/.
 */
package com.minetix.platform.chat.room.data.api;

/**
 * Seven constants (room info, members, open seat, close seat, mute seat, unmute seat and changing
 * one's own mic status) hold the identical string /v2/room, so comparing by value cannot tell them
 * apart and the constant alone does not say which of those actions a request is for.
 */
public class RoomURLConfig {

    /**
     * 聊天室创建
     */
    public static final String URL_ROOM_CREATE = "/v2/chat/voice_room/create";

    /**
     * 聊天室信息
     */
    public static final String URL_ROOM_INFO = "/v2/room";

    /**
     * 聊天室 加入房间
     */
    public static final String URL_ROOM_JOIN_ROOM = "/v2/chat/voice_room/join";

    /**
     * 聊天室 退出房间
     */
    public static final String URL_ROOM_QUIT_ROOM = "/v2/chat/voice_room/quit";


    /**
     * 聊天室 解散聊天室
     */
    public static final String URL_ROOM_DISBAND_ROOM = "/v2/chat/voice_room/disband";

    /**
     * 聊天室成员列表
     */
    public static final String URL_ROOM_MEMBERS = "/v2/room";

    /**
     * 聊天室-申请上麦
     */
    public static final String URL_ROOM_REQUEST_SPEAK = "/v2/chat/voice_room/seat_apply";

    /**
     * 聊天室-取消申请上麦
     */
    public static final String URL_ROOM_CANCEL_REQUEST_SPEAK = "/v2/chat/voice_room/seat_apply_cancel";

    /**
     * 聊天室-同意申请上麦
     */
    public static final String URL_ROOM_AGREE_REQUEST_SPEAK = "/v2/chat/voice_room/seat_apply_accept";

    /**
     * 聊天室-拒绝申请上麦
     */
    public static final String URL_ROOM_REJECT_REQUEST_SPEAK = "/v2/chat/voice_room/seat_apply_reject";

    /**
     * 聊天室麦位 开启麦位
     */
    public static final String URL_ROOM_OPEN_SEAT = "/v2/room";

    /**
     * 聊天室麦位 关闭麦位
     */
    public static final String URL_ROOM_CLOSE_SEAT = "/v2/room";

    /**
     * 聊天室-离开麦位
     */
    public static final String URL_ROOM_LEAVE_SEAT = "/v2/chat/voice_room/seat_leave";

    /**
     * 聊天室麦位 禁止麦位
     */
    public static final String URL_ROOM_MUTE_SEAT = "/v2/room";

    /**
     * 聊天室麦位 解除禁麦位
     */
    public static final String URL_ROOM_UN_MUTE_SEAT = "/v2/room";

    /**
     * 修改我的静音状态
     */
    public static final String URL_ROOM_CHANGE_MY_MIC_STATUS = "/v2/room";

    /**
     * 踢人下麦
     */
    public static final String URL_ROOM_KICK_MEMBER_OFF_SEAT = "/v2/chat/voice_room/seat_kick";

    /**
     * 获取所有的麦位信息
     */
    public static final String URL_ROOM_SEAT_LIST = "/v2/chat/voice_room/seat_list_get";


    /**
     * 聊天室列表
     */
    public static final String URL_ROOM_LIST = "/v2/chat/voice_room/sync";

    /**
     * 歌曲列表
     */
    public static final String URL_SONG_LIST = "/v2/song/list";

    /**
     * 已经预订的歌曲
     */
    public static final String URL_SONG_ORDERED_LIST = "/v2/song/ordered_list";

    /**
     * 预订歌单
     */
    public static final String URL_SONG_ORDER_SONG = "/v2/song/order";

    /**
     * 删除歌单
     */
    public static final String URL_SONG_ORDER_DELETE = "/v2/song/delete";

    /**
     * 切歌(仅队长)
     */
    public static final String URL_SONG_SWITCH = "/v2/song/switch";
}
