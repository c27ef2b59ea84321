/*
 * Wraps a MessageProcessor that exists only between account initialization and release. On top of
 * it, exposes sending, read receipts, sequence tracking, channel registration and record queries.
 * On initialization the processor is built with the channel info service's message callback and
 * installed as the callback of the connection's message parser. It is also registered for chat
 * translation callbacks. If the connection already reports status 1, the parser is told about the
 * connection at once. Every public method checks the processor first and returns a neutral value
 * when it is absent. Two LiveData flags, one for outgoing messages and one for finished unread
 * fetches, live for the whole service and are not reset across accounts.
 */
package com.minetix.platform.chat.data.service;

import androidx.lifecycle.MutableLiveData;

import com.minetix.platform.base.kernel.core.BaseService;
import com.minetix.platform.base.log.BLog;
import com.minetix.platform.chat.data.callback.SendMessageCallback;
import com.minetix.platform.chat.data.facade.MessageProcessor;
import com.minetix.platform.chat.data.facade.MessageProcessorCallback;
import com.minetix.platform.chat.data.facade.ZMMessageLiveData;
import com.minetix.platform.chat.data.model.LocalNewMessageSection;
import com.minetix.platform.chat.data.model.UnreadMessageBean;
import com.minetix.platform.chat.data.model.message.ChatMessage;
import com.minetix.platform.chat.data.model.message.MessageRecord;
import com.minetix.platform.foudation.config.SDKUseManager;
import com.minetix.platform.foudation.logic.mms.ConnectController;
import com.minetix.platform.foudation.logic.service.CommonServiceManager;
import com.minetix.platform.foudation.sdk.chat.card.SystemCardUserInfo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MessageService extends BaseService {
    private static final String TAG = "MessageService";
    private MessageProcessor mMessageProcessor;
    /**
     * Set to true after each send, prepare or prepared send that reaches the processor;
     * setSendMessage can post any value.
     */
    private MutableLiveData<Boolean> mSendMessage = new MutableLiveData<>();
    /**
     * Written only through setUnreadMessageGetFinish; this class never reads it.
     */
    private MutableLiveData<Boolean> mUnreadMessageGetFinish = new MutableLiveData<>();

    public MessageService() {
    }

    @Override
    protected void onAccountInitialized() {
        // With chat disabled no processor is created, so every method below takes its fallback.
        if (SDKUseManager.INSTANCE.getChatUnUse()) return;
        // Messages the processor handles are reported through the channel info service's callback.
        mMessageProcessor = new MessageProcessor(ChatServiceManager.getInstance().getChannelInfoService().getMessageCallback());
        // Installing the processor as the parser's callback routes parsed incoming messages into
        // it.
        ConnectController.getInstance().getMessageParser().setCallback(mMessageProcessor);
        // status 1: already connected
        if (ConnectController.getInstance().getStatus() == 1) {
            // Replays the connected event, since a connection that came up before this point would
            // otherwise never reach the new callback.
            ConnectController.getInstance().getMessageParser().onConnectionConnected();
        }
        CommonServiceManager.getInstance().getProfileService().addTranslateCallback("chat", mMessageProcessor);
    }

    @Override
    protected void onAccountRelease() {
        // Detaching the parser first keeps parsed messages from reaching the processor that is
        // being dropped.
        ConnectController.getInstance().getMessageParser().setCallback(null);
        mMessageProcessor = null;
    }

    public MessageProcessorCallback getMessageProcessorCallback() {
        return mMessageProcessor != null ? mMessageProcessor : null;
    }

    public void onNotifyUI() {
        if (mMessageProcessor != null)
            mMessageProcessor.onNotifyUI();
    }

    public long queryMaxSeqId(String channelId, int channelType) {
        if (mMessageProcessor != null)
            return mMessageProcessor.getMaxSeqId(channelId, channelType);
        // Zero when no processor exists.
        return 0;
    }

    public void sendMessage(ChatMessage item, SendMessageCallback callback) {
        if (mMessageProcessor != null){
            mMessageProcessor.sendMessage(item, callback);
            // postValue delivers on the main thread, and several posts before delivery leave
            // observers with only the last value.
            mSendMessage.postValue(true);
        }
    }

    public void resend(ChatMessage item) {
        if (mMessageProcessor != null)
            mMessageProcessor.resend(item);
    }

    public void prepareMessage(ChatMessage item) {
        if (mMessageProcessor != null){
            mMessageProcessor.prepareMessage(item);
            mSendMessage.postValue(true);
        }
    }

    public void sendPrepareMessage(ChatMessage item, boolean isRedPacket, boolean isPb) {
        if (mMessageProcessor != null){
            mMessageProcessor.sendPrepareMessage(item, isRedPacket, isPb);
            mSendMessage.postValue(true);
        }
    }

    public void setSendMessage(boolean isLatest) {

        // Lets callers post false as well as true, unlike the send paths, which only post true.
        mSendMessage.postValue(isLatest);
    }

    public MutableLiveData<Boolean> getSendMessage() {

        return mSendMessage;
    }

    public void sendRead(String channelID, int channelType) {
        if (mMessageProcessor != null)
            mMessageProcessor.sendRead(channelID, channelType);
    }

    public void putMinSeq(String channelID, int channelKey, long minSeq) {
        if (mMessageProcessor != null)
            mMessageProcessor.putMinSeq(channelID, channelKey, minSeq);
    }

    public boolean getChannelMessages(String channelId, int channelType, Boolean isPull) {
        if (mMessageProcessor != null)
            return mMessageProcessor.getMessagesByChannelId(channelId, channelType, isPull);
        // False when there is no processor, so nothing is loaded.
        return false;
    }

    public List<UnreadMessageBean> queryChatRecordIds(List<Long> unreadRecordMsgIds) {
        if (mMessageProcessor != null)
            return mMessageProcessor.queryChatRecordIds(unreadRecordMsgIds);
        // Null rather than an empty list without a processor, so callers must check for null.
        return null;
    }

    public UnreadMessageBean queryChatRecordById(String channelId, int channelType, long unreadRecordMsgId, String MyUid) {
        if (mMessageProcessor != null)
            return mMessageProcessor.queryChatRecordById(channelId, channelType, unreadRecordMsgId, MyUid);
        return null;
    }

    public boolean getChannelLasted(String channelId, int channelType) {
        if (mMessageProcessor != null)
            return mMessageProcessor.getChannelLasted(channelId, channelType);
        return false;
    }

    public void updateChannelLasted(String channelId, int channelType) {
        if (mMessageProcessor != null)
            mMessageProcessor.updateChannelLasted(channelId, channelType);
    }

    public void clearChannelLasted(String channelId, int channelType) {
        if (mMessageProcessor != null)
            mMessageProcessor.clearChannelLasted(channelId, channelType);
    }

    public boolean updateTargetSeq(String channelId, int channelType, long messageSeq) {
        if (mMessageProcessor != null)
            return mMessageProcessor.updateTargetSeq(channelId, channelType, messageSeq);
        // Without a processor this returns true, whereas the other boolean queries here return
        // false.
        return true;
    }

    public void removeMessageObservableCache(String channelId, int channelType) {
        if (mMessageProcessor != null)
            mMessageProcessor.removeMessageObservableCache(channelId, channelType);
    }

    public void deleteMessage(ChatMessage chatMessage) {
        if (mMessageProcessor != null)
            mMessageProcessor.deleteMessage(chatMessage);
    }

    public boolean getContactTargetMessages(String channelId, int channelType, long messageSeq) {
        if (mMessageProcessor != null)
            return mMessageProcessor.getTargetMessagesByChannelId(channelId, channelType, messageSeq);
        return false;
    }

    public MutableLiveData<Boolean> getUnreadMessageGetFinish() {

        return mUnreadMessageGetFinish;
    }

    public void setUnreadMessageGetFinish(boolean isFinished) {

        mUnreadMessageGetFinish.postValue(isFinished);
    }

    public ZMMessageLiveData register(String channelId, int channelType) {
        // The fallback ZMMessageLiveData is not stored here, so a later call returns a different
        // object.
        return mMessageProcessor != null ? mMessageProcessor.register(channelId, channelType) : new ZMMessageLiveData(channelType, channelId);
    }

    public MutableLiveData<LocalNewMessageSection> registerLocalNewMessageSection(String channelId, int channelType) {
        // The fallback is a new, unstored LiveData, so nothing in this class ever posts a section
        // to it.
        return mMessageProcessor != null ? mMessageProcessor.registerLocalNewMessageSection(channelId, channelType) : new MutableLiveData<>();
    }

    public void unRegisterLocalNewMessageSection(String channelId, int channelType) {
        if (mMessageProcessor != null)
            mMessageProcessor.unregisterLocalNewMessageSection(channelId, channelType);
    }

    public MutableLiveData<LocalNewMessageSection> getLocalNewMessageSection(String channelId, int channelType) {
        return mMessageProcessor != null ? mMessageProcessor.getLocalNewMessageSection(channelId, channelType) : new MutableLiveData<>();
    }

    public void clearLocalNewMessageSection(String channelId, int channelType) {
        if (mMessageProcessor != null)
            mMessageProcessor.clearLocalNewMessageSection(channelId, channelType);
    }

    public long getMaxShowSeq(String channelId, int channelType) {
        return mMessageProcessor != null ? mMessageProcessor.getMaxShowSeq(channelId, channelType) : 0;
    }

    public List<ChatMessage> queryLastMessage(int channelType, String channelId, int unreadMsgCount) {
        // Arguments reach the processor in channelId, channelType order, the reverse of this
        // method's signature; with no processor an empty list is returned.
        return mMessageProcessor != null ? mMessageProcessor.queryLastMessage(channelId, channelType, unreadMsgCount) : new ArrayList<>();
    }


    public void updateContact(SystemCardUserInfo systemCardUserInfo) {
        if (mMessageProcessor != null) {
            mMessageProcessor.updateContact(systemCardUserInfo);
        }
    }

    public void updateClaimed(long msgNo) {
        if (mMessageProcessor != null) {
            mMessageProcessor.updateClaimed(msgNo);
        }
    }

    public void updateRedPacketMessages(List<ChatMessage> messages) {
        if (mMessageProcessor != null) {
            mMessageProcessor.updateRedPacketMessages(messages);
        }
    }

    public MessageRecord queryMessageRecord(long msgNo) {

        // Null when no processor exists.
        return mMessageProcessor != null ? mMessageProcessor.queryMessageRecord(msgNo) : null;
    }

    public void sendDeleteChannelCommand(String channelId, int channelType) {
        if (mMessageProcessor != null) {
            try {
                // Builds a payload holding channelId and channelType; for example, channelId c1
                // and channelType 2 give a two-field object carrying c1 and 2.
                JSONObject commandObj = new JSONObject();
                commandObj.put("channelId", channelId);
                commandObj.put("channelType", channelType);
                // command type 3: delete channel
                mMessageProcessor.sendCommandInfo(3, commandObj.toString());
            } catch (JSONException e) {
                // A failure while building the payload is logged and no command is sent.
                BLog.printErrStackTrace(TAG, e, "sendDeleteChannelCommand error: ");
            }
        }
    }
}
