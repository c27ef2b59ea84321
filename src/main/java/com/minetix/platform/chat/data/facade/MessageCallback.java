package com.minetix.platform.chat.data.facade;

import com.minetix.platform.chat.data.model.message.ChatMessage;

/**
 * Told by MessageProcessor how each outgoing message fares, of each message shown, and of each
 * read mark sent; the channel list keeps its last message and unread counts from these.
 */
public interface MessageCallback {
    void onSendStart(ChatMessage message);

    void onSendSuccess(ChatMessage message);

    void onSendFailure(ChatMessage message);

    void onReceiveMessage(ChatMessage message, boolean isOnline);

    void onSendRead(String channelId, int channelType, long msgId);
}
