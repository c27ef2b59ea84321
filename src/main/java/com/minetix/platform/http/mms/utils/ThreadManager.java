package com.minetix.platform.http.mms.utils;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import com.minetix.platform.base.log.BLog;

/** The MMS threads (connection, sub tasks) and a watchdog for a blocked connection thread. */
public class ThreadManager {
    private static final String TAG = "ThreadManager";
    private static final long WATCH_INTERVAL = 30 * 1000;
    private static final long BLOCKED_TIME = 60 * 1000;
    private static Handler sSubHandler;
    private static Looper sConnectLooper;

    public static synchronized Handler getSubThreadHandler() {
        if (sSubHandler == null) sSubHandler = new Handler(start("MMS-Sub"));
        return sSubHandler;
    }

    public static synchronized Looper getConnectThreadLooper() {
        if (sConnectLooper == null) sConnectLooper = start("MMS-Connect");
        return sConnectLooper;
    }

    private static Looper start(String name) {
        HandlerThread t = new HandlerThread(name);
        t.start();
        return t.getLooper();
    }

    /**
     * Every 30 s posts a probe to the handler; when a probe has waited over 60 s the handler's thread
     * is blocked and the listener is told once for that probe.
     */
    public static void monitorHandler(final Handler handler, final OnSuicideListener listener) {
        getSubThreadHandler().post(new Runnable() {
            long posted = -1;

            @Override
            public void run() {
                if (posted > 0 && SystemClock.uptimeMillis() - posted > BLOCKED_TIME) {
                    BLog.e(TAG, "handler %s blocked", handler);
                    posted = -1;
                    listener.onSuicide();
                }
                if (posted < 0) {
                    posted = SystemClock.uptimeMillis();
                    handler.postAtFrontOfQueue(() -> posted = -1);
                }
                getSubThreadHandler().postDelayed(this, WATCH_INTERVAL);
            }
        });
    }

    /** A handler whose message failures are logged instead of killing its thread. */
    public static class MMSHandler extends Handler {
        public MMSHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void dispatchMessage(Message msg) {
            try {
                super.dispatchMessage(msg);
            } catch (Throwable t) {
                BLog.printErrStackTrace(TAG, t, "dispatchMessage error");
            }
        }
    }

    public interface OnSuicideListener {
        void onSuicide();
    }
}
