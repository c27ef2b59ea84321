/*
 * Keeps one OkHttp WebSocket open for a logged-in user on the looper thread from ThreadManager,
 * and runs connect, send, disconnect and reconnect as Handler messages so these steps run one at a
 * time. OkHttp's listener callbacks arrive on other threads, and each compares its socket with
 * mWebSocket to drop events from replaced sockets. Those threads share state with the handler
 * thread through the synchronized status accessors and the volatile user. Results go out through
 * IMMServicePushFilter as connection codes, delivery failures and pushed binary frames. Network
 * changes, the app returning to the foreground, failures and server-side normal closes all lead
 * back to RECONNECT messages, whose delays come from WsReconnectHelper.
 */
package com.minetix.platform.http.mms.service.websocket;

import android.content.Context;
import android.os.Build;
import android.os.Message;
import android.os.PowerManager;
import android.os.RemoteException;
import android.os.SystemClock;

import com.minetix.platform.base.bean.SDKInfo;
import com.minetix.platform.base.helper.SDKInfoHelper;
import com.minetix.platform.base.kernel.account.Account;
import com.minetix.platform.base.kernel.account.AccountHelper;
import com.minetix.platform.base.log.BLog;
import com.minetix.platform.base.sp.SpManager;
import com.minetix.platform.base.util.EncryptHelper;
import com.minetix.platform.base.util.StringUtils;
import com.minetix.platform.base.util.network.NetworkHelper;
import com.minetix.platform.base.util.network.NetworkStatus;
import com.minetix.platform.http.IMMServicePushFilter;
import com.minetix.platform.http.mms.ConnectionInfo;
import com.minetix.platform.http.mms.MMSMessage;
import com.minetix.platform.http.mms.common.CancelHelper;
import com.minetix.platform.http.mms.common.MMSMessageFactory;
import com.minetix.platform.http.mms.common.UserInfo;
import com.minetix.platform.http.mms.common.WebSocketOptions;
import com.minetix.platform.http.mms.service.AppStatus;
import com.minetix.platform.http.mms.utils.ThreadManager;

import java.util.concurrent.TimeUnit;

import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.logging.HttpLoggingInterceptor;

import okio.ByteString;

