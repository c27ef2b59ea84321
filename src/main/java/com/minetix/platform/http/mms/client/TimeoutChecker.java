/*
 * Fails sent messages that get no reply in time. addMessage stores a callback by sid and schedules
 * a delayed Handler message, whose what is that sid, on a dedicated thread; removeMessage cancels
 * it when a reply comes. If the delay runs out first, the handler takes the callback out and calls
 * onTimeout and onFailure. removeAll fails every pending entry and getMMSMessages drains them
 * silently, all sharing the sid map under the object's lock.
 */
package com.minetix.platform.http.mms.client;

import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.util.SparseArray;

import com.minetix.platform.base.log.BLog;
import com.minetix.platform.http.mms.MMSMessage;
import com.minetix.platform.http.mms.ServerResponse;
import com.minetix.platform.http.mms.service.MMSServiceNative;
import com.minetix.platform.http.mms.utils.ExceptionReporter;
import com.minetix.platform.http.mms.utils.MMSException;
import com.minetix.platform.http.mms.utils.ThreadManager;

import java.util.ArrayList;
import java.util.List;

/**
 * TimeoutChecker
 * 超时检测
 */
public class TimeoutChecker {

    private static final String TAG = "TimeoutChecker";

    private static final int TIME_OUT = 1000 * 10; // 默认超时时间

    private static final int WAIT_TIME = 1000 * 60;//发生卡顿以后睡眠时间

    private HandlerThread mHandlerThread;

    private TimeoutCheckHandler mTimeoutCheckHandler;

    protected SparseArray<TimeoutCheckCallback> mToServiceMsgs = new SparseArray<TimeoutCheckCallback>();

    private int messageSendTimeOut = TIME_OUT;

    /**
     * The profile value is in seconds, so 15 becomes 15000 ms; zero or less keeps the 10000 ms
     * default.
     */
    TimeoutChecker() {
        // 如果配置了消息超时设置（秒）就使用配置的时长
        int profileTimeOut = MMSServiceNative.getServerProfile()
                .getMessageOptions()
                .getTimeForSendMessageTimeOut();
        if (profileTimeOut > 0) {
            messageSendTimeOut = profileTimeOut * 1000;
        }

        mHandlerThread = new HandlerThread("MMS-TimeoutChecker");
        mHandlerThread.start();
        // Timeout handling, including checkWait's sleep, runs on this thread instead of the
        // caller's.
        mTimeoutCheckHandler = new TimeoutCheckHandler(mHandlerThread.getLooper());
    }

    public synchronized void addMessage(int sid, TimeoutCheckCallback callback) {
        Message msg = mTimeoutCheckHandler.obtainMessage();
        msg.what = sid;

        mTimeoutCheckHandler.sendMessageDelayed(msg, messageSendTimeOut);
        // A sid already present gets its callback replaced, and since removeMessages(sid) clears
        // every queued message with that what, only one timeout fires for it.
        mToServiceMsgs.append(sid, callback);
    }

    /**
     * Whichever comes first, reply or timeout, gets the callback here; the later caller gets null
     * because the entry is gone.
     */
    public synchronized TimeoutCheckCallback removeMessage(int sid) {
        TimeoutCheckCallback mMMSMessage = mToServiceMsgs.get(sid);

        mTimeoutCheckHandler.removeMessages(sid);
        mToServiceMsgs.remove(sid);

        return mMMSMessage;
    }

    public void removeAll() {
        // Put at the front of the queue so the sweep runs before any timeout already queued;
        // callbacks then run on the handler thread.
        mTimeoutCheckHandler.postAtFrontOfQueue(new Runnable() {
            @Override
            public void run() {
                onFailures();
            }
        });
    }

    /**
     * Hands back the pending messages and cancels their timeouts without calling any callback.
     */
    public synchronized List<MMSMessage> getMMSMessages() {
        List<MMSMessage> result = new ArrayList<>(mToServiceMsgs.size());

        for (int i = 0; i < mToServiceMsgs.size(); i++) {
            final int id = mToServiceMsgs.keyAt(i);

            mTimeoutCheckHandler.removeMessages(id);
            result.add(mToServiceMsgs.get(id).getMMSMessage());
        }

        mToServiceMsgs.clear();

        return result;
    }

    private synchronized void onFailures() {
        BLog.d( TAG, "onFailures size = [%d]", mToServiceMsgs.size());

        // Removing inside the loop would shift indices, so the map is cleared once afterwards;
        // callbacks run while the lock is held.
        for (int i = 0; i < mToServiceMsgs.size(); i++) {
            final int id = mToServiceMsgs.keyAt(i);

            mTimeoutCheckHandler.removeMessages(id);
            TimeoutCheckCallback callback = mToServiceMsgs.get(id);

            if (callback != null) {
                callback.onTimeout(id);
                callback.onFailure();
            }
        }

        mToServiceMsgs.clear();
    }


    private final class TimeoutCheckHandler extends ThreadManager.MMSHandler {

        private long mLastWait = 0;

        TimeoutCheckHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            if (msg == null) return;

            try {
                checkWait(msg);

                BLog.d( TAG, "handleMessage() called with: msg = [%s]" , msg);

                TimeoutCheckCallback callback = TimeoutChecker.this.removeMessage(msg.what);
                if (callback != null) {
                    callback.onTimeout(msg.what);
                    callback.onFailure();
                    // Only this path reports an exception; the removeAll sweep does not.
                    ExceptionReporter.getInstance().postRelyNetException(new MMSException(22015));

                }
            } catch (Throwable e) {
                // Keeps an exception from a callback out of the Looper.
                e.printStackTrace();
            }
        }

        private void checkWait(Message msg) {
            long originalTime = msg.getWhen();
            long now = SystemClock.uptimeMillis();

            // How late the message runs past its due time: due at 50000 and handled at 65000 gives
            // 15000, over the fixed 10000 limit, which does not follow the configured timeout.
            long gap = now - originalTime;
            //大于10秒证明这可能是一条过期的消息 可能网络卡顿影响到Handler了
            if (gap > TIME_OUT){
                // 首次等待，或该消息在上次等待结束之后才到期
                if (mLastWait == 0 || originalTime - mLastWait > 0) {
                    // Only one sleep per stall. If the wait ends at 160000, a stale message due
                    // at 95000 or during the wait has originalTime - mLastWait < 0 and does not sleep again.

                    //休眠1分钟后再继续处理
                    try {
                        // Blocks the handler thread, so every other pending timeout is delayed
                        // too.
                        Thread.sleep(WAIT_TIME);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    mLastWait = SystemClock.uptimeMillis();
                }
            }
        }
    }

    /**
     * Forwards results to the message's own send callback, doing nothing when it is null;
     * onTimeout is an empty hook for subclasses.
     */
    public static class TimeoutCheckCallback implements ISendCallback {

        private ISendCallback mISendCallback;

        private MMSMessage mMMSMessage;

        public TimeoutCheckCallback(MMSMessage message) {
            this.mMMSMessage = message;
            this.mISendCallback = message.getSendCallback();
        }

        @Override
        public void onSuccess(ServerResponse response) {
            if (mISendCallback != null) mISendCallback.onSuccess(response);
        }

        @Override
        public void onFailure() {
            if (mISendCallback != null) mISendCallback.onFailure();
        }

        public MMSMessage getMMSMessage() {
            return mMMSMessage;
        }

        public void onTimeout(int sid) {
        }
    }
}
