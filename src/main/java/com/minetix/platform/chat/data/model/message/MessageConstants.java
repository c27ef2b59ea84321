/*
 * Shared integer and string codes for chat: channel kinds, message states, show types, sdk types,
 * system card types, paging sizes, menu actions and mention kinds. The groups overlap in value:
 * MSG_TEXT and MSG_SINGLE_CHAT are both 1, and MSG_PIC and MSG_GROUP_CHAT are both 2. A code
 * therefore only has meaning together with the field it is compared against.
 */
package com.minetix.platform.chat.data.model.message;

public final class MessageConstants {

    /**
     * 圈聊的频道类型为-1,特殊处理
     */
    public static final int MSG_COMMUNITY_CHANNEL_TYPE = -1;
    /**
     * message on the way (发送中)
     */
    public static final int MSG_STATE_SENDING = 1;
    /**
     * message failed sent (发送失败)
     */
    public static final int MSG_STATE_FAILURE = 2;
    /**
     * message sent to server successfully (发送到服务器成功)
     */
    public static final int MSG_STATE_DELIVERY = 3;
    /**
     * message withdraw (已撤销)
     */
    public static final int MSG_STATE_WITHDRAW = 4;
    /**
     * message deleted (已删除)
     */
    public static final int MSG_STATE_DELETED = 5;

    /**
     * 空
     */
    public static final int MSG_STATE_NONE = 0;

    public static final int MSG_EDIT_SYSTEM_CARD = 1001;

    public static final int MSG_FLAME_SYSTEM_CARD = 1002;

    public static final int MSG_FLAME_TREASURE_SYSTEM_CARD = 1005;

    public static final int MSG_FLAME_TREASURE_REWARD_SYSTEM_CARD = 1006;

    /**
     * 直播、报名即时文件落地消息
     */
    public static final int MSG_DATA_SYNC_CHANNEL_INFO = 100;


    /**
     * A zero-width space followed by a word joiner; both characters render with no width, and the
     * two char constants below are the same characters taken one at a time.
     */
    public static final String INVISIBLE_CONTENT = "\u200b" + "\u2060";
    public static final char INVISIBLE_SPLIT_START = '\u200b';
    public static final char INVISIBLE_SPLIT_END = '\u2060';

    public static final int SEND_READ_MAX_SIZE = 20;

    /**
     * 通用消息 action
     */
    public static final int MSG_ACTION = 0;
    /**
     * 通用消息 text
     */
    public static final int MSG_TEXT = 1;
    public static final int MSG_SINGLE_CHAT = 1;
    public static final int MSG_GROUP_CHAT = 2;
    public static final int MSG_ROOM_CHAT = 100;
    public static final int MSG_PIC = 2;
    /**
     * 语音
     */
    public static final int MSG_AUDIO = 3;
    public static final int MSG_TIME = -1000;
    /**
     * 自定义表情
     */
    public static final int MSG_STICKER = 4;
    public static final int MSG_HINT = 2000;
    public static final int MSG_SYSTEM_CARD = 1000;
    /**
     * Offsets from MSG_SYSTEM_CARD give 1004, 1007, 1008, 1009, 1010 and 1014. Where a MSG_SDK_
     * constant of the same name exists below, it has the same number.
     */
    public static final int MSG_FLAME_GATHER_SYSTEM_CARD = MSG_SYSTEM_CARD + 4;

    /**
     * GVG赛事系统卡片
     */
    public static final int MSG_GVG_SYSTEM_CARD = MSG_SYSTEM_CARD + 7;

    public static final int MSG_HELP_PUT_OUT_FIRE_SYSTEM_CARD = MSG_SYSTEM_CARD + 8;
    /**
     * This has the same value, 1008, as the constant above, so the two cannot be told apart.
     */
    public static final int MSG_HELP_PUT_OUT_FIRE_CARD = MSG_SYSTEM_CARD + 8;

    public static final int MSG_RALLY_SYSTEM_CARD = MSG_SYSTEM_CARD + 9;

