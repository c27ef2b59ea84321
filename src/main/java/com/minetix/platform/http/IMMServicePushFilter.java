package com.minetix.platform.http;

import android.os.RemoteException;

import com.minetix.platform.http.mms.MMSMessage;
import com.minetix.platform.http.mms.ServerResponse;

/** Service → client events of the MMS connection. */
public interface IMMServicePushFilter {
    /** 0 connecting, 1 connected, 2 failed. */
    void onConnected(int status) throws RemoteException;

    void onConnectionLost(int code) throws RemoteException;

    /** Outcome of the send with this message id, when the connection itself reports it. */
    void onDelivered(int messageId, ServerResponse response) throws RemoteException;

    /** A frame from the server; the message is recycled after this returns. */
    void onPush(MMSMessage message) throws RemoteException;

    /** Bytes sent right after the socket opens, or null. */
    byte[] getIdentifyData() throws RemoteException;
}
