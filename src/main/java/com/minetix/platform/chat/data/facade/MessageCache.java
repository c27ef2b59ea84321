/*
 * Keeps per-channel chat message state in memory in front of a message DAO: cached highest visible
 * sequence numbers, loaded sequence windows, local new-message counters and a per-channel flag.
 * Received, synced and locally added messages go through insertMessage or insertMessages, which
 * raise the cached visible maximum before writing with merge. Locally created messages take ids
 * from a counter seeded at or above the largest stored id. getMessage pages rows through a stored
 * sequence window, widens it by earlier or newer pages, saves the new window and attaches quoted
 * messages. Send outcomes rewrite stored rows, and resend reissues a failed message under a fresh
 * local id.
 */
package com.minetix.platform.chat.data.facade;

import android.database.Cursor;

import androidx.lifecycle.MutableLiveData;

import com.minetix.platform.base.kernel.account.AccountHelper;
import com.minetix.platform.base.log.BLog;
import com.minetix.platform.base.util.LList;
import com.minetix.platform.chat.data.config.ChatConfigImpl;
import com.minetix.platform.chat.data.converter.MessageRecordConverters;
import com.minetix.platform.chat.data.db.dao.ChannelInfoDao;
import com.minetix.platform.chat.data.db.dao.MessageDao;
import com.minetix.platform.chat.data.model.LocalNewMessageSection;
import com.minetix.platform.chat.data.model.MessageSection;
import com.minetix.platform.chat.data.model.ReadStatus;
import com.minetix.platform.chat.data.model.UnreadMessageBean;
import com.minetix.platform.chat.data.model.message.ChatMessage;
import com.minetix.platform.chat.data.model.message.MessageRecord;
import com.minetix.platform.chat.data.service.ChatServiceManager;
import com.minetix.platform.chat.data.translate.ChatTranslateResultBean;
import com.minetix.platform.foudation.data.model.UserInfo;
import com.minetix.platform.foudation.logic.service.CommonServiceManager;
import com.minetix.protobuf.ChatProtobuf;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

public class MessageCache {

    private static final String TAG = "MessageCache";
    private static final int MAX_REPLY_QUERY_COUNT = 500;
    /**
     * Cache of the highest visible seq per channel key, split by channel type through
     * getChatMaxSeqMap; entries are filled lazily by getMaxShowSeq and only ever raised by the
     * insert paths.
     */
    private HashMap<String, Long> mChatMaxSeq = new HashMap<>();
    private HashMap<String, Long> mGroupChatMaxSeq = new HashMap<>();
    private HashMap<String, Long> mSpecialChatMaxSeq = new HashMap<>();
    /**
     * Loaded sequence window per channel key, selected by getSeqMap; a missing or null entry makes
     * getMessage start a fresh window, and updateTargetSeq can lower its start.
     */
    private HashMap<String, MessageSection> mChatSeq = new HashMap<>();
    private HashMap<String, MessageSection> mGroupChatSeq = new HashMap<>();
    private HashMap<String, MessageSection> mSpecialChatSeq = new HashMap<>();
    private String mSelf;
    private AtomicLong mLocalId = new AtomicLong(0x4000000000000000L);//本地消息ID从2^62开始递增
    /** 本地新消息区间集合 key = channelId+channelType */
    private HashMap<String, MutableLiveData<LocalNewMessageSection>> mLocalNewMessageSection = new HashMap<>();
    /**
     * Per-channel boolean flag; a key never read or set behaves as false, and getChannelLasted
     * stores false the first time it sees a key.
     */
    private HashMap<String, Boolean> mChannelLastedMap = new HashMap<>();
    private MessageDao mMessageDao;
    private ChannelInfoDao mChannelInfoDao;

    public MessageCache() {
        mMessageDao = ChatServiceManager.getInstance().getChatDatabaseService().getMessageDao();
        mChannelInfoDao = ChatServiceManager.getInstance().getChatDatabaseService().getChannelInfoDao();
        init();
    }

