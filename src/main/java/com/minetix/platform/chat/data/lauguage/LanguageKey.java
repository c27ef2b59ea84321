/*
 * Holds the string keys under which chat text is looked up. The code here only holds the values,
 * and these values, not the field names, are what any lookup matches. The values in this class are
 * distinct, and their numbers do not follow declaration order. The Chinese comments give the text
 * each key stands for where known.
 */
package com.minetix.platform.chat.data.lauguage;

public class LanguageKey {
    /**
     * 搜索
     */
    public static final String KEY_SEARCH_HINT = "zmxt_chat_1";

    /**
     * [匹配的好友]
     */
    public static final String KEY_ONLY_SHOW_FRIEND = "zmxt_chat_friend_1";

    /**
     * [你]
     */
    public static final String KEY_TIP_YOU = "zmxt_chat_3";

    /**
     * [好友]
     */
    public static final String KEY_FRIEND = "zmxt_chat_4";

    /**
     * [群聊]
     */
    public static final String KEY_GROUP_CHAT = "zmxt_chat_5";

    /**
     * [翻译]
     */
    public static final String KEY_TRANSLATE = "zmxt_chat_6";

    /**
     * [红包]
     */
    public static final String KEY_RED_PACKAGE = "zmxt_chat_10";

    /**
     * [拍照]
     */
    public static final String TAKE_PHOTO = "zmxt_chat_11";

    /**
     * [相册]
     */
    public static final String ALBUM = "zmxt_chat_12";

    /**
     * Fields named after their own value: renaming one changes no lookup, while editing the string
     * changes which text is fetched.
     */
    public static final String zmxt_chat_58 = "zmxt_chat_58";
    public static final String zmxt_chat_59 = "zmxt_chat_59";
    public static final String zmxt_chat_60 = "zmxt_chat_60";
    /**
     * [草稿]
     */
    public static final String TIP_DRAFT = "zmxt_chat_8";

    /*
     * [聊天气泡皮肤]
     */
    public static final String CHAT_BUBBLE_SKIN = "zmxt_chat_13";

    /*
    * [确认删除]
    */
    public static final String CHAT_CONVERSATION_CONFIRM_DELETION = "zmxt_chat_14";

    /**
     * [最近联系人]
     */
    public static final String RECENT_CONTACTS = "zmxt_chat_15";

    /**
     * [新聊天]
     */
    public static final String MENU_NEW_CHAT = "zmxt_chat_16";
    /**
     * [ok]
     */
    public static final String KEY_OK = "zmxt_chat_17";

    /**
     * [取消]
     */
    public static final String KEY_CANCEL = "zmxt_chat_18";

    /**
     * [发送至]
     */
    public static final String SEND_TO = "zmxt_chat_19";

    /**
     * [发送]
     */
    public static final String SEND = "zmxt_chat_20";

    /**
     * [信息太长了]
     */
    public static final String KEY_CHAT_MESSAGE_CHARACTER_MUCH = "zmxt_chat_21";
    /**
     * [您已达到贵族该项权限上限]
     */
    public static final String KEY_CHAT_MESSAGE_LORD_LIMIT = "zmxt_chat_22";
    /**
     * [发送消息太过频繁]
     */
    public static final String KEY_CHAT_MESSAGE_FREQUENCY_LIMIT = "zmxt_chat_23";

    /**
     * [新消息提醒]
     */
    public static final String NEW_MESSAGE_ALERT = "zmxt_chat_24";

    /**
     * [拷贝]
     */
    public static final String KEY_COPY = "zmxt_chat_53";

    /**
     * [回复]
     */
    public static final String KEY_REPLY = "zmxt_chat_54";

    /**
     * [举报]
     */
    public static final String KEY_REPORT = "zmxt_chat_55";

    /**
     * [引用消息找不到了]
     */
    public static final String KEY_QUOTE_MESSAGE_NOT_FOUND = "zmxt_chat_56";

    /**
     * 给TA点赞
     */
    public static final String KEY_CHAT_GIVE_LIKE = "zmxt_chat_118";

    /**
     * 收藏记录
     */
    public static final String KEY_CHAT_COLLECTION_RECORD = "zmxt_chat_119";

    /**
     * 领取成功
     */
    public static final String KEY_CHAT_Claim_successful = "zmxt_chat_120";

