/*
 * Result holder filled by MessageHistoryForTimeRequestCallback.parseResponse, where absent keys
 * leave defaults from the org.json reads.
 */
package com.minetix.platform.chat.data.api.model;

import com.minetix.platform.chat.data.model.message.ChatMessage;

import java.util.List;

public class MessageHistoryForTimeResponse {
    public int channelType;
    public String channelId;
    public long previousSyncTime;
    public long currentSyncTime;
    public int page;
    public int limit;
    public List<ChatMessage> messages;
}
