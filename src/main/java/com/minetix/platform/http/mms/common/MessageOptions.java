/*
 * Holds the timeout for sending messages at the lower layer; the constructor sets it and
 * afterwards it can only be read.
 */
package com.minetix.platform.http.mms.common;

/**
 *
 * 消息发送参数设置
 *
 */
public class MessageOptions {

    /** 底层消息发送超时设置 */
    private int timeForSendMessageTimeOut = 10;

    public MessageOptions(int timeout) {
        timeForSendMessageTimeOut = timeout;
    }

    public int getTimeForSendMessageTimeOut() {
        return timeForSendMessageTimeOut;
    }
}