    /**
     * 已领取
     */
    public static final String KEY_CHAT_Already_claimed = "zmxt_chat_121";

    /**
     * 领取全部
     */
    public static final String KEY_CHAT_All_claimed = "zmxt_chat_122";

    /**
     * 已超过领取时间
     */
    public static final String KEY_CHAT_Expired = "zmxt_chat_123";

    /**
     * 已领取:
     */
    public static final String KEY_CHAT_Claimed_count = "zmxt_chat_124";

    /**
     * 暂无领取记录
     */
    public static final String KEY_CHAT_GOLDEN_EGG_NO_DATA = "zmxt_chat_125";
    /**
     * 送礼
     */
    public static final String KEY_CHAT_GIFT = "zmxt_chat_113";

    /**
     * 发送
     */
    public static final String KEY_CHAT_GIFT_SEND = "zmxt_chat_114";

    /**
     * 赠送给TA
     */
    public static final String KEY_CHAT_GIFT_SEND_INPUT_HINT = "zmxt_chat_115";

    /**
     * Undocumented key; its value is the only fact the code gives about it.
     */
    public static final String KEY_CHAT_GOLDEN_EGG = "zmxt_chat_116";

    /**
     * Number 127 follows 125 and 116 in this block; 126 is not used by any constant here.
     */
    public static final String KEY_CHAT_CLAIM = "zmxt_chat_127";

    /**
     * 确定
     */
    public static final String KEY_CHAT_CONFIRM = "zmxt_chat_128";

    /**
     * Distinct from NEW_MESSAGE_ALERT; changing either value leaves the other untouched.
     */
    public static final String KEY_LAST_NEW_MESSAGE_ALERT = "zmxt_chat_132";

    /**
     * [被举报的用户]
     */
    public static final String KEY_REPORT_AVATAR = "zmxt_chat_81";

    /**
     * [查看]
     */
    public static final String KEY_LOOK = "zmxt_chat_79";

    /**
     * [前往聊天]
     */
    public static final String KEY_GO_TO_CHAT = "zmxt_chat_80";

    /**
     * [加好友]
     */
    public static final String KEY_ADD_FRIEND = "zmxt_chat_82";

    /**
     * [删除好友]
     */
    public static final String KEY_DELETE_FRIEND = "zmxt_chat_83";

    /**
     * [申请添加好友]
     */
    public static final String KEY_REQUEST_FRIEND = "zmxt_chat_85";

    /**
     * [所有成员]
     */
    public static final String KEY_ALL_MEMBER_TITLE = "zmxt_chat_88";

    /**
     * [@所有人]
     */
    public static final String KEY_AT_ALL = "zmxt_chat_87";

    /**
     * [选择提醒的人]
     */
    public static final String KEY_SELECT_MEMBER_TITLE = "zmxt_chat_89";

    /**
     * [有人@我]
     */
    public static final String KEY_AT_ME_CONTENT = "zmxt_chat_90";

    /**
     * Paired by number with KEY_AT_ME_CONTENT (90) but a separate entry.
     */
    public static final String KEY_AT_ME_TIP = "zmxt_chat_91";

    public static final String zmxt_chat_92 = "zmxt_chat_92";

    /**
     * Undocumented; the name alone does not fix what the text says.
     */
    public static final String KEY_SEND_IMG_CONFIG = "zmxt_chat_93";

    /**
     * [图片]
     */
    public static final String KEY_MSG_PIC_SUMMARY = "zmxt_chat_94";

    /**
     * [请先启用存储空间权限]
     */
    public static final String KEY_REQUEST_STORAGE_PERMISSION = "zmxt_chat_95";

    /**
     * [图片危害公共安全，未发送]
     */
    public static final String KEY_PIC_NOT_SAFETY = "zmxt_chat_96";

    /**
     * [删除]
     */
    public static final String KEY_DELETE = "zmxt_chat_97";

    /**
     * [聊天]
     */
    public static final String KEY_CHAT = "zmxt_chat_100";

    /**
     * Undocumented key with value zmxt_chat_101.
     */
    public static final String KEY_HAVE_COUNT = "zmxt_chat_101";


    /**
     * [发送图片]
     */
    public static final String KEY_SEND_PIC_TITLE = "zmxt_chat_110";