    private void init() {
        mSelf = AccountHelper.getInstance().getUserId();
        // Raising the counter to the largest stored id keeps ids from later incrementAndGet calls
        // above every id already in the table; if nothing stored exceeds the 2^62 start, the start
        // stays.
        long id = mMessageDao.getMaxMsgId();
        if (id > mLocalId.get()) {
            mLocalId.set(id);
        }
        // A failure while resetting sending rows is only logged, so construction still completes
        // and the cache stays usable.
        try {
            updateFailures();
        } catch (Exception e) {
            BLog.e(TAG, "updateFailures error: %s", e.toString());
        }
    }

    /**
     * 把自己所有Sending的消息全部修改为Fail
     */
    public void updateFailures() {
        mMessageDao.updateFailures(mSelf, 1, 2);
    }

    /**
     * Returns true when a row with this msgId already existed; the count is taken before the
     * insert because afterwards it would always be at least one.
     */
    public boolean onReceive(ChatMessage message) {
        //是否为重复推送的消息
        boolean isRepeatPush = queryCount(message.getMsgId()) > 0;
        insertMessage(message);
        return isRepeatPush;
    }

    public void onMessageSync(String channelId, int channelType, List<ChatMessage> list) {
        insertMessages(list);
    }

    public int queryCount(long id) {
        return mMessageDao.queryCount(id);
    }

    /**
     * getMaxShowSeq runs first so the cache is loaded from the database before the comparison;
     * only a visible message with a higher seq raises the cached maximum, e.g. cached 40 and
     * incoming visible seq 41 caches 41, while seq 39 leaves 40.
     */
    public void insertMessage(ChatMessage message) {
        if (message != null) {
            message.prepare2DB();
            long maxSeq = getMaxShowSeq(message.getChannelId(), message.getChannelType());
            if (message.isShow() && maxSeq < message.getSeqId()) {
                getChatMaxSeqMap(message.getChannelType())
                        .put(ChannelConstants.INSTANCE.getObserverKey(message.getChannelId(), message.getChannelType()), message.getSeqId());
            }
            mMessageDao.insertWithMergeList(Collections.singletonList(message));
        }

    }

    public void onlyInsertMessage(ChatMessage message) {
        mMessageDao.insertMessage(message);
    }

    /**
     * The list handed to the DAO is a new ArrayList holding the same message objects, so the
     * prepare2DB changes made in the loop are what gets written; an empty or null list writes
     * nothing.
     */
    public void insertMessages(List<ChatMessage> list) {
        if (list != null && !list.isEmpty()) {
            List<ChatMessage> messages = new ArrayList<>(list);
            for (ChatMessage message : list) {
                message.prepare2DB();
                String channelId = message.getChannelId();
                int channelType = message.getChannelType();
                // Same cache update as insertMessage, applied per message, so a batch of visible
                // seqs 10, 12, 11 over a cached 9 ends with 12 cached.
                long maxSeq = getMaxShowSeq(channelId, channelType);
                if (message.isShow() && maxSeq < message.getSeqId()) {
                    getChatMaxSeqMap(channelType)
                            .put(ChannelConstants.INSTANCE.getObserverKey(channelId, channelType), message.getSeqId());
                }
            }
            mMessageDao.insertWithMergeList(messages);
        }
    }

    /**
     * Returns the DAO's highest stored seq for the channel, not a row count despite the local
     * variable name.
     */
    public long queryLast(String channelId, int channelType) {
        long count = mMessageDao.getChatMaxSeq(channelId, channelType);
        return count;
    }

    /**
     * On a cache miss the maximum over the channel's visible show types is loaded and floored at
     * 1, so a channel with no visible rows caches and returns 1; the result is never below 1.
     */
    public long getMaxShowSeq(String channelId, int channelType) {
        String key = ChannelConstants.INSTANCE.getObserverKey(channelId, channelType);
        Long maxSeq = getChatMaxSeqMap(channelType).get(key);
        if (maxSeq == null) {
            List<Integer> showTypes = ChatConfigImpl.INSTANCE.getChannelMessageShowTypes(channelType);
            Long dbSeq = mMessageDao.getChatMaxShowSeq(channelId, channelType, showTypes);
            maxSeq = dbSeq < 1L ? 1L : dbSeq;
            getChatMaxSeqMap(channelType).put(key, maxSeq);
        }
        return maxSeq > 0 ? maxSeq : 1L;
    }

