package com.minetix.platform.http.mms.common;

/** Service-side hook on connection status changes (-1 idle/lost, 0 connecting, 1 connected, 2 failed). */
public class ConnectionLifecycleCallback {
    public void onConnectionStatusChanged(int status) {
    }
}
