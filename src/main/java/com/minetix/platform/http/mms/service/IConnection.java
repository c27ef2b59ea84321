/*
 * Declares the calls a gateway transport answers: create and destroy hooks, connecting with a
 * user's info, sending a message, cancelling one by its id, disconnecting, taking a push filter,
 * hearing foreground changes and giving a ConnectionInfo snapshot.
 */
package com.minetix.platform.http.mms.service;

import com.minetix.platform.http.IMMServicePushFilter;
import com.minetix.platform.http.mms.ConnectionInfo;
import com.minetix.platform.http.mms.MMSMessage;
import com.minetix.platform.http.mms.common.UserInfo;

/** A transport to the gateway (the websocket one: WebSocketConnection). */
public interface IConnection {
    void onCreate();

    void onDestroy();

    void connect(UserInfo userInfo);

    void send(MMSMessage message);

    void cancel(int messageId);

    void disconnect();

    void setServicePushFilter(IMMServicePushFilter filter);

    void onAppStatusChange(boolean isForeground);

    ConnectionInfo dumpConnection();
}
