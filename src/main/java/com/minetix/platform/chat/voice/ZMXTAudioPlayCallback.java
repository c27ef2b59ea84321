package com.minetix.platform.chat.voice;

/** A voice message view (or plain path holder) that ZMXTMediaManager plays. */
public interface ZMXTAudioPlayCallback {
    String getAudioPath();

    void onPlayStart();

    void onPlayStop();
}