    /**
     * Channel type 1 and 2 get their own maps; every other value shares the third map.
     */
    private HashMap<String, Long> getChatMaxSeqMap(int channelType) {
        switch (channelType) {
            case 1:
                return mChatMaxSeq;
            case 2:
                return mGroupChatMaxSeq;
            default:
                return mSpecialChatMaxSeq;
        }
    }

    public long getChatMinShowSeq(String channelId, int channelType) {
        List<Integer> showTypes = ChatConfigImpl.INSTANCE.getChannelMessageShowTypes(channelType);
        return mMessageDao.getChatMinShowSeq(channelId, channelType, showTypes);
    }

    /**
     * Only a message in status 2, the failed state written by updateFailures and
     * failMessageUpdate, is resent; other statuses return false and change nothing.
     */
    public boolean resend(ChatMessage message) {
        if (message.getStatus() == 2) {
            // The old row is removed under the old msgId before a new one is assigned, otherwise
            // it could not be found; the message is then re-inserted as sending (status 1) with
            // seq one past the channel's stored maximum, e.g. stored max 57 gives seq 58.
            message.setSeqId(queryLast(message.getChannelId(), message.getChannelType()) + 1);
            mMessageDao.removeMessage(message.getMsgId());
            message.setMsgId(mLocalId.incrementAndGet());
            message.setLocalMsgId(String.valueOf(System.currentTimeMillis()));
            message.setLocalSendTime(System.currentTimeMillis());
            message.setStatus(1);
            insertMessage(message);
            return true;
        }
        return false;
    }

    private List<ChatMessage> cursor2List(Cursor cursor) {
        return cursor2List(cursor, false);
    }

    private List<ChatMessage> cursor2List(Cursor cursor, boolean desc) {
        return cursor2List(cursor, desc, false);
    }

