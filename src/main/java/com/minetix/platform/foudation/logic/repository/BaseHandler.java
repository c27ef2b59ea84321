/*
 * Base for a repeating data sync that runs syncData() one at a time, retries failures with growing
 * delays and re-triggers a pending retry when mobile or Wi-Fi connects. run() claims mProcessing
 * with compareAndSet, drops any queued retry for this instance and calls syncData(). mProcessing
 * is released only by syncComplete(), which onComplete() calls, so until then further run() calls
 * do nothing. On error, resendSync() posts a HANDLE_RESEND message carrying this instance to one
 * HandlerThread shared by all instances, whose handler calls run(). Success resets the backoff
 * index, and destroy() stops further runs and unregisters the network callback.
 */
package com.minetix.platform.foudation.logic.repository;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import com.minetix.platform.base.util.L;
import com.minetix.platform.base.util.network.NetworkHelper;
import com.minetix.platform.foudation.api.callback.BaseUpdateRequestCallback;
import com.minetix.platform.http.callback.BaseRequestCallback;
import com.minetix.platform.http.error.ErrorReason;
import com.minetix.platform.http.mms.utils.ThreadManager;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class BaseHandler<T> extends BaseUpdateRequestCallback<T>
        implements Runnable, NetworkHelper.NetworkConnectionCallback {

    private static final int RESEND_TIME = 5 * 1000;// 重发间隔时间,单位ms  5s
    private static final int RESEND_LONG_TIME = 60 * 60 * 1000;// 重发间隔时间,单位ms  60 min
    private static final int HANDLE_RESEND = 2;
    private static final String TAG = "BaseHandler";
    private static HandlerThread SUB_THREAD;
    private static Handler SUB_THREAD_HANDLER;
    /**
     * Backoff multipliers of RESEND_TIME, indexed by mResendCount: 1 gives 5 s, and the last
     * entry, 960, gives 4,800,000 ms (80 min).
     */
    private List<Integer> mTimes = Arrays.asList(1, 1, 1, 2, 3, 5, 10, 30, 60, 120, 480, 960);
    /**
     * -1 so that the first increment in resendSync() selects index 0.
     */
    protected int mResendCount = -1;
    protected boolean mRunning;//是否仍在运行（未销毁）
    protected AtomicBoolean mProcessing;

    public BaseHandler(){
        mRunning = true;
        mProcessing = new AtomicBoolean(false);
        NetworkHelper.registerNetworkCallback(this);
    }


    protected abstract void syncData();


    public void startUpdate(){
        run();
    }

    public void run(){
        L.i(TAG, "mRunning : " + mRunning + " mProcessing: " + mProcessing.get() );
        // compareAndSet makes concurrent run() calls from the retry thread and from startUpdate()
        // start only one sync.
        if (mRunning && mProcessing.compareAndSet(false,true)){
            //及时去掉可能存在的 HANDLE_RESEND 消息
            getSubThreadHandler().removeMessages(HANDLE_RESEND, this);
            syncData();
        }
    }

    /**
     * Default allows retries on every error; subclasses return false to stop resending.
     */
    protected boolean reTry(){
        return true;
    }

    @Override
    public void onNetworkAvailabilityChange(boolean isConnective) {

    }

    @Override
    public void onMobileConnectionChange(boolean hasConnected) {
        sendSyncMessages(hasConnected);
    }

    @Override
    public void onWifiConnectionChange(boolean hasConnected) {
        sendSyncMessages(hasConnected);
    }

    private void sendSyncMessages(boolean hasConnected) {
        // Fires only when a retry is already queued for this instance; the immediate message runs
        // first, and its run() then removes the delayed one.
        if (mRunning && hasConnected && getSubThreadHandler().hasMessages(HANDLE_RESEND, this)) {
            getSubThreadHandler().sendMessage(Message.obtain(getSubThreadHandler(), HANDLE_RESEND, this));
        }
    }

    public void destroy(){
        mRunning = false;
        // Queued HANDLE_RESEND messages for this handler are removed along with its callbacks.
        getSubThreadHandler().removeMessages(HANDLE_RESEND, this);
        getSubThreadHandler().removeCallbacks(this);
        NetworkHelper.unregisterNetworkCallback(this);
    }

    protected void syncComplete(){
        mProcessing.set(false);
    }

    protected void resendSync(){
        // Example: the first failure gives index 0 and a 5000 ms delay; from the 12th failure on,
        // the index stays at 11 and the delay at 4,800,000 ms. With no network the delay is
        // 3,600,000 ms, but the index still advances.
        ++mResendCount;
        if (mResendCount > mTimes.size() - 1) {
            mResendCount = mTimes.size() - 1;
        }
        getSubThreadHandler().sendMessageDelayed(Message.obtain(getSubThreadHandler(), HANDLE_RESEND, this), NetworkHelper.INSTANCE.isAvailable() ? mTimes.get(mResendCount) * RESEND_TIME : RESEND_LONG_TIME);
    }

    @Override
    public void handleErrorInChildThread(ErrorReason errorReason) {
        super.handleErrorInChildThread(errorReason);
        if (reTry()){
            resendSync();
        }
    }

    @Override
    public void onComplete() {
        super.onComplete();
        syncComplete();
    }

    public static Handler getSubThreadHandler() {
        if (SUB_THREAD_HANDLER == null) {
            // Lazily creates the one HandlerThread and Handler shared by every BaseHandler
            // subclass.
            synchronized (ThreadManager.class) {
                if (SUB_THREAD_HANDLER == null) {
                    SUB_THREAD = new HandlerThread(TAG);
                    SUB_THREAD.start();
                    SUB_THREAD_HANDLER = new Handler(SUB_THREAD.getLooper()) {
                        @Override
                        public void handleMessage(Message msg) {
                            switch (msg.what) {
                                case HANDLE_RESEND:
                                    // msg.obj is the BaseHandler instance that posted the retry,
                                    // so its run() executes on this sub thread.
                                    if (msg.obj instanceof Runnable) {
                                        ((Runnable) msg.obj).run();
                                    }
                                    break;
                            }
                        }
                    };
                }
            }
        }
        return SUB_THREAD_HANDLER;
    }

    @Override
    public void onSuccess(T data) {
        super.onSuccess(data);
        // A success restarts the backoff sequence at its shortest delay.
        mResendCount = -1;
    }

    public static Looper getSubThreadLooper() {
        return getSubThreadHandler().getLooper();
    }

    /**
     * Subclasses pass this when issuing requests, so the error, success and complete callbacks
     * above drive the retry cycle.
     */
    protected BaseRequestCallback<T> getRequestCallback(){
        return this;
    }

}
