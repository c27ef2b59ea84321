/*
 * Sits between the SDK's automatic initialization and a game-supplied EPSDKListener. initialize
 * registers a new instance for activity lifecycle callbacks, and its onCreate starts
 * EPPlatform.autoInit with the internal mSDKListener. That listener forwards each result to the
 * static proxy listener. Only the init result is buffered: with no proxy yet it waits in
 * initResult until setSDKProxyListener replays it, while other callbacks arriving without a proxy
 * are dropped.
 */
package com.dalrolio.sdk.assistant;

import android.app.Activity;

import com.dalrolio.sdk.EPPlatform;
import com.dalrolio.sdk.EPResult;
import com.dalrolio.sdk.EPSDKListener;
import com.dalrolio.sdk.account.EPUser;
import com.dalrolio.sdk.base.ActivityLifecycleAdapter;
import com.dalrolio.sdk.base.BaseAppLifecycle;
import com.dalrolio.sdk.event.EPEvent;
import com.dalrolio.sdk.payment.EPOrder;
import com.dalrolio.sdk.payment.EPProduct;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EPPlatformWrapper extends ActivityLifecycleAdapter {

    /**
     * Handed to autoInit; each callback reads the proxy at call time, so events go to whichever
     * proxy is current.
     */
    EPSDKListener mSDKListener = new EPSDKListener() {
        @Override
        public void onSDKInitFinish(int code, String message) {
            // ep_auto_init_finish is traced for every init result, while ep_init_finish is traced
            // only when the result reaches a proxy, here or on replay.
            EPPlatformWrapper.trackAutoInitFinish(code, message);
            if (mSDKProxyListener != null) {
                EPPlatformWrapper.trackInitFinish(code, message);
                mSDKProxyListener.onSDKInitFinish(code, message);
            } else {
                // kept until a proxy listener is set
                initResult = new EPResult<>(code, message);
            }
        }

        @Override
        public void onExitFinish(EPResult<Object> result) {
            if (mSDKProxyListener != null) {
                mSDKProxyListener.onExitFinish(result);
            }
        }

        @Override
        public void onResetFinish(EPResult<EPUser> result) {
            if (mSDKProxyListener != null) {
                mSDKProxyListener.onResetFinish(result);
            }
        }

        @Override
        public void onBindFinish(EPResult<EPUser> result) {
            if (mSDKProxyListener != null) {
                mSDKProxyListener.onBindFinish(result);
            }
        }

        @Override
        public void onUnbindFinish(EPResult<EPUser> result) {
            if (mSDKProxyListener != null) {
                mSDKProxyListener.onUnbindFinish(result);
            }
        }

        @Override
        public void onDeleteAccount(EPResult<EPUser> result) {
            if (mSDKProxyListener != null) {
                mSDKProxyListener.onDeleteAccount(result);
            }
        }

        @Override
        public void onRecoverAccount(EPResult<EPUser> result) {
            if (mSDKProxyListener != null) {
                mSDKProxyListener.onRecoverAccount(result);
            }
        }

        @Override
        public void onLoginFinish(EPResult<EPUser> result) {
            if (mSDKProxyListener != null) {
                mSDKProxyListener.onLoginFinish(result);
            }
        }

        @Override
        public void onLogoutFinish(EPResult<EPUser> result) {
            if (mSDKProxyListener != null) {
                mSDKProxyListener.onLogoutFinish(result);
            }
        }

        @Override
        public void onSwitchAccountFinish(EPResult<EPUser> result) {
            if (mSDKProxyListener != null) {
                mSDKProxyListener.onSwitchAccountFinish(result);
            }
        }

        @Override
        public void onDeepLinkData(String data) {
            if (mSDKProxyListener != null) {
                mSDKProxyListener.onDeepLinkData(data);
            }
        }

        @Override
        public void onReceivedNotification(String message) {
            if (mSDKProxyListener != null) {
                mSDKProxyListener.onReceivedNotification(message);
            }
        }

        @Override
        public void onLocalizedProducts(EPResult<List<EPProduct>> result) {
            if (mSDKProxyListener != null) {
                mSDKProxyListener.onLocalizedProducts(result);
            }
        }

        @Override
        public void onRepairedFinish(EPResult<EPOrder> result) {
            if (mSDKProxyListener != null) {
                mSDKProxyListener.onRepairedFinish(result);
            }
        }

        @Override
        public void onPayFinish(EPResult<EPOrder> result) {
            if (mSDKProxyListener != null) {
                mSDKProxyListener.onPayFinish(result);
            }
        }

        @Override
        public void onPushToken(int type, String token) {
            if (mSDKProxyListener != null) {
                mSDKProxyListener.onPushToken(type, token);
            }
        }

    };

    /**
     * Static, so it is shared by all callbacks and outlives any wrapper instance; null until
     * setSDKProxyListener is called.
     */
    private static EPSDKListener mSDKProxyListener;

    /**
     * Holds the last init result that arrived without a proxy; a newer one overwrites it, and
     * replay clears it, so it is delivered at most once.
     */
    private static EPResult<Object> initResult;

    public static void initialize() {
        new EPPlatformWrapper();
    }

    /**
     * ep_init_start is traced on every call, even with a null listener, and null leaves a buffered
     * result for the next listener. E.g. autoInit finishes with code c first: the result is
     * buffered, then this call traces start, traces finish with c, forwards it and clears the
     * buffer.
     */
    public static void setSDKProxyListener(EPSDKListener listener) {
        trackInitStart();
        mSDKProxyListener = listener;
        if (initResult != null && mSDKProxyListener != null) {
            trackInitFinish(initResult.getCode(), initResult.getMessage());
            mSDKProxyListener.onSDKInitFinish(initResult.getCode(), initResult.getMessage());
            initResult = null;
        }
    }

    private EPPlatformWrapper() {
        BaseAppLifecycle.addActivityLifecycle(this);
    }


    @Override
    public void onCreate(Activity activity) {
        super.onCreate(activity);
        // autoInit runs for each activity onCreate delivered while this wrapper is registered.
        EPPlatform.getInstance().autoInit(activity, mSDKListener);
    }

    @Override
    public void onDestroy(Activity activity) {
        super.onDestroy(activity);
        // Unregisters on the first onDestroy it receives, so activities created afterwards no
        // longer trigger autoInit through this instance.
        BaseAppLifecycle.removeActivityLifecycle(this);
    }

    public static void trackInitStart() {
        EPEvent.traceEvent("ep_init_start", new HashMap<String, Object>(0));
    }

    /**
     * code and message become the event's two parameters; trackAutoInitFinish sends the same shape
     * under a different event name.
     */
    public static void trackInitFinish(int code, String message) {
        Map<String, Object> initFinish = new HashMap<>(2);
        initFinish.put("code", code);
        initFinish.put("message", message);
        EPEvent.traceEvent("ep_init_finish", initFinish);
    }

    public static void trackAutoInitFinish(int code, String message) {
        Map<String, Object> initFinish = new HashMap<>(2);
        initFinish.put("code", code);
        initFinish.put("message", message);
        EPEvent.traceEvent("ep_auto_init_finish", initFinish);
    }

}