    /**
     * Column indexes are resolved once before the loop and getColumnIndexOrThrow fails fast if any
     * expected column is absent; the finally block closes the cursor on every path, including that
     * failure.
     */
    private List<ChatMessage> cursor2List(Cursor cursor, boolean desc, boolean isGame) {
        List<ChatMessage> list = new ArrayList<>();
        try {
            new MessageRecordConverters();
            int msgId = cursor.getColumnIndexOrThrow("msgId");
            int channelId = cursor.getColumnIndexOrThrow("channelId");
            int channelType = cursor.getColumnIndexOrThrow("channelType");
            int seqId = cursor.getColumnIndexOrThrow("seqId");
            int showType = cursor.getColumnIndexOrThrow("showType");
            int sdkType = cursor.getColumnIndexOrThrow("sdkType");
            int gameType = cursor.getColumnIndexOrThrow("gameType");
            int gameEventId = cursor.getColumnIndexOrThrow("gameEventId");
            int senderUserId = cursor.getColumnIndexOrThrow("senderUserId");
            int badged = cursor.getColumnIndexOrThrow("badged");
            int status = cursor.getColumnIndexOrThrow("status");
            int content = cursor.getColumnIndexOrThrow("content");
            int sdkTypeParam = cursor.getColumnIndexOrThrow("sdkTypeParam");
            int localMsgId = cursor.getColumnIndexOrThrow("localMsgId");
            int serverTime = cursor.getColumnIndexOrThrow("serverTime");
            int localSendTime = cursor.getColumnIndexOrThrow("localSendTime");
            int replyId = cursor.getColumnIndexOrThrow("replyId");
            int topId = cursor.getColumnIndexOrThrow("topId");
            int replyCount = cursor.getColumnIndexOrThrow("replyCount");
            int extStr = cursor.getColumnIndexOrThrow("extStr");
            int version = cursor.getColumnIndexOrThrow("version");
            int updateTime = cursor.getColumnIndexOrThrow("updateTime");
            int errorCode = cursor.getColumnIndexOrThrow("errorCode");
            int errorContent = cursor.getColumnIndexOrThrow("errorContent");
            int errorContentType = cursor.getColumnIndexOrThrow("errorContentType");
            int translateResult = cursor.getColumnIndexOrThrow("translateResult");
            int originalLanguage = cursor.getColumnIndexOrThrow("originalLanguage");
            int atMe = cursor.getColumnIndexOrThrow("atMe");
            int operationStatus = cursor.getColumnIndexOrThrow("operationStatus");
            // An empty cursor skips the loop and returns an empty list, never null.
            int count = cursor.getCount();
            if (count > 0) {
                list = new ArrayList<>(count);
                // With desc the rows are read from last to first, so the returned list is in
                // reverse of the cursor order.
                if (desc) {
                    cursor.moveToLast();
                } else {
                    cursor.moveToFirst();
                }
                do {
                    ChatMessage record = MessageFactory.createMessage(cursor.getInt(showType));
                    record.setMsgId(cursor.getLong(msgId));
                    record.setChannelId(cursor.getString(channelId));
                    record.setChannelType(cursor.getInt(channelType));
                    record.setSeqId(cursor.getLong(seqId));
                    record.setShowType(cursor.getInt(showType));
                    record.setSdkType(cursor.getInt(sdkType));
                    record.setGameType(cursor.getInt(gameType));
                    record.setGameEventId(cursor.getString(gameEventId));
                    record.setSenderUserId(cursor.getString(senderUserId));
                    record.setBadged(cursor.getInt(badged) != 0);
                    record.setStatus(cursor.getInt(status));
                    record.setContent(cursor.getString(content));
                    record.setSdkTypeParam(cursor.getString(sdkTypeParam));
                    record.setLocalMsgId(cursor.getString(localMsgId));
                    record.setServerTime(cursor.getLong(serverTime));
                    record.setLocalSendTime(cursor.getLong(localSendTime));
                    record.setReplyId(cursor.getLong(replyId));
                    record.setTopId(cursor.getLong(topId));
                    record.setReplyCount(cursor.getInt(replyCount));
                    record.setExtStr(cursor.getString(extStr));
                    record.setVersion(cursor.getInt(version));
                    record.setUpdateTime(cursor.getLong(updateTime));
                    record.setErrorCode(cursor.getInt(errorCode));
                    record.setErrorContent(cursor.getString(errorContent));
                    record.setErrorContentType(cursor.getInt(errorContentType));
                    record.setTranslateResult(cursor.getString(translateResult));
                    record.setOriginalLanguage(cursor.getString(originalLanguage));
                    record.setAtMe(cursor.getInt(atMe));
                    record.setOperationStatus(cursor.getInt(operationStatus));
                    record.parseFromDB();
                    // Each row does its own contact lookup; when the sender is known the contact's
                    // update time is always copied, but the full sender info only when isGame is
                    // set.
                    UserInfo userInfo = CommonServiceManager.getInstance().getContactService().getContactById(record.getSenderUserId());
                    if (userInfo != null){
                        record.setUserLastUpdateTime(userInfo.getLastUpdateTime());
                    }
                    if (isGame && userInfo != null){
                        record.setSenderInfo(userInfo);
                    }
                    list.add(record);
                } while (desc ? cursor.moveToPrevious() : cursor.moveToNext());
            }
        } finally {
            cursor.close();
        }
        return list;
    }

    public List<ChatMessage> queryLastMessage(String channelId, int channelType, int size) {
        List<Integer> showTypes = ChatConfigImpl.INSTANCE.getChannelMessageShowTypes(channelType);
        // Passes isGame as true, so these messages also carry sender info for known contacts.
        return cursor2List(mMessageDao.queryLastMessage(channelId, channelType, size, showTypes), false, true);
    }

    public void clearMessageSection(String channelId, int channelType) {
        // Stores null rather than removing the key; getMessage and updateTargetSeq treat null like
        // a missing entry and start a new window.
        getSeqMap(channelType).put(ChannelConstants.INSTANCE.getObserverKey(channelId, channelType), null);
    }

