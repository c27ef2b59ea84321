/*
 * Callbacks that MessageProcessor implements for decoded message batches: live and sync delivery,
 * plain inserts, channel refresh requests, plus translation results through TranslateCallback.
 */
package com.minetix.platform.chat.data.facade;

import com.minetix.platform.chat.data.model.message.ChatMessage;
import com.minetix.platform.foudation.translate.callback.TranslateCallback;

import java.util.List;

public interface MessageProcessorCallback extends TranslateCallback {
    void onMessageForChat(List<ChatMessage> messages, boolean isOnline);
    void onMessageSync(List<ChatMessage> messages);
    void onInsert(List<ChatMessage> messages);
    void onNotifyUI(String channelId, int channelType);
}
