/*
 * Keeps process-wide counts of report attempts and reported successes, and passes server response
 * details to one registered listener. A single instance is built the first time getInstance is
 * called, through the holder-class idiom. The two counters are atomic, so increments from several
 * threads are not lost. Each setServerInfo call packs code, message and cost into a new
 * ServerResultInfo, and drops it when no listener is set.
 */
package com.galsaren.android;

import java.util.concurrent.atomic.AtomicInteger;

public class StatisticsManager {
    private static final String TAG = "StatisticsManager";
    private final AtomicInteger reportCount = new AtomicInteger();
    private final AtomicInteger successCount = new AtomicInteger();
    private ServerResultListener serverResultListener;

    public static StatisticsManager getInstance() {
        return LazyHolder.INSTANCE;
    }

    private StatisticsManager() {
    }

    public void traceReport() {
        reportCount.incrementAndGet();
    }

    public int getReportCount() {
        return reportCount.get();
    }

    /**
     * Adds count rather than one, so a batch of n successes is recorded in one call; a negative
     * count lowers the total.
     */
    public void reportSuccess(int count) {
        successCount.addAndGet(count);
    }

    public int getSuccessCount() {
        return successCount.get();
    }

    public void setServerResultListener(ServerResultListener listener) {
        this.serverResultListener = listener;
    }

    public void setServerInfo(int code, String msg, long time) {
        ServerResultInfo info = new ServerResultInfo();
        info.serverCode = code;
        info.serverMsg = msg;
        info.cost = time;
        if (serverResultListener != null) {
            serverResultListener.onServerResult(info);
        }
    }

    private static class LazyHolder {
        private static final StatisticsManager INSTANCE = new StatisticsManager();
    }

    public interface ServerResultListener {
        void onServerResult(ServerResultInfo info);
    }

    public static class ServerResultInfo {
        public int serverCode;
        public String serverMsg;
        public long cost;
    }
}