    public void deleteMessages(String channelId, int channelType) {
        mMessageDao.deleteMessages(channelId, channelType);
    }

    /**
     * 注册本地新消息区间
     */
    public MutableLiveData<LocalNewMessageSection> registerLocalNewMessageSection(String channelId, int channelType) {
        BLog.d(TAG, "registerLocalNewMessageSection channelId = " + channelId + ",channelType = " + channelType);
        // Each registration resets the channel's section to a freshly constructed one; postValue
        // lets this be called off the main thread, with observers notified later.
        LocalNewMessageSection localNewMessage = new LocalNewMessageSection(channelId, channelType);
        MutableLiveData<LocalNewMessageSection> sectionLiveData = getLocalNewMessageSection(channelId, channelType);
        sectionLiveData.postValue(localNewMessage);
        return sectionLiveData;
    }

    public void unregisterLocalNewMessageSection(String channelId, int channelType) {
        mLocalNewMessageSection.remove(ChannelConstants.INSTANCE.getObserverKey(channelId, channelType));
    }

    /**
     * Calling this also creates the channel entry when absent, because getLocalNewMessageSection
     * stores what it creates.
     */
    public void clearLocalNewMessageSection(String channelId, int channelType) {
        MutableLiveData<LocalNewMessageSection> sectionLiveData = getLocalNewMessageSection(channelId, channelType);
        sectionLiveData.postValue(new LocalNewMessageSection(channelId, channelType));
    }

    /**
     * Creates and stores a LiveData when none exists, so any call here makes
     * hasLocalNewMessageSection true for that channel until unregisterLocalNewMessageSection.
     */
    public MutableLiveData<LocalNewMessageSection> getLocalNewMessageSection(String channelId, int channelType) {
        String key = ChannelConstants.INSTANCE.getObserverKey(channelId, channelType);
        MutableLiveData<LocalNewMessageSection> liveData = mLocalNewMessageSection.get(key);
        if (liveData == null) {
            liveData = new MutableLiveData<>();
        }
        mLocalNewMessageSection.put(key, liveData);
        return mLocalNewMessageSection.get(key);
    }

    public boolean hasLocalNewMessageSection(String channelId, int channelType) {
        return mLocalNewMessageSection.containsKey(ChannelConstants.INSTANCE.getObserverKey(channelId, channelType));
    }

    public void setLocalNewMessageSection(ChatMessage message) {
        // The guard keeps messages for unregistered channels from creating a LiveData entry
        // through getLocalNewMessageSection.
        if (!hasLocalNewMessageSection(message.getChannelId(), message.getChannelType())) return;
        MutableLiveData<LocalNewMessageSection> sectionLiveData = getLocalNewMessageSection(message.getChannelId(), message.getChannelType());
        LocalNewMessageSection localNewMessage = sectionLiveData.getValue();
        // A new section object is posted rather than mutating the current one; the first message
        // with startMid still 0 fixes the start, later ones only raise the count, e.g. mid 500 seq
        // 12 then another message gives start 500/12 with count raised by two.
        if (localNewMessage != null) {
            LocalNewMessageSection newMessageSend = new LocalNewMessageSection(localNewMessage.channelId, localNewMessage.channelType);
            if (localNewMessage.startMid == 0L) {
                newMessageSend.startMid = message.getMsgId();
                newMessageSend.startSeq = message.getSeqId();
            } else {
                newMessageSend.startMid = localNewMessage.startMid;
                newMessageSend.startSeq = localNewMessage.startSeq;
            }
            newMessageSend.count = localNewMessage.count + 1;
            sectionLiveData.postValue(newMessageSend);
        }
    }

