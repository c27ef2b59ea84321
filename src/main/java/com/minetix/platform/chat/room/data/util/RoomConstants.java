/*
 * Integer codes for a voice room: seat indices and count, seat request status, seat mic state,
 * room end, and the seat operations a user can trigger.
 */
package com.minetix.platform.chat.room.data.util;

public class RoomConstants {


    /**
     * With ROOM_SEAT_COUNT_8_1 at 9, valid seat indices run 0 to 8 with 0 as the main seat, and -1
     * marks no valid seat.
     */
    public static final int MAIN_SEAT_INDEX = 0;
    /**
     * 上麦请求状态
     */
    public static final int REQUEST_STATUS_DEFAULT = 0;
    /**
     * Request status codes are 0 to 3; groups below reuse the same small numbers (1 is also mic
     * mute, room end and close seat), so a value only has meaning against its own group.
     */
    public static final int REQUEST_STATUS_DURING_REQUEST = 1;
    public static final int REQUEST_STATUS_REQUEST_SUCCESS = 2;

    public static final int REQUEST_STATUS_REQUEST_REJECTED = 3;

    /**
     * 麦位数量(8+1)
     */
    public static final int ROOM_SEAT_COUNT_8_1 = 9;

    /**
     * 无效位置的数值
     */
    public static final int UN_EFFECTIVE_SEAT_INDEX = -1;


    /**
     * 未静音
     */
    public static final int SEAT_MIC_UN_MUTE = 0;

    /**
     * 静音
     */
    public static final int SEAT_MIC_MUTE = 1;

    /**
     * 屏蔽
     */
    public static final int SEAT_MIC_SHIELD = 2;


    /**
     * 聊天室结束
     */
    public static final int CODE_ROOM_END = 1;


    /**
     * 关闭麦位
     */
    public static final int SEAT_OPTION_CODE_CLOSE = 1;
    /**
     * 打开麦位
     */
    public static final int SEAT_OPTION_CODE_OPEN = 2;
    /**
     * 主动下麦麦位
     */
    public static final int SEAT_OPTION_CODE_LEAVE = 3;
    /**
     * 禁麦麦位
     */
    public static final int SEAT_OPTION_CODE_MUTE = 4;
    /**
     * 解麦麦位
     */
    public static final int SEAT_OPTION_CODE_UN_MUTE = 5;
    /**
     * 踢人下麦
     */
    public static final int SEAT_OPTION_CODE_KICK_OFF = 6;

    /**
     * 我申请上麦
     */
    public static final int SEAT_OPTION_CODE_ME_REQUEST_SPEAK = 7;

    /**
     * 同意申请上麦
     */
    public static final int SEAT_OPTION_CODE_AGREE_REQUEST_SPEAK = 8;

    /**
     * 拒绝申请上麦
     */
    public static final int SEAT_OPTION_CODE_REJECT_REQUEST_SPEAK = 9;

    /**
     * 取消申请上麦
     */
    public static final int SEAT_OPTION_CODE_CANCEL_REQUEST_SPEAK = 10;
}
