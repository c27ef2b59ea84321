// Stand-in for com.adjust.sdk.Adjust (Adjust Android SDK v5): records calls in memory, sends nothing.
package com.adjust.sdk;

import android.content.Context;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Adjust {
    public interface Listener<T> {
        void on(T value);
    }

    public static final String SDK_VERSION = "local-stub";
    public static final Map<String, String> globalCallbackParameters = Collections.synchronizedMap(new LinkedHashMap<>());
    /** AdjustEvent and AdjustThirdPartySharing objects, in call order. */
    public static final List<Object> tracked = Collections.synchronizedList(new ArrayList<>());
    public static volatile AdjustConfig config;
    public static volatile String pushToken;
    private static final Adjust DEFAULT = new Adjust();

    public static void initSdk(AdjustConfig adjustConfig) {
        config = adjustConfig;
    }

    /** Sessions are tracked by the Adjust backend; nothing to do without it. */
    public static void onResume() {
    }

    public static void addGlobalCallbackParameter(String key, String value) {
        globalCallbackParameters.put(key, value);
    }

    public static void trackEvent(AdjustEvent event) {
        tracked.add(event);
    }

    public static void trackThirdPartySharing(AdjustThirdPartySharing sharing) {
        tracked.add(sharing);
    }

    public static void setPushToken(String token, Context context) {
        pushToken = token;
    }

    /** No resolution service here: the link resolves to itself. */
    public static void processAndResolveDeeplink(AdjustDeeplink deeplink, Context context, Listener<String> listener) {
        listener.on(deeplink.url == null ? null : deeplink.url.toString());
    }

    public static void getSdkVersion(Listener<String> listener) {
        listener.on(SDK_VERSION);
    }

    /** The adid is issued by the Adjust backend after install tracking, so there is none here. */
    public static void getAdid(Listener<String> listener) {
        listener.on(null);
    }

    public static Adjust getDefaultInstance() {
        return DEFAULT;
    }

    /** No attribution without the backend. */
    public void getAttribution(Listener<AdjustAttribution> listener) {
        listener.on(null);
    }
}
