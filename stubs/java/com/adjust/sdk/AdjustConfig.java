// Stand-in for com.adjust.sdk.AdjustConfig (Adjust Android SDK v5): holds the settings passed to Adjust.initSdk.
package com.adjust.sdk;

import android.content.Context;
import android.net.Uri;

/**
 * Holds the settings and callbacks the app passes to Adjust.initSdk; each setter only stores its
 * argument.
 */
public class AdjustConfig {
    public static final String ENVIRONMENT_SANDBOX = "sandbox";
    public static final String ENVIRONMENT_PRODUCTION = "production";

    public interface DeferredDeeplinkListener {
        /** Returns whether the SDK should open the link itself. */
        boolean launchReceivedDeeplink(Uri deeplink);
    }

    public final Context context;
    public final String appToken;
    public final String environment;
    public LogLevel logLevel;
    public String externalDeviceId;
    public String fbAppId;
    public Adjust.Listener<Object> eventSucceeded, eventFailed, sessionSucceeded, sessionFailed;
    public Adjust.Listener<AdjustAttribution> attributionChanged;
    public DeferredDeeplinkListener deferredDeeplink;

    /**
     * The SDK keeps the application context of the one passed in, while this stub stores the
     * context as given.
     */
    public AdjustConfig(Context context, String appToken, String environment) {
        this.context = context;
        this.appToken = appToken;
        this.environment = environment;
    }

    public void setLogLevel(LogLevel logLevel) {
        this.logLevel = logLevel;
    }

    public void setExternalDeviceId(String externalDeviceId) {
        this.externalDeviceId = externalDeviceId;
    }

    public void setFbAppId(String fbAppId) {
        this.fbAppId = fbAppId;
    }

    public void setOnEventTrackingSucceededListener(Adjust.Listener<Object> l) {
        eventSucceeded = l;
    }

    public void setOnEventTrackingFailedListener(Adjust.Listener<Object> l) {
        eventFailed = l;
    }

    public void setOnSessionTrackingSucceededListener(Adjust.Listener<Object> l) {
        sessionSucceeded = l;
    }

    public void setOnSessionTrackingFailedListener(Adjust.Listener<Object> l) {
        sessionFailed = l;
    }

    public void setOnAttributionChangedListener(Adjust.Listener<AdjustAttribution> l) {
        attributionChanged = l;
    }

    public void setOnDeferredDeeplinkResponseListener(DeferredDeeplinkListener l) {
        deferredDeeplink = l;
    }
}
