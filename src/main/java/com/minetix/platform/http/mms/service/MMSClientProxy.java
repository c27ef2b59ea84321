/*
 * Sits between the connection and a client's push filter. Each connection event first updates a
 * stored status and tells the lifecycle callback, then is passed to whatever filter is registered
 * at that moment. The filter and the callback are volatile and read once into a local, so a
 * concurrent setter cannot null them between the check and the call. With no filter, events are
 * dropped and getIdentifyData returns null.
 */
package com.minetix.platform.http.mms.service;

import android.content.Context;
import android.os.RemoteException;

import com.minetix.platform.http.IMMServicePushFilter;
import com.minetix.platform.http.mms.MMSMessage;
import com.minetix.platform.http.mms.ServerResponse;
import com.minetix.platform.http.mms.common.ConnectionLifecycleCallback;

/**
 * The service's view of its client: keeps the connection status (-1 idle/lost, 0 connecting,
 * 1 connected, 2 failed) and forwards every event to the filter the client registered.
 */
public class MMSClientProxy implements IMMServicePushFilter {
    private final Context mContext;
    private volatile IMMServicePushFilter mFilter;
    private volatile ConnectionLifecycleCallback mCallback;
    /**
     * Starts at -1, so a proxy that has heard no onConnected reports idle.
     */
    private volatile int mStatus = -1;

    public MMSClientProxy(Context context) {
        mContext = context;
    }

    public void setServicePushFilter(IMMServicePushFilter filter) {
        mFilter = filter;
    }

    public void setConnectionLifecycleCallback(ConnectionLifecycleCallback callback) {
        mCallback = callback;
    }

    public int getConnectionStatus() {
        return mStatus;
    }

    /**
     * The status is written before the callback runs, so a callback that calls getConnectionStatus
     * sees the new value.
     */
    private void setStatus(int status) {
        mStatus = status;
        ConnectionLifecycleCallback c = mCallback;
        if (c != null) c.onConnectionStatusChanged(status);
    }

    @Override
    public void onConnected(int status) throws RemoteException {
        setStatus(status);
        IMMServicePushFilter f = mFilter;
        if (f != null) f.onConnected(status);
    }

    @Override
    public void onConnectionLost(int code) throws RemoteException {
        // The loss code goes only to the filter; the status is reset to -1 whatever the code.
        setStatus(-1);
        IMMServicePushFilter f = mFilter;
        if (f != null) f.onConnectionLost(code);
    }

    @Override
    public void onDelivered(int messageId, ServerResponse response) throws RemoteException {
        IMMServicePushFilter f = mFilter;
        if (f != null) f.onDelivered(messageId, response);
    }

    @Override
    public void onPush(MMSMessage message) throws RemoteException {
        IMMServicePushFilter f = mFilter;
        if (f != null) f.onPush(message);
    }

    @Override
    public byte[] getIdentifyData() throws RemoteException {
        IMMServicePushFilter f = mFilter;
        return f != null ? f.getIdentifyData() : null;
    }
}