    /**
     * earlier true prepends older rows before the window, false appends newer rows after a bounded
     * window, and null loads only the window.
     */
    public List<ChatMessage> getMessage(String channelId, int channelType, Boolean earlier) {
        long maxShowSeq = getMaxShowSeq(channelId, channelType);
        String key = ChannelConstants.INSTANCE.getObserverKey(channelId, channelType);
        MessageSection section = getSeqMap(channelType).get(key);
        long minSeq, maxSeq;
        int limitSize;
        // No window yet means an open range from seq 1 capped at 20 rows; an existing window is
        // reloaded whole with no row limit.
        if (section == null) {
            minSeq = 1L;
            maxSeq = Long.MAX_VALUE;
            section = new MessageSection(minSeq, maxSeq, channelId, channelType);
            getSeqMap(channelType).put(key, section);
            limitSize = 20;
        } else {
            minSeq = section.startSeq;
            if (minSeq < 1L) minSeq = 1L;
            maxSeq = section.endSeq;
            limitSize = Integer.MAX_VALUE;
        }
        List<ChatMessage> list;
        // A collapsed window whose end is not above its start falls back to 20 rows counted from
        // the start seq.
        if (maxSeq > minSeq) {
            list = getMessageWithDB(channelId, channelType, minSeq, maxSeq, limitSize);
        } else {
            list = getMessageWithDBByMinSeq(channelId, channelType, minSeq, 20);
        }
        if (earlier != null) {
            if (earlier) {
                list.addAll(0, getMessageWithDBEarlier(channelId, channelType, minSeq, 20));
            } else if (maxSeq != Long.MAX_VALUE) {
                list.addAll(getMessageWithDBNew(channelId, channelType, maxSeq, 20));
            }
        }
        if (list != null && list.size() > 0) {
            // The lock object is the type-1 section map for every channel type.
            synchronized (mChatSeq) {
                // The list is read as ascending by seq, first element lowest and last highest.
                long loadMax = list.get(list.size() - 1).getSeqId();
                long loadMin = list.get(0).getSeqId();
                long seqId = Long.MAX_VALUE;
                // The window stays open-ended unless the loaded rows stop short of the visible
                // maximum, e.g. window 40 to 60, newer rows up to 80 and visible max 100 gives an
                // end of 80, while reaching 100 leaves the end at Long.MAX_VALUE.
                if (loadMax < maxShowSeq) {
                    seqId = Math.max(maxSeq, loadMax);
                }
                // The start moves to the lowest loaded seq for a fresh window or when earlier rows
                // reached further back, e.g. start 40 with earlier rows from 21 becomes 21.
                if (minSeq == 1 || (earlier != null && earlier && minSeq > loadMin)) {
                    minSeq = loadMin;
                }
                section.startSeq = minSeq;
                section.endSeq = seqId;
                getSeqMap(channelType).put(key, section);
            }
        }
        resetReplyMessages(list);
        return list;
    }

