package com.minetix.platform.http.mms.client;

public interface IReceiveListener {
    /** Bytes sent right after the socket opens, or null. */
    default byte[] getIdentifyData() {
        return null;
    }

    /** A pushed frame (one that answers no pending send). */
    void onReceive(byte[] bytes);
}
