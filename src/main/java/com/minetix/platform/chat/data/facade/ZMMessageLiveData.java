package com.minetix.platform.chat.data.facade;

import androidx.lifecycle.MutableLiveData;

/**
 * The page of messages shown for one channel.
 */
public class ZMMessageLiveData extends MutableLiveData<ZMMessage> {
    private final int mChannelType;
    private final String mChannelId;

    public ZMMessageLiveData(int channelType, String channelId) {
        mChannelType = channelType;
        mChannelId = channelId;
    }

    public int getChannelType() {
        return mChannelType;
    }

    public String getChannelId() {
        return mChannelId;
    }
}
