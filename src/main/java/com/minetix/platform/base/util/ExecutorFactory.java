/*
 * Runs background work on one shared thread named "ZM_FOUNDATION" and main-thread work through one
 * lazily created main-looper Handler. Every task passes through RunnableWrapper, which logs and
 * swallows any Throwable, so a failing task neither kills the worker thread nor fails its Future.
 * Futures from execLocalTask are kept weakly so that cancelAll can reach those still held by
 * callers.
 */
package com.minetix.platform.base.util;

import android.os.Handler;
import android.os.Looper;

import com.minetix.platform.base.log.BLog;

import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * 执行线程 shared by the modules that call it. ChatExecutorFactory and foudation's SdkExecutorFactory
 * keep their own executors and futures, so each cancelAll cancels only its own tasks.
 */
public class ExecutorFactory {

    /**
     * Log tag used by RunnableWrapper when a task throws.
     */
    private final static String TAG = "ExecutorFactory";
    /** A weak set of submitted futures; entries disappear once callers drop their futures. */
    private static final WeakHashMap<Future, Integer> futureIntegerWeakHashMap = new WeakHashMap<>();

    /**
     * A fixed pool of size one, so local tasks run one at a time in submit order; getIOExecutor
     * hands out this same executor.
     */
    private static final ExecutorService mLocalExecutor =
            Executors.newFixedThreadPool(1, r -> new Thread(r, "ZM_FOUNDATION"));

    public ExecutorFactory() {
    }

    /** 执行本地线程Runnable */
    public static Future<?> execLocalTask(Runnable runnable) {
        Future<?> submit = mLocalExecutor.submit(new RunnableWrapper(runnable));
        // WeakHashMap is not thread-safe, so every read and write of it locks the map itself.
        synchronized (futureIntegerWeakHashMap) {
            futureIntegerWeakHashMap.put(submit, 1);
        }
        return submit;
    }

    /** True when no tasks are queued on the local executor. */
    public static boolean remoteExecutorIsFree() {
        // A task already running has left the queue, so this returns true while the single thread
        // is still busy with its last task.
        if (mLocalExecutor instanceof ThreadPoolExecutor) {
            return ((ThreadPoolExecutor) mLocalExecutor).getQueue().isEmpty();
        } else {
            return true;
        }
    }

    public static void cancelAll() {
        synchronized (futureIntegerWeakHashMap) {
            for (Future future : futureIntegerWeakHashMap.keySet()) {
                // cancel(true) interrupts a running task; an already finished or cancelled Future
                // is skipped, so calling this twice is harmless.
                if (future != null && !future.isCancelled() && !future.isDone()) {
                    future.cancel(true);
                }
            }
        }
    }

    public static void runOnUiThread(Runnable runnable) {
        // On the main thread the task runs right away, before this call returns; on any other
        // thread it is queued on the main looper.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            new RunnableWrapper(runnable).run();
        } else {
            MainHolder.DEFAULT.post(new RunnableWrapper(runnable));
        }
    }

    /** 在主线程执行Runnable (always posted) */
    public static void execMainTask(Runnable runnable) {
        MainHolder.DEFAULT.post(new RunnableWrapper(runnable));
    }

    /** 在主线程延迟执行Runnable */
    public static void execMainTaskDelay(Runnable runnable, long delay) {
        MainHolder.DEFAULT.postDelayed(new RunnableWrapper(runnable), delay);
    }

    public static Handler getMainHandler() {
        return MainHolder.DEFAULT;
    }

    public static ExecutorService getIOExecutor() {
        return mLocalExecutor;
    }

    /**
     * A holder class, so the main Handler is built on first use rather than when ExecutorFactory
     * loads.
     */
    private static final class MainHolder {
        static final Handler DEFAULT = new Handler(Looper.getMainLooper());
    }

    private static class RunnableWrapper implements Runnable {
        private final Runnable mRunnable;

        RunnableWrapper(Runnable runnable) {
            mRunnable = runnable;
        }

        @Override
        public void run() {
            try {
                mRunnable.run();
            } catch (Throwable e) {
                BLog.printErrStackTrace(TAG, e, "error: ");
            }
        }
    }
}