    /**
     * Collects every positive replyId, runs one batched query and links each message to the first
     * returned message whose msgId matches; replies whose target is not stored keep no quote.
     */
    private void resetReplyMessages(List<ChatMessage> list) {
        if (LList.isEmpty(list))
            return;
        List<Long> replyIds = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            ChatMessage chatMessage = list.get(i);
            long replyId = chatMessage.getReplyId();
            if (replyId > 0) {
                replyIds.add(replyId);
            }
        }
        if (replyIds.size() > 0) {
            List<ChatMessage> chatMessages = queryReplayAndQuote(replyIds);
            for (ChatMessage chatMessage : list) {
                long replyId = chatMessage.getReplyId();
                if (replyId > 0) {
                    for (ChatMessage mes : chatMessages) {
                        long msgId = mes.getMsgId();
                        if (msgId == replyId) {
                            chatMessage.setQuoteMessage(mes);
                            break;
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns a new empty list for null or empty ids and when no rows match, so callers can
     * iterate without a null check.
     */
    public List<ChatMessage> queryReplayAndQuote(List<Long> ids) {
        if (!LList.isEmpty(ids)) {
            List<ChatMessage> chatMessages = cursor2List(mMessageDao.queryChatRecord(ids));
            if (!chatMessages.isEmpty())
                return chatMessages;
        }
        return new ArrayList<>();
    }

    public List<UnreadMessageBean> queryChatRecordIds(List<Long> ids) {
        if (!LList.isEmpty(ids)) {
            return mMessageDao.queryChatRecordIds(ids);
        }
        return new ArrayList<>();
    }

    public UnreadMessageBean queryChatRecordById(String channelId, int channelType, long lastReadMsgId, String selfUid) {
        return mMessageDao.queryChatRecordById(channelId, channelType, lastReadMsgId, selfUid);
    }

    public HashMap<String, MessageSection> getSeqMap(int channelType) {
        switch (channelType) {
            case 1:
                return mChatSeq;
            case 2:
                return mGroupChatSeq;
            default:
                return mSpecialChatSeq;
        }
    }

    public boolean getChannelLasted(String channelId, int channelType) {
        String key = ChannelConstants.INSTANCE.getObserverKey(channelId, channelType);
        if (mChannelLastedMap.containsKey(key)) {
            return Boolean.TRUE.equals(mChannelLastedMap.get(key));
        }
        mChannelLastedMap.put(key, false);
        return false;
    }

    public void updateChannelLasted(String channelId, int channelType) {
        String key = ChannelConstants.INSTANCE.getObserverKey(channelId, channelType);
        mChannelLastedMap.put(key, true);
    }

    public void clearChannelLasted(String channelId, int channelType) {
        String key = ChannelConstants.INSTANCE.getObserverKey(channelId, channelType);
        mChannelLastedMap.put(key, false);
    }

    public void clearChannelLasted() {
        mChannelLastedMap.clear();
    }

    private List<ChatMessage> getMessageWithDB(String channelId, int channelType,
                                               long minSeq, long maxSeq, int limitSize) {
        List<Integer> showTypes = ChatConfigImpl.INSTANCE.getChannelMessageShowTypes(channelType);
        return cursor2List(mMessageDao.queryCursor(channelId, channelType, minSeq, maxSeq, limitSize, showTypes), true);
    }

    private List<ChatMessage> getMessageWithDBByMinSeq(String channelId, int channelType, long minSeq, int limitSize) {
        List<Integer> showTypes = ChatConfigImpl.INSTANCE.getChannelMessageShowTypes(channelType);
        return cursor2List(mMessageDao.queryCursorByMinSeq(channelId, channelType, minSeq, limitSize, showTypes));
    }

    private List<ChatMessage> getMessageWithDBNew(String channelId, int channelType, long endId, int limitSize) {
        List<Integer> showTypes = ChatConfigImpl.INSTANCE.getChannelMessageShowTypes(channelType);
        return cursor2List(mMessageDao.queryCursorNew(channelId, channelType, endId, limitSize, showTypes));
    }

    private List<ChatMessage> getMessageWithDBEarlier(String channelId, int channelType, long seqId, int limitSize) {
        List<Integer> showTypes = ChatConfigImpl.INSTANCE.getChannelMessageShowTypes(channelType);
        return cursor2List(mMessageDao.queryCursorEarlier(channelId, channelType, seqId, limitSize, showTypes), true);
    }

    /**
     * A message with msgId 0 gets the next local id and a seq one past the stored maximum, e.g. 41
     * gives 42; with no stored seq the arithmetic (-1 + 1) yields seq 0. Messages that already
     * have an id keep their id and seq.
     */
    public void addMessage(ChatMessage message) {
        if (message.getMsgId() == 0L) {
            message.setMsgId(mLocalId.incrementAndGet());
            long maxSeq = queryLast(message.getChannelId(), message.getChannelType());
            message.setSeqId((maxSeq > 0 ? maxSeq : -1L) + 1L);
        }
        insertMessage(message);
    }

    /**
     * The old id is captured before the server values overwrite the message, because the row is
     * looked up by that old id while being rewritten with the server's id, seq and state.
     */
    public void successUpdateState(ChatMessage oldMsg, ChatProtobuf.ZMMessage newMsg) {
        long oldMsgId = oldMsg.getMsgId();
        long msgId = newMsg.getMsgId();
        long seqId = newMsg.getSeqId();
        int sdkType = newMsg.getSdkType();
        int gameType = newMsg.getGameType();
        String gameEventId = newMsg.getGameEventId();
        int status = newMsg.getStatus();
        long serverTime = newMsg.getServerTime();
        int errorCode = newMsg.getErrorCode();
        String errorContent = newMsg.getErrorContent();
        int errorContentType = newMsg.getErrorContentType();
        String content = newMsg.getContent();
        boolean badged = newMsg.getBadged();
        oldMsg.setMsgId(msgId);
        oldMsg.setSeqId(seqId);
        oldMsg.setSdkType(sdkType);
        oldMsg.setGameType(gameType);
        oldMsg.setGameEventId(gameEventId);
        oldMsg.setStatus(status);
        oldMsg.setServerTime(serverTime);
        oldMsg.setErrorCode(errorCode);
        oldMsg.setErrorContent(errorContent);
        oldMsg.setErrorContentType(errorContentType);
        oldMsg.setContent(content);
        oldMsg.setBadged(badged);
        mMessageDao.updateState(oldMsgId, status, msgId, seqId, sdkType, gameType, gameEventId, serverTime, badged, content, errorCode, errorContent, errorContentType);
    }

    /**
     * Marks the message failed (status 2) in memory and in the row keyed by its current msgId,
     * storing the error code and texts from the failure reply.
     */
    public void failMessageUpdate(ChatMessage message, ChatProtobuf.ZMMessage failMessage){
        int errorCode = failMessage.getErrorCode();
        String errorContent = failMessage.getErrorContent();
        int errorContentType = failMessage.getErrorContentType();
        message.setStatus(2);
        message.setErrorCode(errorCode);
        message.setErrorContent(errorContent);
        message.setErrorContentType(errorContentType);
        mMessageDao.updateFailState(message.getMsgId(), message.getStatus(), errorCode, errorContent, errorContentType);
    }

    /**
     * The row is found by the id held before the call; only positive mid and seq replace the
     * current values, so passing 0 keeps the existing id or seq.
     */
    public void updateState(ChatMessage message, int status, long mid, long seq) {
        long msgId = message.getMsgId();
        if (mid > 0L) {
            message.setMsgId(mid);
        }
        if (seq > 0L) {
            message.setSeqId(seq);
        }
        mMessageDao.updateState(msgId, status, message.getMsgId(), message.getSeqId());
    }

    /**
     * 更新起始序列号：无区间时新建并返回true，小于原序列号则更新并返回true
     */
    public boolean updateTargetSeq(String channelId, int channelType, long seqId) {
        String key = ChannelConstants.INSTANCE.getObserverKey(channelId, channelType);
        MessageSection section = getSeqMap(channelType).get(key);
        boolean update;
        if (section == null) {
            update = true;
            // A new window starts at seqId and is open-ended; an existing one only moves down,
            // e.g. start 50 with seqId 30 becomes 30 and returns true, seqId 60 returns false.
            section = new MessageSection(seqId, Long.MAX_VALUE, channelId, channelType);
            getSeqMap(channelType).put(key, section);
        } else {
            update = section.startSeq > seqId;
            if (update) section.startSeq = seqId;
        }
        return update;
    }

    public void updateClaimed(long msgId) {
        mMessageDao.updateClaimed(msgId);
    }

    public MessageRecord queryMessageRecord(long messageId) {
        return mMessageDao.getMessageById(messageId);
    }

    protected long getLastMsgIdByChannelId(String channelId, int channelType) {
        return mMessageDao.getMaxRecID(channelId, channelType);
    }

    public void insertRead(ReadStatus readStatus) {
        mMessageDao.insertRead(readStatus);
    }
    public void deleteRead(ReadStatus readStatus){
        mMessageDao.deleteRead(readStatus);
    }

    public List<ReadStatus> queryReads() {
        return mMessageDao.queryReads();
    }

    public void deleteReads(List<ReadStatus> list) {
        mMessageDao.deleteReads(list);
    }

    /**
     * 已读上报
     * todo 待实现
     */
    public int updateRead(String channelId, long mid, int type, int status) {
        return 0;
    }

    public void onUpdateTranslate(List<ChatTranslateResultBean> translateList){
        mMessageDao.updateTranslates(translateList);
    }

    public void deleteMessage(long id) {
        mMessageDao.removeMessage(id);
    }

}
