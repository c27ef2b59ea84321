package com.minetix.platform.http.mms.client;

import com.minetix.platform.http.mms.ServerResponse;

public interface ISendCallback {
    /** The server's reply to the send (same requestId). */
    void onSuccess(ServerResponse response);

    /** Not sent, no reply within the timeout, or the connection was lost. */
    void onFailure();
}
