/*
 * Field holder for one channel's sync state; channelId starts empty and lastReadMsgId starts at
 * boxed 0, while the other references start null.
 */
package com.minetix.platform.chat.data.api.model;

import com.minetix.platform.chat.data.model.message.ChatMessage;

import java.util.List;

public class ChannelInfoSyncModel {
    public String channelId = "";
    public Long lastReadMsgId = 0l;
    public int channelType;
    public int unreadCount;
    public ChatMessage selfLastMessage;
    public List<ChatMessage> selfLastVisibleMessage;
    public List<Long> atMeMsgIds;

}
