/*
 * Selection flags for channels; the in/not-in pair and the contact select type both use the value
 * 1.
 */
package com.minetix.platform.chat.data.util;

public class ChannelSelectUtil {

    /**
     * 选择类型:在什么内部，还是不在什么内部
     */
    public static final int CHANNEL_TYPES_IN = 1;
    public static final int CHANNEL_TYPES_NOT_IN = 2;

    public static final int CONTACT_SELECT_TYPE_CHANNEL_ONLY = 1;
}
