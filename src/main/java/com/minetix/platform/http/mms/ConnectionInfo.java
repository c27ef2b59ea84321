package com.minetix.platform.http.mms;

import android.os.SystemClock;

/** Connection statistics: successful connects, and the time of and cost of the last one. */
public class ConnectionInfo {
    private int connectCount;
    private long lastConnectedAt;
    private long lastConnectCost;

    /** Records a successful connect that started at startTime (elapsedRealtime). */
    public synchronized void update(long startTime) {
        connectCount++;
        lastConnectedAt = SystemClock.elapsedRealtime();
        lastConnectCost = lastConnectedAt - startTime;
    }

    @Override
    public synchronized String toString() {
        return "ConnectionInfo{count=" + connectCount + ", at=" + lastConnectedAt + ", cost=" + lastConnectCost + "}";
    }
}