    public static final int MSG_MILESTONE_SYSTEM_CARD = MSG_SYSTEM_CARD + 10;

    public static final int MSG_RED_PACKET_SYSTEM_CARD = MSG_SYSTEM_CARD + 14;

    public static final int MSG_PROPS_SYSTEM_CARD = 1011;
    public static final int MSG_GIFT_SYSTEM_CARD = 1012;
    public static final int MSG_GOLDEN_EGG_SYSTEM_CARD = 1013;

    public static final int MSG_PAGE_SIZE = 20;
    /**
     * 20 + 79 = 99 messages per sync page.
     */
    public static final int MSG_SYNC_PAGE_SIZE = MSG_PAGE_SIZE + 79;
    public static final int MSG_REQUEST_PAGE_SIZE = 500;

    public static final int MESSAGE_MENU_TYPE_COPY = 1;
    public static final int MESSAGE_MENU_TYPE_REPLY = 2;
    public static final int MESSAGE_MENU_TYPE_REPORT = 3;
    public static final int MESSAGE_MENU_TYPE_DELETE = 4;

    public static final int INVALID_CHAT = -1;

    public static final int ERROR_CODE_NOT_SAFETY = 12100001;

    /**
     * sdkTypeParam@的类型.
     */
    public static final int AT_ME_TYPE_ME = 1;
    public static final int AT_ME_TYPE_ALL = 2;
    /**
     * 1000 * 60 * 5 = 300000 ms, which is five minutes; the product is computed in int, where it
     * fits, and then widened. The field is not final, so it can be changed at runtime.
     */
    public static long MSG_SHOW_TIME_INTERVAL = 1000 * 60 * 5;
    public static final long MSG_SEQ_STARTING_VALUE = 1l;
    /**
     * The long literal matters: with an int 1 the shift count is taken modulo 32, and 1 << 62
     * would equal 1 << 30. As a long the value is 4611686018427387904, the highest bit below the
     * sign bit.
     */
    public static final long MSG_MID_STARTING_VALUE = 1l << 62;

    public static final int BOTTOM_SPRING_BOARD_GONE = -1;

    public static final int BOTTOM_SPRING_BOARD_NEW_MESSAGE_NUM = 0;


    public static final int MSG_SDK_DEFAULT = 0;
    public static final int MSG_SDK_TEXT = 1;
    public static final int MSG_SDK_PIC = 2;
    public static final int MSG_SDK_AUDIO = 3;
    public static final int MSG_SDK_COMMUNITY_SYSTEM_CARD = 1003;
    public static final int MSG_SDK_STICKER = 4;
    public static final int MSG_SDK_GROUP_CREATE = 2001;
    public static final int MSG_SDK_GROUP_ADD_MEMBER = 2002;
    public static final int MSG_SDK_SYSTEM_CARD = 1000;
    public static final int MSG_SDK_EDIT_SYSTEM_CARD = 1001;
    public static final int MSG_SDK_FLAME_SYSTEM_CARD = 1002;
    public static final int MSG_SDK_FLAME_GATHER_SYSTEM_CARD = 1004;
    public static final int MSG_SDK_FLAME_TREASURE_SYSTEM_CARD = 1005;
    public static final int MSG_SDK_GVG_SYSTEM_CARD = 1007;
    public static final int MSG_SDK_RALLY_SYSTEM_CARD = 1009;
    public static final int MSG_SDK_MILESTONE_SYSTEM_CARD = 1010;
    public static final int MSG_SDK_RED_PACKET_SYSTEM_CARD = 1014;
    public static final int MSG_SDK_FLAME_TREASURE_REWARD_SYSTEM_CARD = 1006;

    public static final int MSG_SDK_PROPS_SYSTEM_CARD = 1011;
    public static final int MSG_SDK_GIFT_SYSTEM_CARD = 1012;
    public static final int MSG_SDK_GOLDEN_EGG_SYSTEM_CARD = 1013;
}
