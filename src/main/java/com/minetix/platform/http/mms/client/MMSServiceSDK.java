/*
 * Singleton client of the in-process MMS service. initialize binds the service once, and attach
 * registers ClientFilter and a foreground watcher. connect stores the account and passes it on
 * through shakeHands. send registers a pending entry with TimeoutChecker under its seq before
 * handing the frame over. Incoming frames are matched by requestId: a match completes that send,
 * and any other frame goes to the receive listener. Connection status codes are translated into
 * IConnectionListener calls. Foreground changes are sent both to the service and onto RxBus.
 */
package com.minetix.platform.http.mms.client;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;

import com.minetix.platform.base.log.BLog;
import com.minetix.platform.base.rxbus.RxBus;
import com.minetix.platform.http.IMMService;
import com.minetix.platform.http.IMMServicePushFilter;
import com.minetix.platform.http.mms.MMSMessage;
import com.minetix.platform.http.mms.ServerResponse;
import com.minetix.platform.http.mms.common.IServerProfile;
import com.minetix.platform.http.mms.common.MMSMessageFactory;
import com.minetix.platform.http.mms.service.MMSServiceNative;
import com.minetix.platform.http.mms.utils.ExceptionUtils;
import com.minetix.platform.http.model.ForegroundLifecycleEvent;
import com.minetix.protobuf.NetProtobuf;

/**
 * Client of the MMS service. A send waits (TimeoutChecker) for the frame whose requestId is its seq;
 * every other frame goes to the receive listener. App foreground changes reach the service and RxBus.
 */
public class MMSServiceSDK {
    private static final String TAG = "MMSServiceSDK";
    private static final MMSServiceSDK INSTANCE = new MMSServiceSDK();

    /**
     * Stays null until initialize has run. Callers copy it into a local before use, so a single
     * call sees one consistent value.
     */
    private volatile IMMService mService;
    private TimeoutChecker mTimeoutChecker;
    private volatile IConnectionListener mConnectionListener;
    private volatile IReceiveListener mReceiveListener;
    /** clientId, userName, password of the last connect; null after disconnect. */
    private volatile String[] mAccount;

    public static MMSServiceSDK get() {
        return INSTANCE;
    }

    /** Sets up logging, error reporting and the service; later calls are ignored. */
    public static synchronized void initialize(Context context, MMSStrategy strategy) {
        // Once a service is attached, later initialize calls, including ones with a different
        // strategy, change nothing.
        if (INSTANCE.mService != null) return;
        // A null logImp keeps the current BLog implementation.
        if (strategy.logImp != null) BLog.setLogImp(strategy.logImp);
        ExceptionUtils.setPostException(strategy.postException);
        MMSServiceNative.setServerProfile(strategy.serverProfile);
        // Only the in-process service exists; multiProcess=true would need a remote service.
        INSTANCE.attach(context, MMSServiceNative.bind(context));
    }

    /** Binds this client to a service: reply timeouts, the push filter, and app foreground changes. */
    void attach(Context context, IMMService service) {
        // The checker exists before the push filter is registered, so the filter callbacks that
        // use it never find it null.
        mTimeoutChecker = new TimeoutChecker();
        try {
            service.registerPushFilter(new ClientFilter());
        } catch (RemoteException e) {
            BLog.printErrStackTrace(TAG, e, "registerPushFilter");
        }
        // mService is published only after the filter is registered, so send cannot reach the
        // service before pushes can be routed back.
        mService = service;
        ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(new ForegroundWatcher());
    }

    public void setConnectionListener(IConnectionListener listener) {
        mConnectionListener = listener;
    }

    public void setReceiveListener(IReceiveListener listener) {
        mReceiveListener = listener;
    }

    public void connect(String clientId, String userName, String password) {
        mAccount = new String[]{clientId, userName, password};
        shakeHands();
    }

    /** Hands the current account to the service again (it connects unless already connected). */
    public void shakeHands() {
        String[] a = mAccount;
        IMMService s = mService;
        if (a == null || s == null) return;
        try {
            // The arguments are reordered for the service: userName, password, then clientId as
            // the endpoint. For example, connect("c1", "u", "p") results in setAccountInfo("u",
            // "p", "c1").
            s.setAccountInfo(a[1], a[2], a[0]);
        } catch (RemoteException e) {
            BLog.printErrStackTrace(TAG, e, "setAccountInfo");
        }
    }

    public void disconnect() {
        // Clearing the account first means a later shakeHands does nothing until connect is called
        // again.
        mAccount = null;
        IMMService s = mService;
        if (s == null) return;
        try {
            s.disconnect();
        } catch (RemoteException e) {
            BLog.printErrStackTrace(TAG, e, "disconnect");
        }
    }

    /** Sends a frame whose requestId is seq; the callback gets the reply, or onFailure after the timeout. */
    public void send(short seq, byte[] data, ISendCallback callback) {
        IMMService s = mService;
        if (s == null) {
            // With no service attached, the callback fails at once, and nothing is added to the
            // timeout checker.
            if (callback != null) callback.onFailure();
            return;
        }
        MMSMessage message = MMSMessageFactory.createSendMessage(seq, data, callback);
        // The pending entry is registered before the frame goes out, so a reply that arrives
        // immediately still finds its callback.
        mTimeoutChecker.addMessage(seq, new TimeoutChecker.TimeoutCheckCallback(message));
        try {
            s.send(message);
        } catch (RemoteException e) {
            // If the hand-off throws, the pending entry is removed and failed right away. This
            // happens only if it is still registered, so a reply that already completed it is not
            // failed as well.
            TimeoutChecker.TimeoutCheckCallback cb = mTimeoutChecker.removeMessage(seq);
            if (cb != null) cb.onFailure();
        }
    }

