/*
 * Wraps one page of chat history for display. Construction first fixes the gap threshold and then
 * builds a display list from the given messages. In that list a time-marker message sits above the
 * oldest message and before any message that follows its predecessor by more than the threshold.
 * While building the list, it collects sender ids missing from the contact cache and asks the
 * contact service to load them. The unchanged input list and the paging values (hasMore, isLasted,
 * minSeq) are kept beside the display list as plain fields.
 */
package com.minetix.platform.chat.data.facade;

import com.minetix.platform.chat.data.config.ChatConfigImpl;
import com.minetix.platform.chat.data.model.message.ChatMessage;
import com.minetix.platform.chat.data.model.message.MessageConstants;
import com.minetix.platform.chat.data.model.message.MessageForTime;
import com.minetix.platform.foudation.data.model.UserInfo;
import com.minetix.platform.foudation.logic.service.CommonServiceManager;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class ZMMessage {
    private static final String TAG = "ZMMessage";

    /**
     * Display list: the messages with time markers inserted, rebuilt on each setChatMessages call.
     */
    private List<ChatMessage> mChatMessages;
    /**
     * The list exactly as passed in, stored by reference rather than copied.
     */
    private List<ChatMessage> mOriginMessages;
    /**
     * The single-argument constructor leaves this true, isLasted false and minSeq 0.
     */
    private boolean hasMore = true;
    private boolean isLasted = false;
    private long minSeq;
    /**
     * Gap threshold in milliseconds; 0 means it has not been computed yet.
     */
    private long intervalTime = 0L;

    public ZMMessage(List<ChatMessage> messages) {
        // Must run before setChatMessages, because marker insertion compares gaps against
        // intervalTime; with it still 0, every positive gap would get a marker.
        resetIntervalTime();
        setChatMessages(messages);
    }

    public ZMMessage(List<ChatMessage> messages, boolean hasMore, boolean isLasted, long minSeq) {
        resetIntervalTime();
        setChatMessages(messages);
        this.hasMore = hasMore;
        this.isLasted = isLasted;
        this.minSeq = minSeq;
    }

    /**
     * Runs only while intervalTime is 0, so the value is fixed once per instance. A configured 300
     * (seconds) becomes 300000 ms; a configured value of 0 or less falls back to
     * MessageConstants.MSG_SHOW_TIME_INTERVAL.
     */
    private void resetIntervalTime() {
        if (intervalTime == 0L) {
            // configured interval is in seconds
            long configIntervalTime = ChatConfigImpl.INSTANCE.getMessageIntervalTime();
            if (configIntervalTime > 0L) {
                intervalTime = configIntervalTime * 1000L;
            } else {
                intervalTime = MessageConstants.MSG_SHOW_TIME_INTERVAL;
            }
        }
    }

    /**
     * A null list throws NullPointerException at the isEmpty check in the builder.
     */
    public void setChatMessages(List<ChatMessage> messages) {
        mOriginMessages = messages;
        mChatMessages = addMessageTimeAndUpdateContactsToCache(messages);
    }

    public List<ChatMessage> getChatMessages() {
        return mChatMessages;
    }

    private static MessageForTime createTimeMessage(ChatMessage msg) {
        MessageForTime timeMsg = new MessageForTime();
        // Negated server time as id, so two markers made from messages with equal server time
        // share an id.
        timeMsg.setMsgId(-msg.getServerTime());
        timeMsg.setServerTime(msg.getServerTime());
        return timeMsg;
    }

    public List<ChatMessage> getOriginMessages() {
        return mOriginMessages;
    }

    public void setOriginMessages(List<ChatMessage> mOriginMessages) {
        this.mOriginMessages = mOriginMessages;
    }

    public boolean hasMore() {
        return hasMore;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public boolean isLasted() {
        return isLasted;
    }

    public void setLasted(boolean isLasted) {
        this.isLasted = isLasted;
    }

    public long getMinSeq() {
        return minSeq;
    }

    public void setMinSeq(long minSeq) {
        this.minSeq = minSeq;
    }

    /**
     * Walks from last to first and prepends, so output keeps input order; gaps are
     * later-minus-earlier, which assumes ascending server time. Example with interval 300000 and
     * times 1000, 2000, 400000: i=2 adds 400000; i=1 sees 398000 > 300000, prepends
     * marker(400000), then 2000; i=0 sees 1000, no marker, adds 1000; finally marker(1000) goes
     * first.
     */
    private List<ChatMessage> addMessageTimeAndUpdateContactsToCache(final List<ChatMessage> historyMsgList) {
        LinkedList<ChatMessage> messages = new LinkedList<>();
        ConcurrentHashMap<String, UserInfo> contacts = CommonServiceManager.getInstance().getContactService().getContactCache();
        Set<String> waitForLoadContactUids = new HashSet<>();

        if (!historyMsgList.isEmpty()) {
            // Locks the input list itself, which only excludes other code that also synchronizes
            // on this list object.
            synchronized (historyMsgList) {
                ChatMessage currentMsg;
                ChatMessage lastMsg = null;
                for (int i = historyMsgList.size() - 1; i >= 0; i--) {
                    currentMsg = historyMsgList.get(i);
                    if ((lastMsg != null) && (lastMsg.getServerTime() - currentMsg.getServerTime() > intervalTime)) {
                        messages.addFirst(createTimeMessage(lastMsg));
                    }
                    messages.addFirst(currentMsg);
                    lastMsg = currentMsg;

                    // The null check comes first because ConcurrentHashMap.get throws on a null
                    // key; the set makes each missing id requested once per call.
                    if (currentMsg.getSenderUserId() != null && contacts.get(currentMsg.getSenderUserId()) == null) {
                        waitForLoadContactUids.add(currentMsg.getSenderUserId());
                    }
                }

                //add earliest timestamp
                if (lastMsg != null) {
                    messages.addFirst(createTimeMessage(lastMsg));
                }
            }
        }

        // The returned list does not depend on the result of this load request.
        if (!waitForLoadContactUids.isEmpty()) {
            //lazy load user info for chat contacts
            CommonServiceManager.getInstance().getContactService().findContactsForDB(new ArrayList<>(waitForLoadContactUids));
        }

        // Empty input yields an empty list with no markers and no load request.
        return messages;
    }
}
