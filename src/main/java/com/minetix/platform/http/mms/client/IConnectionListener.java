/*
 * Callbacks for each connection state that the MMS client reports.
 */
package com.minetix.platform.http.mms.client;

public interface IConnectionListener {
    void onConnectionConnected();

    void onConnectionFailed();

    void onConnectionConnecting();

    void onConnectionDisconnected(int code);
}
