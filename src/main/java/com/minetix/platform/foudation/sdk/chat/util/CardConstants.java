package com.minetix.platform.foudation.sdk.chat.util;

/**
 * 膏药卡状态
 */
public class CardConstants {

    //正常使用
    public static final int NORMAL = 0;
    //使用完毕的状态
    public static final int COMPLETED = 1;
    //超时状态
    public static final int OVERTIME = 2;

    //红包
    public static final int RED_PACKET = 3;

}
