/*
 * Integer codes, 1 to 7 with no repeats, naming how the chat page is opened, closed, hidden or
 * shown again when moving between the game, the native app, a player's avatar, a system card and
 * the alliance join button.
 */
package com.minetix.platform.chat.data.unity.comm.util;

public class ChatUnityConstants {
    /**
     * 打开聊天页面
     */
    public static final int OPEN_CHAT_FROM_GAME = 1;

    /**
     * 从app原生关闭聊天页
     */
    public static final int CLOSE_CHAT_FROM_APP = 2;

    /**
     * 关闭聊天页面-从点击头像处(带打开玩家头像)
     */
    public static final int CLOSE_CHAT_FROM_CLICK_AVATAR = 3;

    /**
     * 关闭聊天页面-返回游戏
     */
    public static final int HIDE_CHAT_FROM_GAME = 4;

    /**
     * 打开聊天页面-返回聊天
     */
    public static final int SHOW_CHAT_FROM_GAME = 5;

    /**
     * 隐藏聊天页面-打开原生名片
     */
    public static final int HIDE_CHAT_FROM_SYSTEM_CARD = 6;

    /**
     * 隐藏聊天页面-点击 加入联盟 按钮- 跳转原生界面
     */
    public static final int HIDE_CHAT_FROM_BTN_JOIN_THE_ALLIANCE = 7;
}