public class WebSocketConnectionHandler extends ThreadManager.MMSHandler implements ThreadManager.OnSuicideListener,
        NetworkHelper.NetworkConnectionCallback {

    private static final String TAG = "WebSocketConnectionHandler";
    /**
     * Upper bound of 60 000 ms for one offline wait in resendConnWait; onNetChange can end it
     * earlier by notifying mConnectLock.
     */
    private static final long WAIT_NET_REC_TIME = 60 * 1000;
    /**
     * Global preference key that isWaitUnblocked reads (default true) and onSuicide sets to false.
     */
    private static final String UNBLOCKED_KEY = "Unblocked2";

    /**
     * handleMessage reads obj as a UserInfo for CONNECT (null falls back to the stored user) and
     * as an MMSMessage for SEND; DISCONNECT, RECONNECT and INITIALIZATION ignore it.
     */
    public static final int HANDE_CONNECTION_CONNECT = 0;
    public static final int HANDE_CONNECTION_SEND = 1;
    public static final int HANDE_CONNECTION_DISCONNECT = 2;
    public static final int HANDE_CONNECTION_RECONNECT = 3;
    public static final int HANDE_INITIALIZATION = 10;

    /**
     * Set on the handler thread while one message is being handled and reset to -1 in the finally
     * block; onSuicide reads it to tell whether a send was in progress.
     */
    private int mCurrentWhat = -1;     //当前正在处理的消息

    private WebSocketOptions mWebSocketOptions;
    private Context mContext;
    private PowerManager.WakeLock mWakeLock = null;
    /**
     * Supplies reconnect delays and counts; onConnect, onConnected and resetCount change its state
     * when a connect starts, when the socket opens and when the app returns to the foreground.
     */
    private WsReconnectHelper mReconnectHelper = new WsReconnectHelper();

    private Request mRequest;
    private OkHttpClient mOkHttpClient;
    private WebSocket mWebSocket;
    private WebSocketListener mWebSocketListener;

    /**
     * Changed only through the synchronized accessors; isConnecting counts only 0, so the value 2
     * that reconnect sets is replaced by 0 as soon as connect runs.
     */
    private int mCurrentStatus = -1;            //当前ws的连接状态：-1 空闲，0 连接中，1 已连接，2 重连中
    private ConnectionInfo mConnectionInfo = new ConnectionInfo();
    /**
     * Milliseconds from the start of connect (mTempTime) to onOpen; -1 while an attempt is still
     * pending.
     */
    private long mConnectSuccessTime = -1;
    /**
     * Volatile because the OkHttp reader thread reads it in messageArrived while the handler
     * thread sets it in connect and clears it in activeDisconnect; a null user also makes
     * reconnect do nothing.
     */
    private volatile UserInfo mUserInfo;
    private IMMServicePushFilter mServicePushFilter;
    /**
     * Holds ids passed to cancelMessage; send consumes them, and checkCancelHelper clears the set
     * once no send is queued.
     */
    private CancelHelper mCancelHelper = new CancelHelper();

    /**
     * Monitor that pairs the offline wait in resendConnWait with the notifyAll in onNetChange when
     * the network returns.
     */
    private Object mConnectLock = new Object();
    /**
     * Cached once read: -1 not yet read, 1 allowed, 0 denied or unreadable; it is never refreshed
     * afterwards.
     */
    private int mUnblocked = -1;    //是否允许"封禁"之后的重连
    /**
     * elapsedRealtime() when the last connect started; internalOnOpen uses it to compute
     * mConnectSuccessTime.
     */
    private long mTempTime;     //临时时间


    public WebSocketConnectionHandler(Context context, WebSocketOptions options) {
        // Binds this handler to the shared connect thread, so every message below runs serially on
        // that thread.
        super(ThreadManager.getConnectThreadLooper());

        mContext = context;
        mWebSocketOptions = options;

        // Registers with ThreadManager's monitor, passing this object both as the handler and as
        // the OnSuicideListener that receives onSuicide.
        ThreadManager.monitorHandler(this, this);
        // Posted during construction, so the cache is opened and the online flag is seeded on the
        // connect thread before any message queued after construction.
        sendEmptyMessage(HANDE_INITIALIZATION);
    }

    @Override
    public void handleMessage(Message msg) {
        try {
            // Holds a partial wake lock for the whole message; the finally block releases it even
            // when a step throws.
            acquireWakeLock();
            mCurrentWhat = msg.what;
            switch (msg.what) {
                case HANDE_CONNECTION_CONNECT:
                    BLog.i(TAG, "====================Connect start=======================");
                    // A null obj reuses the last user, for example on a repeated CONNECT after a
                    // drop; if no user is stored either, the message does nothing.
                    UserInfo userInfo = (UserInfo) msg.obj;

                    if (userInfo == null) {
                        userInfo = mUserInfo;
                    }
                    if (userInfo != null) {
                        connect(userInfo);
                    }
                    BLog.i(TAG, "====================Connect end  =======================");
                    break;

                case HANDE_CONNECTION_SEND:
                    BLog.i(TAG, "====================Send start=======================");
                    MMSMessage message = (MMSMessage) msg.obj;
                    send(message);
                    // Clears pending cancellations once no further send is queued.
                    checkCancelHelper();
                    BLog.i(TAG, "====================Send end  =======================");
                    break;

                case HANDE_CONNECTION_DISCONNECT:
                    BLog.i(TAG, "====================Active disconnect start=======================");
                    activeDisconnect();
                    BLog.i(TAG, "====================Active disconnect end  =======================");
                    break;

                case HANDE_CONNECTION_RECONNECT:
                    BLog.i(TAG, "====================Reconnect start=======================");
                    BLog.i(TAG, "send websocket reconnect delay msg, delay time = %s, retryCount = %s",
                            mReconnectHelper.getDelayedTime(), mReconnectHelper.getReconnectCount());
                    // Network, failure and foreground paths post RECONNECT; reconnect itself
                    // returns at once when the socket is already connected or connecting.
                    reconnect();
                    BLog.i(TAG, "====================Reconnect end  =======================");
                    break;

                case HANDE_INITIALIZATION:
                    //开启local缓存
                    StringUtils.openCache();
                    // Seeds the online flag that onNetChange and resendConnWait consult;
                    // onNetworkAvailabilityChange updates it later.
                    AppStatus.gIsOnline = NetworkHelper.INSTANCE.isAvailable();
                    break;
            }

        } catch (RemoteException e) {
            e.printStackTrace();
        } finally {
            mCurrentWhat = -1;
            releaseWakeLock();
        }
    }

    /**
     * Reports progress through onConnected: 1 when the same user is already connected, 0 before a
     * new attempt, and 2 when building the attempt throws. The socket is not yet open when this
     * returns; internalOnOpen completes the connection on an OkHttp thread.
     */
    private synchronized void connect(UserInfo userInfo) throws RemoteException {
        BLog.i(TAG, "connect() called with: userInfo = [%s], isConnected = [%b]", userInfo, isConnected());
        try {
            // 已登录处理 或者 连接中，直接返回
            if (userInfo.equals(mUserInfo)) {
                BLog.i(TAG, "connect() called with: userInfo equals...");
                if (isConnected()) {
                    mServicePushFilter.onConnected(1);
                    return;
                } else if (getCurrentStatus() == 0) {
                    BLog.i(TAG, "connect() called CONNECTING...");
                    return;
                }
            } else if (isConnected()) { // 不同用户登录，如果是连接状态，需要先主动关闭连接
                disconnect();
            }
            // 回调
            mServicePushFilter.onConnected(0);

            //建立WebSocket连接
            mUserInfo = userInfo;

            // Resets the reconnect helper and removes queued RECONNECT messages, because this
            // attempt replaces them.
            onConnect();
            String url = mWebSocketOptions.getWebSocketUrl();
            BLog.i(TAG, url);
            setCurrentStatus(0);
            // The client is reused across attempts unless resetWebSocket has cleared it; the ping
            // interval comes from the options in milliseconds, and BODY-level logging writes
            // headers and bodies to BLog.
            if (mOkHttpClient == null) {
                HttpLoggingInterceptor logging = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
                    @Override
                    public void log(String message) {
                        BLog.i(TAG, message);
                    }
                });
                logging.setLevel(HttpLoggingInterceptor.Level.BODY);
                mOkHttpClient = new OkHttpClient.Builder()
                        .addInterceptor(logging)
                        .pingInterval(mWebSocketOptions.getPingTime(), TimeUnit.MILLISECONDS)
                        .build();
            }
            // Headers are signed again on every attempt with the current time.
            Headers headers = getLoginHeaders().build();
            BLog.i(TAG, "websocket login headers : " + headers);
            mRequest = new Request.Builder().url(url).headers(headers).build();
            // Cleared so that a stale value never shows while the attempt is pending; mTempTime
            // below becomes the start point for timing the open.
            mConnectSuccessTime = -1;
            mTempTime = SystemClock.elapsedRealtime();
            // A socket left behind by a failed attempt is not closed; instead every call in the
            // client's dispatcher is cancelled, and the old listener is replaced, so the old
            // socket's later callbacks no longer match mWebSocket.
            if (mWebSocket != null) {
                mOkHttpClient.dispatcher().cancelAll();
                mWebSocket = null;
            }
            if (mWebSocketListener != null) {
                mWebSocketListener = null;
            }
            mWebSocketListener = new ChatWebSocketListener();
            mWebSocket = mOkHttpClient.newWebSocket(mRequest, mWebSocketListener);
            BLog.i(TAG, "mWebSocket = " + mWebSocket + " 开始链接...");
        } catch (Exception e) {
            mServicePushFilter.onConnected(2);
            BLog.printErrStackTrace(TAG, e, "connect error");
            // 释放mWebSocket
            internalClose(true);
            handleNetException(e);
        }
    }

    /**
     * Runs right after open; the filter supplies the bytes sent as the first frame, and a null
     * result sends nothing. A false result is only logged and is not retried.
     */
    private void sendIdentifyData() throws Exception {
        byte[] identifyData = mServicePushFilter.getIdentifyData();
        if (identifyData != null) {
            boolean sendResult = internalSend(identifyData);
            BLog.i(TAG, "sendIdentifyData : " + sendResult);
        }
    }

    private void onConnect() {
        //重置是否需要重连
        mReconnectHelper.onReconnect();
        //如果有重连消息的话，移除，因为连接不一定是调用重连，成功启动
        removeMessages(HANDE_CONNECTION_RECONNECT);
    }

    /**
     * The user is cleared first, so reconnect does nothing and messageArrived discards frames; the
     * socket is then closed and onConnectionLost(0) is reported.
     */
    private void activeDisconnect() throws RemoteException {
        mUserInfo = null;
        disconnect();
        mServicePushFilter.onConnectionLost(0);
    }

    // 断开连接
    private void disconnect() {
        // Status -1 means there is nothing to close; otherwise internalClose(false) also discards
        // the client, the request and the listener.
        if (mCurrentStatus == -1) {
            return;
        }
        internalClose(false);
    }

    // 重连
    private void reconnect() throws RemoteException {
        //已经连接或者正在连接，直接返回
        if (isConnected() || isConnecting()) {
            BLog.i(TAG, "reconnect() called with: isConnected = [%b], isConnecting = [%b]", isConnected(), isConnecting());
            return;
        }

        //直接连接
        UserInfo userInfo = mUserInfo;
        if (userInfo != null) {
            setCurrentStatus(2);
            connect(userInfo);
        }
    }

    // 释放mWebSocket
    private void internalClose(boolean isNewConnect) {
        BLog.i(TAG, "internalClose client : mWebSocket = " + mWebSocket + " isNewConnect : " + isNewConnect);
        if (mWebSocket != null) {
            WebSocket tempWebSocket = mWebSocket;
            try {
                // Status becomes -1 before the close, so this socket's onClosed schedules no
                // reconnect and its onFailure returns early.
                setCurrentStatus(-1);
                // 1000 is the normal-closure code; close returns without waiting, and the close
                // handshake finishes on OkHttp threads.
                tempWebSocket.close(1000, "normal close");
                BLog.i(TAG, "mWebSocket:" + tempWebSocket + " close() success");
            } catch (Throwable throwable) {
                BLog.i(TAG, "mWebSocket:" + tempWebSocket + " close() failed");
            } finally {
                // isNewConnect true keeps mWebSocket and the client for the next connect, which
                // cancels the old socket itself.
                if (!isNewConnect) {
                    resetWebSocket();
                }
            }
        }
    }

    /**
     * Clearing the client makes the next connect build a new OkHttpClient from the current
     * options.
     */
    private void resetWebSocket() {
        mWebSocket = null;
        mOkHttpClient = null;
        mRequest = null;
        mWebSocketListener = null;
        BLog.i(TAG, "mWebSocket = null");
    }

    private void checkCancelHelper() {
        // Cancelled ids only matter for sends still in the queue; the message being handled has
        // already left the queue, so it does not count here.
        if (!hasMessages(HANDE_CONNECTION_SEND)) {
            mCancelHelper.clear();
        }
    }

    // 发送消息
    private void send(MMSMessage message) throws RemoteException {
        try {
            // A message cancelled before its turn is dropped without an onDelivered callback.
            if (mCancelHelper.containsAndRemove(message.getId())) {
                return;
            }
            int tryCount; //一共可以尝试的次数
            if (mUserInfo != null) {
                byte[] data = message.getData();
                // A try count of 0 means one attempt whose result is ignored, with no delivery
                // report.
                if (message.getTryCount() == 0) {
                    internalSend(data);
                } else {
                    // Makes up to getTryCount() attempts back to back, with no delay between them;
                    // for example, 3 gives tryCount 1, 2 and 3, and then 3 < 3 ends the loop. The
                    // cancel check runs before each attempt.
                    for (tryCount = 0; tryCount++ < message.getTryCount(); ) {
                        if (mCancelHelper.containsAndRemove(message.getId())) {
                            return;
                        }
                        try {
                            boolean result = internalSend(data);
                            if (result) {
                                return;
                            }
                        } catch (Exception e) {
                            BLog.printErrStackTrace(TAG, e, "send error, tryCount = [%d]", tryCount);
                        }
                    }
                    // Reached only when every attempt returned false or threw, and reports a
                    // failed server response for the id; a success returns without any callback
                    // here.
                    mServicePushFilter.onDelivered(message.getId(), MMSMessageFactory.createServerResponse(false));
                }
            } else {
                BLog.e(TAG, "Send error : Userinfo is null!");
                if (message.getTryCount() != 0) {
                    BLog.e(TAG, "Send error : Userinfo is null!");
                }
            }
        } catch (Throwable e) {
            BLog.e(TAG, "Send error: msgId is " + message.getId() + ", " + e.toString());
            mServicePushFilter.onDelivered(message.getId(), MMSMessageFactory.createServerResponse(false));
        }
    }

    /**
     * Returns false without sending unless the socket exists and the status is 1; frames go out as
     * binary, and OkHttp's send returns false when it will not enqueue the frame, for example
     * while the socket is closing.
     */
    private boolean internalSend(byte[] data) throws Exception {
        try {
            boolean result = false;
            if (mWebSocket != null && isWsConnected()) {
                ByteString byteString = ByteString.of(data, 0, data.length);
                result = mWebSocket.send(byteString);
            }
            return result;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Blocks the calling thread until the network returns, waking on onNetChange or after
     * WAIT_NET_REC_TIME; when unblocked is true and isWaitUnblocked allows it, it instead sleeps
     * 10 s while online. On the first pass count 0 gives next 1, so next <= 0 fails and the loop
     * ends after one pass. Only when the network drops during the 10 s sleep does next fall to 0;
     * count then becomes 1 and a second pass runs with next 2, so the body runs at most twice. Any
     * exception, including an interrupt, ends the wait at once.
     */
    private void resendConnWait(boolean unblocked) {
        int count = 0;
        int next;
        do {
            next = count + 1;
            try {
                if (!AppStatus.gIsOnline) {
                    synchronized (mConnectLock) {
                        long startTime = SystemClock.elapsedRealtime();
                        // Rechecked while holding the lock, so a recovery that arrived before the
                        // lock was taken skips the wait; the wait can also time out with the flag
                        // still false.
                        if (!AppStatus.gIsOnline) {
                            mConnectLock.wait(WAIT_NET_REC_TIME);
                        }
                        BLog.i(TAG, "Offline Wait Time = [%d], isOnline = [%b]", SystemClock.elapsedRealtime() - startTime, AppStatus.gIsOnline);
                    }
                } else if (unblocked && isWaitUnblocked()) {
                    long startTime = SystemClock.elapsedRealtime();
                    Thread.sleep(10 * 1000);
                    // 等待期间断网时再等一轮
                    if (!AppStatus.gIsOnline) {
                        next--;
                    }
                    BLog.i(TAG, "NetUnblocked Wait Time = [%d], isOnline = [%b]", SystemClock.elapsedRealtime() - startTime, AppStatus.gIsOnline);
                }
            } catch (Exception e) {
                BLog.printErrStackTrace(TAG, e, "resendConnWait");
                return;
            }
            count = next + 1;
        } while (next <= 0);
    }

    private boolean isWaitUnblocked() {
        // Only the first call reads the preference; a failed read counts as denied.
        if (mUnblocked == -1) {
            final String unblocked = UNBLOCKED_KEY;
            try {
                mUnblocked = SpManager.get().global().getBoolean(unblocked, true) ? 1 : 0;
            } catch (Exception e) {
                mUnblocked = 0;
            }
        }
        return mUnblocked == 1;
    }

    /**
     * Must be set before any message or callback that reaches the filter; messageArrived is the
     * only caller that checks it for null.
     */
    public void setServicePushFilter(IMMServicePushFilter filter) {
        mServicePushFilter = filter;
    }

    private void acquireWakeLock() {
        try {
            BLog.d(TAG, "Acquiring wake lock");
            // The lock is created once and reused; with default reference counting, each acquire
            // here is matched by the release in handleMessage's finally block.
            if (mWakeLock == null) {
                PowerManager pm = (PowerManager) mContext.getSystemService(Context.POWER_SERVICE);
                mWakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, TAG);
            }
            mWakeLock.acquire();
        } catch (Throwable e) {
            BLog.printErrStackTrace(TAG, e, "acquireWakeLock");
        }
    }

    /**
     * Releases wake lock if it is held.
     */
    private void releaseWakeLock() {
        try {
            BLog.d(TAG, "releaseWakeLock");
            // The isHeld check skips the release when the acquire failed.
            if (mWakeLock != null && mWakeLock.isHeld()) {
                mWakeLock.release();
            }
        } catch (Throwable e) {
            BLog.printErrStackTrace(TAG, e, "releaseWakeLock");
        }
    }

    /**
     * 结束线程处理
     */
    @Override
    public void onSuicide() {
        // Called back by ThreadManager's monitor; only when a send is being handled at that moment
        // does it store false under UNBLOCKED_KEY, then it sleeps 1 s on the calling thread. The
        // cached mUnblocked of this instance does not change.
        if (mCurrentWhat == HANDE_CONNECTION_SEND) {
            try {
                SpManager.putGlobalBoolean(UNBLOCKED_KEY, false);
                Thread.sleep(1000);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /******************************************************
     *                网络状态变化监听回调
     * ***************************************************/

    @Override
    public void onWifiConnectionChange(final boolean connect) {
        // Connect and disconnect events both take the same path; the flag itself is not used.
        onNetChange();
    }

    @Override
    public void onMobileConnectionChange(final boolean connect) {
        onNetChange();
    }

    @Override
    public void onNetworkAvailabilityChange(final boolean status) {
        // Only updates the flag; onNetChange, reached from the Wi-Fi and mobile callbacks, is what
        // triggers a reconnect.
        AppStatus.gIsOnline = status;
        BLog.i(TAG, "AppStatus.gIsOnline :" + status);
    }

    /**
     * Counts only status 1 (open); statuses 0 and 2 are still in progress.
     */
    public boolean isConnected() {
        return isWsConnected();
    }

    public boolean isConnecting() {
        return mCurrentStatus == 0;
    }

    /**
     * 网络状态变化
     */
    private void onNetChange() {
        //更新网络状态
        updateNetworkSignal();

        // A separate temporary wake lock covers this callback, which does not run inside
        // handleMessage; it is released at the end of this method.
        PowerManager pm = (PowerManager) mContext.getSystemService(Context.POWER_SERVICE);
        PowerManager.WakeLock wakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "webSocket");
        wakeLock.acquire();
        BLog.i(TAG, "Reconnect for Network recovery.");
        AppStatus.sNetChangeTime = SystemClock.elapsedRealtime();
        // gIsOnline holds whatever onNetworkAvailabilityChange or initialization last stored.
        if (AppStatus.gIsOnline) {// has network
            BLog.i(TAG, "Online,tryReconnect.");

            synchronized (mConnectLock) {
                // Wakes any thread waiting in resendConnWait.
                mConnectLock.notifyAll();
            }

            // Removes earlier pending reconnects so only one stays queued; on a mobile network it
            // is posted 2000 ms later, on other networks at once.
            removeMessages(HANDE_CONNECTION_RECONNECT);
            if (AppStatus.gIsMobileNet) {
                //手机网络下延迟2s后重连
                sendEmptyMessageDelayed(HANDE_CONNECTION_RECONNECT, 2000);
            } else {
                sendEmptyMessage(HANDE_CONNECTION_RECONNECT);
            }
        } else {
            // Going offline only logs; the open socket is not closed here.
            BLog.i(TAG, "Offline,disconnect.");

        }
        if (wakeLock.isHeld()) {
            wakeLock.release();
        }
    }


    /**
     * gIsMobileNet is true only for MOBILE, and NONE leaves the net-change time untouched.
     */
    private void updateNetworkSignal() {
        NetworkStatus status = NetworkHelper.INSTANCE.getCurrentActiveNetwork();
        AppStatus.gIsMobileNet = status == NetworkStatus.MOBILE;
        if (status != NetworkStatus.NONE) {
            AppStatus.initNetChangeTime();
        }
    }

    /**************************************
     * WebSocket连接状态的管理
     */

    public synchronized boolean isWsConnected() {
        return mCurrentStatus == 1;
    }

    public synchronized int getCurrentStatus() {
        return mCurrentStatus;
    }

    /** The socket connect() stores; connect() holds this lock until then, and a fast open comes before it returns. */
    private synchronized WebSocket getWebSocket() {
        return mWebSocket;
    }

    /**
     * Every status write goes through here, both from the handler thread and from OkHttp
     * callbacks.
     */
    public synchronized void setCurrentStatus(int currentStatus) {
        mCurrentStatus = currentStatus;
        BLog.i(TAG, "setCurrentStatus = " + currentStatus);
    }

    /**
     * Returns the shared instance that internalOnOpen updates on each open.
     */
    public ConnectionInfo getConnectionInfo() {
        return mConnectionInfo;
    }


    /**
     * 取消发送
     *
     * @param messageId 要取消的消息。
     */
    public void cancelMessage(int messageId) {
        mCancelHelper.addCancel(messageId);
    }


    /******************************************************
     *                重连
     * ***************************************************/

    private void handleNetException(Throwable e) {
        BLog.printErrStackTrace(TAG, e, "handleNetException case:");
        long reconnectDelayTime = mReconnectHelper.getDelayedTime();
        BLog.i(TAG, "handleNetException delayedTime = " + reconnectDelayTime);
        sendEmptyMessageDelayed(HANDE_CONNECTION_RECONNECT, reconnectDelayTime);
    }

    public void onAppStatusChangeForeground() {
        BLog.i(TAG, "onAppStatusChangeForeground...");
        if (!isConnected()) {
            // Resets the retry count before reading the delay, so the delay reflects a fresh
            // series of retries.
            mReconnectHelper.resetCount();
            long reconnectDelayTime = mReconnectHelper.getDelayedTime();
            BLog.i(TAG, "onAppStatusChangeForeground reconnect delayedTime = " + reconnectDelayTime);
            sendEmptyMessageDelayed(HANDE_CONNECTION_RECONNECT, reconnectDelayTime);
        }
    }

    /**
     * Runs on OkHttp's reader thread; frames are dropped when no filter or user is set, or while a
     * DISCONNECT is still queued, so nothing is delivered for a session that is being closed.
     */
    private void messageArrived(byte[] message) {
        if (mServicePushFilter == null || mUserInfo == null || hasMessages(HANDE_CONNECTION_DISCONNECT)) {
            BLog.e(TAG, "Discard message on messageArrived. mUserInfo = [%s], hasDisconnect = [%b]", mUserInfo, hasMessages(HANDE_CONNECTION_DISCONNECT));
            return;
        }
        MMSMessage messageObj = null;
        try {
            // The frame is wrapped with the next sequence number and passed back through
            // relaseMessage once onPush returns or throws.
            messageObj = MMSMessageFactory.createMqttMessage(MMSMessageFactory.getNextSeq(), message);
            mServicePushFilter.onPush(messageObj);
        } catch (RemoteException e) {
            e.printStackTrace();
        } finally {
            if (messageObj != null) {
                MMSMessage.relaseMessage(messageObj);
            }
        }
    }

    /**
     * The sign header is MD5 of (MD5 of appId followed by userId) followed by the millisecond time
     * sent in sign-time; for example, appId "a", userId "b" and time T give
     * stringMD5(stringMD5("ab") + T).
     */
    private Headers.Builder getLoginHeaders() {
        Headers.Builder builder = new Headers.Builder();
        long nowTime = System.currentTimeMillis();
        Account account = AccountHelper.getInstance().getAccount();
        builder.add("app-id", account.getAppId());
        builder.add("user-id", account.getUserId());
        builder.add("server-id", account.getServerId() + "");
        builder.add("sign-time", nowTime + "");
        builder.add("sign", EncryptHelper.stringMD5(EncryptHelper.stringMD5(account.getAppId() + account.getUserId()) + nowTime));
        builder.add("platform", "android");
        builder.add("device-name", Build.MODEL);
        // Brand and model are joined with "||", so brand X and model Y give "X||Y".
        builder.add("device-type", Build.BRAND + "||" + Build.MODEL);
        SDKInfo chatSDKInfo = SDKInfoHelper.INSTANCE.getChatSDKInfo();
        SDKInfo netSDKInfo = SDKInfoHelper.INSTANCE.getNetSDKInfo();
        SDKInfo commonDataSDKInfo = SDKInfoHelper.INSTANCE.getCommonDataSDKInfo();
        SDKInfo communitySDKInfo = SDKInfoHelper.INSTANCE.getCommunitySDKInfo();
        SDKInfo friendSDKInfo = SDKInfoHelper.INSTANCE.getFriendSDKInfo();
        long mailVersion = SDKInfoHelper.INSTANCE.getMailSDKVersion();
        // Each SDK version is sent as the decimal string of its number; the mail SDK version comes
        // as a plain long rather than an SDKInfo.
        builder.add("net-sdk-version", String.valueOf(netSDKInfo.androidVersion));
        builder.add("chat-sdk-version", String.valueOf(chatSDKInfo.androidVersion));
        builder.add("mail-sdk-version", String.valueOf(mailVersion));
        builder.add("commondata-sdk-version", String.valueOf(commonDataSDKInfo.androidVersion));
        builder.add("community-sdk-version", String.valueOf(communitySDKInfo.androidVersion));
        builder.add("friend-sdk-version", String.valueOf(friendSDKInfo.androidVersion));

        return builder;
    }

    private class ChatWebSocketListener extends WebSocketListener {

        @Override
        public void onOpen(WebSocket webSocket, Response response) {
            internalOnOpen(webSocket, response);
        }

        @Override
        public void onMessage(WebSocket webSocket, ByteString bytes) {
            // Events from a socket that a newer connect has replaced are ignored, here and in the
            // other callbacks.
            if (webSocket != mWebSocket) {
                BLog.i(TAG, "onMessage... webSocket 不一样，webSocket = " + webSocket + " ,mWebSocket = " + mWebSocket);
                return;
            }
            byte[] byteArr = bytes.toByteArray();
            BLog.i(TAG, "mWebSocket " + " " + webSocket + " onMessage " + " arrive data size= " + byteArr.length);
            messageArrived(byteArr);
        }

        @Override
        public void onMessage(WebSocket webSocket, String text) {
            // Text frames are only logged; only binary frames reach the filter.
            BLog.i(TAG, "onMessage    BLog.i(TAG,\"onMessage = \"+text); text = " + text);
        }

        @Override
        public void onClosing(WebSocket webSocket, int code, String reason) {
            if (webSocket != mWebSocket) {
                BLog.i(TAG, "onClosing... webSocket 不一样，webSocket = " + webSocket + " ,mWebSocket = " + mWebSocket);
                return;
            }
            BLog.e(TAG, "mWebSocket " + webSocket + " is onClosing, code = " + code + ",reason = " + reason);
            // Replies to the peer's close: any code other than 1000 is answered with 1001, and
            // 1000 with 1000; OkHttp then reports onClosed.
            if (code != 1000) {
                mWebSocket.close(1001, "abnormal close");
            } else {
                mWebSocket.close(1000, "normal close");
            }
        }

        @Override
        public void onClosed(WebSocket webSocket, int code, String reason) {
            if (webSocket != mWebSocket) {
                BLog.w(TAG, "onClosed... webSocket 不一样，webSocket = " + webSocket + " ,mWebSocket = " + mWebSocket);
                return;
            }
            BLog.e(TAG, "mWebSocket " + webSocket + " is onClosed, code = " + code + ",reason = " + reason);
            // A 1000 close counts as server-initiated only if the status was not already -1, since
            // internalClose sets -1 before its own close; only that case schedules a reconnect,
            // and other codes just set the status to idle.
            boolean closedNormallyByServer = code == 1000 && getCurrentStatus() != -1;
            setCurrentStatus(-1);
            if (closedNormallyByServer) {
                sendEmptyMessageDelayed(HANDE_CONNECTION_RECONNECT, mReconnectHelper.getDelayedTime());
            }
        }

        @Override
        public void onFailure(WebSocket webSocket, Throwable t, Response response) {
            WebSocket failureWebSocket = webSocket;
            // Status -1 means internalClose has already released this connection, so its failure
            // is ignored even before the identity check.
            if (getCurrentStatus() == -1) {
                BLog.i(TAG, "onFailure... webSocket closed  need return  ，webSocket = " + failureWebSocket + " ,mWebSocket = " + mWebSocket);
                return;
            }
            if (failureWebSocket != mWebSocket) {
                BLog.i(TAG, "onFailure... webSocket 不一样，webSocket = " + failureWebSocket + " ,mWebSocket = " + mWebSocket);
                return;
            }
            BLog.printErrStackTrace(TAG, t, "mWebSocket " + failureWebSocket + " is onFailure");
            setCurrentStatus(-1);
            try {
                // Reports 2 (failed); the catch keeps a throwing filter from blocking the
                // reconnect scheduled below.
                mServicePushFilter.onConnected(2);
            } catch (Exception e) {
                BLog.printErrStackTrace(TAG, e, "mServicePushFilter err:");
            }
            handleNetException(t);
        }
    }

    /**
     * Sets status 1 and records the timing, for example mTempTime 50 000 with an open at 50 350
     * gives mConnectSuccessTime 350 ms. It then sends the identify frame and only afterwards
     * reports onConnected(1). Any exception schedules a reconnect message.
     */
    private void internalOnOpen(WebSocket webSocket, Response response) {
        try {
            if (webSocket != getWebSocket()) {
                BLog.w(TAG, "internalOnOpen... webSocket 不一样，webSocket = " + webSocket + " ,mWebSocket = " + mWebSocket);
                return;
            }

            setCurrentStatus(1);
            mConnectionInfo.update(mTempTime);
            mConnectSuccessTime = SystemClock.elapsedRealtime() - mTempTime;
            BLog.i(TAG, "Subscribe Time = [%d]", mConnectSuccessTime);
            BLog.i(TAG, "mWebSocket " + webSocket + " is connected");

            sendIdentifyData();

            mServicePushFilter.onConnected(1);

            // Lets the helper update its state after a successful open.
            mReconnectHelper.onConnected();
        } catch (Exception e) {
            handleNetException(e);
            BLog.printErrStackTrace(TAG, e, "internalOnOpen error");
        }
    }

}
