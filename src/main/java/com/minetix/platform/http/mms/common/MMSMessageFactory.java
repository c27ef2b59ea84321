/*
 * Creates MMSMessage and ServerResponse objects and hands out request sequence numbers from one
 * shared counter. Messages to send get tryCount 1 and the caller's callback. Received frames get
 * tryCount 0 and no callback. Responses built here carry no data.
 */
package com.minetix.platform.http.mms.common;

import com.minetix.platform.http.mms.MMSMessage;
import com.minetix.platform.http.mms.ServerResponse;
import com.minetix.platform.http.mms.client.ISendCallback;

import java.util.concurrent.atomic.AtomicInteger;

public class MMSMessageFactory {
    private static final AtomicInteger SEQ = new AtomicInteger();

    /** Request ids 1..Short.MAX_VALUE, wrapping around. */
    public static short getNextSeq() {
        // Counts 1 up to 32767 and then starts again at 1, so 0 and negative values never appear:
        // 32766, 32767, 1, 2. The atomic update keeps concurrent callers from getting the same
        // value.
        return (short) (SEQ.updateAndGet(v -> v >= Short.MAX_VALUE ? 1 : v + 1));
    }

    public static MMSMessage createSendMessage(int seq, byte[] data, ISendCallback callback) {
        return new MMSMessage(seq, data, 1, callback);
    }

    /** A received frame. */
    public static MMSMessage createMqttMessage(int seq, byte[] data) {
        return new MMSMessage(seq, data, 0, null);
    }

    public static ServerResponse createServerResponse(boolean success) {
        return new ServerResponse(success, null);
    }
}