    /**
     * Uses number 73, unlike the neighbouring keys in the 100s.
     */
    public static final String KEY_SEND_MESSAGE_INPUT_HINT = "zmxt_chat_73";

    public static final String zmxt_chat_108 = "zmxt_chat_108";

    /**
     * [您未进入跨梯队范围，无法发送图片]
     */
    public static final String KEY_CHAT_MESSAGE_CITY_LIMIT = "zmxt_chat_111";

    public static final String zmxt_chat_112 = "zmxt_chat_112";


    /**
     * Room keys are declared from 19 down to 01 here; 18 and 22 onward follow further below.
     */
    public static final String zmxt_chat_room_19 = "zmxt_chat_room_19";

    public static final String zmxt_chat_room_17 = "zmxt_chat_room_17";

    public static final String zmxt_chat_room_16 = "zmxt_chat_room_16";

    public static final String zmxt_chat_room_15 = "zmxt_chat_room_15";

    public static final String zmxt_chat_room_14 = "zmxt_chat_room_14";

    public static final String zmxt_chat_room_13 = "zmxt_chat_room_13";

    public static final String zmxt_chat_room_12 = "zmxt_chat_room_12";

    public static final String zmxt_chat_room_11 = "zmxt_chat_room_11";

    public static final String zmxt_chat_room_10 = "zmxt_chat_room_10";

    public static final String zmxt_chat_room_09 = "zmxt_chat_room_09";

    public static final String zmxt_chat_room_08 = "zmxt_chat_room_08";

    public static final String zmxt_chat_room_07 = "zmxt_chat_room_07";

    public static final String zmxt_chat_room_06 = "zmxt_chat_room_06";

    public static final String zmxt_chat_room_05 = "zmxt_chat_room_05";

    public static final String zmxt_chat_room_04 = "zmxt_chat_room_04";

    public static final String zmxt_chat_room_03 = "zmxt_chat_room_03";

    public static final String zmxt_chat_room_02 = "zmxt_chat_room_02";

    public static final String zmxt_chat_room_01 = "zmxt_chat_room_01";

    /**
     * Plain chat keys resume here after the room block.
     */
    public static final String zmxt_chat_105 = "zmxt_chat_105";

    public static final String zmxt_chat_130 = "zmxt_chat_130";

    public static final String zmxt_chat_131 = "zmxt_chat_131";


    /**
     * The only key here that does not start with zmxt_.
     */
    public static final String KEY_NEWS_NEWS_CENTER = "chat_news_title";

    /**
     * Room key 18, declared apart from the descending room block above.
     */
    public static final String zmxt_chat_room_18 = "zmxt_chat_room_18";

    public static final String zmxt_chat_room_22 = "zmxt_chat_room_22";

    public static final String zmxt_chat_room_23 = "zmxt_chat_room_23";

    public static final String zmxt_chat_room_24 = "zmxt_chat_room_24";

    public static final String zmxt_chat_room_25 = "zmxt_chat_room_25";

    /**
     * Room keys 26 and 27 are declared without a blank line between them.
     */
    public static final String zmxt_chat_room_26 = "zmxt_chat_room_26";
    public static final String zmxt_chat_room_27 = "zmxt_chat_room_27";

    public static final String zmxt_chat_room_28 = "zmxt_chat_room_28";

    public static final String zmxt_chat_room_29 = "zmxt_chat_room_29";

    public static final String zmxt_chat_room_30 = "zmxt_chat_room_30";

    public static final String zmxt_chat_room_31 = "zmxt_chat_room_31";

    public static final String zmxt_chat_room_32 = "zmxt_chat_room_32";

    public static final String zmxt_chat_room_33 = "zmxt_chat_room_33";

    public static final String zmxt_chat_room_34 = "zmxt_chat_room_34";

    public static final String zmxt_chat_room_35 = "zmxt_chat_room_35";

    public static final String zmxt_chat_room_36 = "zmxt_chat_room_36";

    public static final String zmxt_chat_room_37 = "zmxt_chat_room_37";

    /**
     * Room keys continue at 40 after 37.
     */
    public static final String zmxt_chat_room_40 = "zmxt_chat_room_40";

    public static final String zmxt_chat_room_41 = "zmxt_chat_room_41";

}
