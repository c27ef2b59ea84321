package com.minetix.platform.http.mms;

import com.minetix.platform.http.mms.client.ISendCallback;

/** A frame to send (id = the client's seq) or a received one. */
public class MMSMessage {
    private int id;
    private byte[] data;
    private int tryCount;
    private ISendCallback sendCallback;

    public MMSMessage(int id, byte[] data, int tryCount, ISendCallback sendCallback) {
        this.id = id;
        this.data = data;
        this.tryCount = tryCount;
        this.sendCallback = sendCallback;
    }

    public int getId() {
        return id;
    }

    public byte[] getData() {
        return data;
    }

    /** 0 sends once without checking; n tries up to n times until the socket accepts the frame. */
    public int getTryCount() {
        return tryCount;
    }

    public ISendCallback getSendCallback() {
        return sendCallback;
    }

    /** Drops the payload and callback of a handled message. */
    public static void relaseMessage(MMSMessage message) {
        if (message == null) return;
        message.data = null;
        message.sendCallback = null;
    }
}
