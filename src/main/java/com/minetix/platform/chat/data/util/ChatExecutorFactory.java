package com.minetix.platform.chat.data.util;

import com.minetix.platform.base.log.BLog;
import com.minetix.platform.base.util.ExecutorFactory;

import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * The chat module's executor: its own local thread and its own futures, so cancelAll cancels only
 * chat tasks, never the foundation's (config request, login). runOnUiThread is ExecutorFactory's.
 */
public class ChatExecutorFactory extends ExecutorFactory {
    private final static String TAG = "ChatExecutorFactory";
    /** A weak set of submitted futures; entries disappear once callers drop their futures. */
    private static final WeakHashMap<Future, Integer> futureIntegerWeakHashMap = new WeakHashMap<>();

    /** One thread, so chat's local tasks run one at a time in submit order. */
    private static final ExecutorService mLocalExecutor =
            Executors.newFixedThreadPool(1, r -> new Thread(r, "ZM_CHAT"));

    /** 执行本地线程Runnable */
    public static Future<?> execLocalTask(Runnable runnable) {
        // A task's error is logged, as in ExecutorFactory, so the thread goes on with the next one.
        Future<?> submit = mLocalExecutor.submit(() -> {
            try {
                runnable.run();
            } catch (Throwable e) {
                BLog.printErrStackTrace(TAG, e, "error: ");
            }
        });
        synchronized (futureIntegerWeakHashMap) {
            futureIntegerWeakHashMap.put(submit, 1);
        }
        return submit;
    }

    public static void cancelAll() {
        synchronized (futureIntegerWeakHashMap) {
            for (Future future : futureIntegerWeakHashMap.keySet()) {
                if (future != null && !future.isCancelled() && !future.isDone()) {
                    future.cancel(true);
                }
            }
        }
    }
}
