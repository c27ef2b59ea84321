/*
 * The set of platform extras the game calls through one interface: a web view with a close
 * callback, the store page and review, a device id, crash keys and recorded exceptions, listener
 * setters for deep links, headset and screen changes, and permission checks and requests.
 */
package com.dalrolio.sdk.extend;

import android.app.Activity;

import com.dalrolio.sdk.deeplink.OnDeepLinkListener;
import com.dalrolio.sdk.webview.OnWebViewCloseListener;

import java.util.Map;

/** Web view, store, crash reporting, deep links and device hooks. */
public interface IExtend {
    void showWebView(Activity activity, String url, boolean hiddenToolbar, String backgroundColor, OnWebViewCloseListener listener);

    void storeReview(Activity activity);

    void storeDetails(Activity activity);

    String getDeviceId(Activity activity);

    void setCrashCustomKeys(Map<String, Object> keys);

    void recordException(String title, String message, String stackTrace);

    void setDeeplinkListener(OnDeepLinkListener listener);

    void setHeadsetConnectListener(HeadsetWrapper.OnHeadsetConnectStateListener listener);

    void setScreenChangeListener(ScreenChangeWrapper.OnScreenChangeListener listener);

    /**
     * permission is the game's integer type as PermissionWrapper maps it, not an Android
     * permission name; the answer comes through the listener.
     */
    void requestPermission(Activity activity, int permission, PermissionWrapper.PermissionResultListener listener);

    /**
     * Returns nothing; the answer is delivered through the listener, as it is for
     * requestPermission.
     */
    void hasPermission(Activity activity, int permission, PermissionWrapper.PermissionResultListener listener);
}
