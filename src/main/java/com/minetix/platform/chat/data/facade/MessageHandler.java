/*
 * Runs chat work that follows connection events and message receipt, using the `MessageCache`
 * passed to the constructor. On connect, it clears the cached channel data, resends pending read
 * marks from the cache on a background task in batches of at most 20, and then signals
 * channel-info and history syncs. `ArrangementMessages` removes action messages with content "102"
 * or "104" from a received list, hands them to the cache and then to an `ActionHandler`, and
 * returns what is left.
 */
package com.minetix.platform.chat.data.facade;

import android.text.TextUtils;

import com.minetix.platform.base.rxbus.DefaultEvent;
import com.minetix.platform.base.rxbus.RxBus;
import com.minetix.platform.base.util.LList;
import com.minetix.platform.chat.data.model.ReadStatus;
import com.minetix.platform.chat.data.model.message.ChatMessage;
import com.minetix.platform.chat.data.model.message.MessageForAction;
import com.minetix.platform.chat.data.util.ChatExecutorFactory;
import com.minetix.platform.foudation.facade.SyncDispatch;
import com.minetix.platform.http.mms.ServerResponse;
import com.minetix.platform.http.mms.client.ISendCallback;
import com.minetix.platform.http.mms.client.MMSServiceSDK;
import com.minetix.platform.http.mms.common.MMSMessageFactory;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 该类为处理消息类，对于从PB中解析的数据，该类要去处理数据并分发数据。
 */
public class MessageHandler {

    /**
     * Tag used when posting the history-sync event on `RxBus` after a connection is made.
     */
    public static final String CURRENT_HISTORY_MESSAGE_SYNC = "current_history_message_sync";
    private static final String TAG = "MessageHandler";
    private MessageProcessorCallback mMessageCallback;
    MessageCache mMessageCache;

    public MessageHandler(MessageProcessorCallback messageProcessorCallback, MessageCache messageCache) {
        mMessageCallback = messageProcessorCallback;
        mMessageCache = messageCache;
    }

    public void onConnectionConnected() {
        // 已读发送成功后清理缓存，失败则等待连接后再次发送
        mMessageCache.clearChannelLasted();
        // `sendReads` only queues a task, so the two sync signals below can go out before any read
        // marks are sent.
        sendReads();
        SyncDispatch.getInstance().setEvent(ChatSyncDispatchConstants.EVENT_CHANNEL_INFO_SYNC);
        RxBus.getInstance().post(new DefaultEvent(), CURRENT_HISTORY_MESSAGE_SYNC);
    }

    private void sendReads() {
        // Pending reads are queried and sent on the local chat executor, not on the caller's
        // thread.
        ChatExecutorFactory.execLocalTask(() -> {
            List<ReadStatus> statuses = mMessageCache.queryReads();
            if (LList.isEmpty(statuses)) {
                return;
            }

            // Twenty or fewer statuses go out in one frame, with no sublist views.
            if (statuses.size() <= 20) {
                innerSendRead(statuses);
                return;
            }

            // 针对超过已读最大数值，分批发送已读
            int size = statuses.size();
            int trunkSize = 20;
            // Larger sets are cut into slices of 20. For example, 45 statuses give [0,20), [20,40)
            // and [40,45), which means three sends, each with its own seq.
            for (int start = 0; start < size; start += trunkSize) {
                innerSendRead(statuses.subList(start,
                    Math.min(size, start + trunkSize)));
            }
        });
    }

    /**
     * 发送已读消息(已读成功后，删除缓存)
     *
     * @param statuses 已读消息集合
     */
    private void innerSendRead(final List<ReadStatus> statuses) {
        // A fresh seq is taken for each batch and used both for the transport send and as the
        // frame's request id.
        final short seq = MMSMessageFactory.getNextSeq();
        MMSServiceSDK.get().send(seq, Message2PBConvert.createRead(seq, statuses), new ISendCallback() {
            @Override
            public void onSuccess(ServerResponse response) {
                // Only the statuses of this batch are removed from the cache. A failed batch stays
                // cached and is queried again by the next `sendReads` call.
                mMessageCache.deleteReads(statuses);
            }

            @Override
            public void onFailure() {
                // 失败不处理，缓存保留到下次连接后再发送
            }
        });
    }


    /**
     * 消息的整理，对于很多消息，不是直接可以传递到前台处理，需要后台做一定的数据整理才能处理。
     *
     * @param chatMessages 收到的消息实体
     */
    public List<ChatMessage> ArrangementMessages(ActionHandler actionHandler, List<ChatMessage> chatMessages, boolean isReceiveTime) {
        // The given list is changed in place through its iterator, so it must support removal. The
        // returned list is that same object, minus the extracted action messages.
        List<MessageForAction> actionMessages = new ArrayList<>();
        Iterator<ChatMessage> iterator = chatMessages.iterator();
        while (iterator.hasNext()) {
            ChatMessage message = iterator.next();
            if (message instanceof MessageForAction) {
                // Only action messages whose content is exactly "102" or "104" are taken out.
                // Other action messages, and all non-action messages, stay in the list.
                if ((TextUtils.equals(message.getContent(), "102")
                        || TextUtils.equals(message.getContent(), "104"))) {
                    // 交由缓存处理后，从消息列表中移出
                    mMessageCache.onReceive(message);
                    actionMessages.add((MessageForAction) message);
                    iterator.remove();
                }
            }
        }
        // Handlers run only after the whole list is scanned, in the order the messages were found,
        // and receive `isReceiveTime` unchanged.
        refreshMessages(actionMessages, actionHandler, isReceiveTime);
        return chatMessages;
    }

    /**
     * 针对行为即可感知的消息处理
     */
    public void refreshMessages(List<MessageForAction> actionMessages, ActionHandler actionHandler, boolean isReceiveTime) {
        // Each action goes to `handleAction` in list order, and an empty list makes no calls.
        for (int i = 0; i < actionMessages.size(); i++) {
            actionHandler.handleAction(actionMessages.get(i), isReceiveTime);
        }
    }

    /**
     * 用于处理行为消息，目前只做判断，不做处理。
     */
    public void dealActionMessages(List<MessageForAction> actionMessages, ActionHandler actionHandler) {
        List<String> channelRedList = new ArrayList<>();
        List<String> allReadList = new ArrayList<>();
        for (int i = 0; i < actionMessages.size(); i++) {
            MessageForAction message = actionMessages.get(i);
            if (!TextUtils.equals(message.getContent(), "102")
                    && !TextUtils.equals(message.getContent(), "104")
                    && !TextUtils.equals(message.getContent(), "103")) {
                TextUtils.equals(message.getContent(), "105");
            }
        }
        LList.isEmpty(channelRedList);
        LList.isEmpty(allReadList);
    }
}
