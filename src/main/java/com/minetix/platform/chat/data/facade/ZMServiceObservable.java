package com.minetix.platform.chat.data.facade;

import com.minetix.platform.chat.data.model.message.ChatMessage;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The channels whose messages are on screen, one ZMMessageLiveData each, keyed like
 * ChannelConstants.getObserverKey.
 */
public class ZMServiceObservable {
    private final ConcurrentHashMap<String, ZMMessageLiveData> mObservers = new ConcurrentHashMap<>();

    public ZMMessageLiveData getObserver(String channelId, int channelType) {
        String key = ChannelConstants.INSTANCE.getObserverKey(channelId, channelType);
        ZMMessageLiveData liveData = mObservers.get(key);
        if (liveData == null) {
            liveData = new ZMMessageLiveData(channelType, channelId);
            ZMMessageLiveData existing = mObservers.putIfAbsent(key, liveData);
            if (existing != null) {
                liveData = existing;
            }
        }
        return liveData;
    }

    public List<ZMMessageLiveData> getObservers() {
        return new ArrayList<>(mObservers.values());
    }

    public boolean hasKey(String channelId, int channelType) {
        return mObservers.containsKey(ChannelConstants.INSTANCE.getObserverKey(channelId, channelType));
    }

    /** The messages last handed to the channel's observer, as given (without time markers); null if none. */
    public List<ChatMessage> getData(String channelId, int channelType) {
        ZMMessageLiveData liveData = mObservers.get(ChannelConstants.INSTANCE.getObserverKey(channelId, channelType));
        ZMMessage value = liveData == null ? null : liveData.getValue();
        return value == null ? null : value.getOriginMessages();
    }

    public void onChanged(String channelId, int channelType, List<ChatMessage> messages, long minSeq, boolean isLasted, boolean hasMore) {
        onChanged(channelId, channelType, new ZMMessage(messages, hasMore, isLasted, minSeq));
    }

    public void onChanged(String channelId, int channelType, ZMMessage message) {
        getObserver(channelId, channelType).postValue(message);
    }

    public void removeCache(String channelId, int channelType) {
        mObservers.remove(ChannelConstants.INSTANCE.getObserverKey(channelId, channelType));
    }
}
