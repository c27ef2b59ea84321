/*
 * Counts reconnect attempts and turns the count into a retry delay. The count resets on connect
 * and grows by one per reconnect. Once it reaches two, onTimeout pushes it past the limit, which
 * forces the maximum delay.
 */
package com.minetix.platform.http.mms.service.websocket;

import com.minetix.platform.base.log.BLog;
import com.minetix.platform.http.mms.service.AppStatus;

public class WsReconnectHelper {

    private static final String TAG = "WsReconnectHelper";

    /**
     * 最小重连间隔为4秒, 前后台相同
     */
    private final static int CONNECT_MIN_RETRY_TIME = 4 * 1000;
    private final static int CONNECT_BACKGROUND_MIN_RETRY_TIME = 4 * 1000;
    private static final int CONNECT_MAX_RETRY_TIME = 32 * 1000;
    private static final int CONNECT_RETRY_INITIAL = 0;
    private static final int CONNECT_RETRY_LIMIT = 10; // 上限10次

    /** 重连达到该次数后超时, 直接按最大间隔重连 */
    private static final int CONNECT_TIMEOUT_LIMIT = 2;

    private static final int DIVISOR = 3; // 除数为3
    private static final int MAX_OFFSET = 5; // 最大offset为5

    private int mReconnectCount = CONNECT_RETRY_INITIAL ;

    public void onConnected() {
        resetCount();
    }

    public void resetCount() {
        mReconnectCount = CONNECT_RETRY_INITIAL;
    }

    public void onReconnect() {
        ++mReconnectCount;
    }

    public void onTimeout() {
        // Example: a timeout at count 2 sets the count to 11, so getDelayedTime returns 32000; at
        // count 0 or 1 the count is unchanged.
        if (mReconnectCount >= CONNECT_TIMEOUT_LIMIT) {
            mReconnectCount = CONNECT_RETRY_LIMIT + 1;
        }
    }

    public int getReconnectCount() {
        return mReconnectCount;
    }

    public long getDelayedTime() {
        long delayedTime;
        // Counts of 11 or more always give 32000 ms, whatever the app state.
        if (mReconnectCount > CONNECT_RETRY_LIMIT) {
            delayedTime = CONNECT_MAX_RETRY_TIME;
        } else {
            // 每重试DIVISOR次, 间隔翻倍
            int offset = mReconnectCount / DIVISOR;
            if (offset > MAX_OFFSET) {
                offset = MAX_OFFSET;
            }

            final long mulOffset = 1 << offset; // 指数计算影响的offset值

            // 前后台都为4秒
            delayedTime = AppStatus.isActive() ? CONNECT_MIN_RETRY_TIME * mulOffset : CONNECT_BACKGROUND_MIN_RETRY_TIME * mulOffset;
        }

        BLog.d(TAG, "delay time = [%d]", delayedTime);

        return delayedTime;
    }

}