    /**
     * Reads the ZMData frame's requestId string as an int. A frame that does not parse, or whose
     * requestId is not a number, yields Integer.MIN_VALUE: a requestId of "12" gives 12, while
     * "abc" gives MIN_VALUE.
     */
    private static int requestIdOf(byte[] frame) {
        try {
            return Integer.parseInt(NetProtobuf.ZMData.parseFrom(frame).getRequestId());
        } catch (Exception e) {
            return Integer.MIN_VALUE;
        }
    }

    private final class ClientFilter implements IMMServicePushFilter {
        @Override
        public void onConnected(int status) {
            IConnectionListener l = mConnectionListener;
            if (l == null) return;
            // The service's codes are mapped as 0 to connecting and 1 to connected; any other
            // value, including 2, is reported as failed.
            if (status == 0) l.onConnectionConnecting();
            else if (status == 1) l.onConnectionConnected();
            else l.onConnectionFailed();
        }

        @Override
        public void onConnectionLost(int code) {
            // All pending sends are dropped from the checker before listeners hear about the loss.
            mTimeoutChecker.removeAll();
            IConnectionListener l = mConnectionListener;
            if (l != null) l.onConnectionDisconnected(code);
        }

        @Override
        public void onDelivered(int messageId, ServerResponse response) {
            TimeoutChecker.TimeoutCheckCallback cb = mTimeoutChecker.removeMessage(messageId);
            if (cb == null) return;
            // The send counts as successful only when a response exists and its success flag is
            // set. A null response fails the callback.
            if (response != null && response.success) cb.onSuccess(response); else cb.onFailure();
        }

        @Override
        public void onPush(MMSMessage message) {
            byte[] data = message.getData();
            int requestId = requestIdOf(data);
            // A frame whose requestId matches a pending seq completes that send, with the whole
            // frame as the reply, and is not passed to the receive listener. For example, after
            // send(7, ...), a frame with requestId "7" goes to that callback, while a frame with
            // requestId "0" and nothing pending goes to onReceive.
            TimeoutChecker.TimeoutCheckCallback cb = requestId == Integer.MIN_VALUE ? null : mTimeoutChecker.removeMessage(requestId);
            if (cb != null) {
                cb.onSuccess(new ServerResponse(true, data));
                return;
            }
            IReceiveListener l = mReceiveListener;
            if (l != null) l.onReceive(data);
        }

        @Override
        public byte[] getIdentifyData() {
            IReceiveListener l = mReceiveListener;
            // With no receive listener set, nothing is sent after the socket opens.
            return l != null ? l.getIdentifyData() : null;
        }
    }

    /** Foreground = at least one started activity (also counting ones first seen resumed, started before initialize). */
    private final class ForegroundWatcher implements Application.ActivityLifecycleCallbacks {
        /**
         * Activities are tracked by identity, not equals, and adding one that is already in the
         * set has no effect.
         */
        private final java.util.Set<Activity> started = java.util.Collections.newSetFromMap(new java.util.IdentityHashMap<>());
        /**
         * The flag starts as foreground, so the first start posts nothing, and the first stop that
         * empties the set reports background.
         */
        private boolean foreground = true;

        @Override
        public void onActivityStarted(Activity activity) {
            started.add(activity);
            setForeground(true);
        }

        @Override
        public void onActivityResumed(Activity activity) {
            // A resume counts as a start, so an activity that was started before the watcher was
            // registered is still tracked once it resumes.
            onActivityStarted(activity);
        }

        @Override
        public void onActivityStopped(Activity activity) {
            started.remove(activity);
            // The app moves to background only when the last started activity stops. If A and B
            // are started and A stops, it is still foreground.
            if (started.isEmpty()) setForeground(false);
        }

        private void setForeground(boolean foreground) {
            // Repeated values are ignored, so the service and RxBus see only actual changes.
            if (this.foreground == foreground) return;
            this.foreground = foreground;
            try {
                // The service receives 1 for foreground and 0 for background. The RxBus event is
                // posted even if this call fails.
                mService.setForeground(foreground ? 1 : 0);
            } catch (RemoteException e) {
                BLog.printErrStackTrace(TAG, e, "setForeground");
            }
            RxBus.getInstance().post(new ForegroundLifecycleEvent(foreground));
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }

    /**
     * Settings passed to initialize: the server profile, an optional log implementation and the
     * exception reporter.
     */
    public static class MMSStrategy {
        final IServerProfile serverProfile;
        final BLog.LogImp logImp;
        final ExceptionUtils.PostException postException;
        boolean multiProcess;

        public MMSStrategy(IServerProfile serverProfile, BLog.LogImp logImp, ExceptionUtils.PostException postException) {
            this.serverProfile = serverProfile;
            this.logImp = logImp;
            this.postException = postException;
        }

        public void setMultiProcess(boolean multiProcess) {
            this.multiProcess = multiProcess;
        }
    }
}
