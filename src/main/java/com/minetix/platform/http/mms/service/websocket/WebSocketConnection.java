/*
 * Adapts IConnection calls to WebSocketConnectionHandler by posting messages with what codes 0 for
 * connect, 1 for send and 2 for disconnect, so that work runs on the handler's thread. cancel, the
 * push filter, app status changes and dumps call the handler directly instead. onCreate registers
 * the handler for network callbacks, and onDestroy does nothing.
 */
package com.minetix.platform.http.mms.service.websocket;

import android.content.Context;

import com.minetix.platform.base.log.BLog;
import com.minetix.platform.base.util.network.NetworkHelper;
import com.minetix.platform.http.IMMServicePushFilter;
import com.minetix.platform.http.mms.ConnectionInfo;
import com.minetix.platform.http.mms.MMSMessage;
import com.minetix.platform.http.mms.common.UserInfo;
import com.minetix.platform.http.mms.common.WebSocketOptions;
import com.minetix.platform.http.mms.service.AppStatus;
import com.minetix.platform.http.mms.service.IConnection;

public class WebSocketConnection implements IConnection {

    private static final String TAG = "WebSocketConnection";
    private WebSocketConnectionHandler mConnectionHandler;

    public WebSocketConnection(Context context, WebSocketOptions connectionOptions) {
        mConnectionHandler = new WebSocketConnectionHandler(context, connectionOptions);
    }

    @Override
    public void onCreate() {
        NetworkHelper.registerNetworkCallback(mConnectionHandler);
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void connect(UserInfo userInfo) {
        // A null user is dropped before AppStatus is touched, so the stored user keeps its old
        // value.
        if (null == userInfo) {
            return;
        }

        BLog.i(TAG, "connect() called");
        // Stored before the connect message is posted, so AppStatus.getUserName returns the new
        // name even before the handler runs.
        AppStatus.setUserInfo(userInfo);
        // 0: 连接
        mConnectionHandler.obtainMessage(0, userInfo).sendToTarget();
    }

    @Override
    public void send(MMSMessage message) {
        // A null message is dropped and never reaches the handler queue.
        if (null == message) {
            return;
        }
        // 1: 发送
        mConnectionHandler.obtainMessage(1, message).sendToTarget();
    }

    @Override
    public void cancel(int messageId) {
        mConnectionHandler.cancelMessage(messageId);
    }

    @Override
    public void disconnect() {
        // 2: 断开
        mConnectionHandler.obtainMessage(2).sendToTarget();
    }

    @Override
    public void setServicePushFilter(IMMServicePushFilter filter) {
        mConnectionHandler.setServicePushFilter(filter);
    }

    @Override
    public void onAppStatusChange(boolean isForeground) {
        // Only foreground changes are passed on; going to the background is ignored here.
        if (isForeground) {
            mConnectionHandler.onAppStatusChangeForeground();
        }
    }

    @Override
    public ConnectionInfo dumpConnection() {
        return mConnectionHandler.getConnectionInfo();
    }
}
