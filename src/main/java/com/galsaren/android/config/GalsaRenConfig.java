/*
 * Holds the analytics settings for each app id as process-wide singletons. The context, app id and
 * URL list are fixed at creation. The public key, encryption flag and mode can change later, and
 * buildBody reads the key and the flag on each upload.
 */
package com.galsaren.android.config;

import android.content.Context;

import com.galsaren.android.encrypt.ElexSecreteKey;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

/** Settings of one BI app id: collector URLs (tried in order), upload encryption, mode and time zone. */
public class GalsaRenConfig {
    public enum ModeEnum { NORMAL, DEBUG }

    /**
     * Keyed by app id and guarded by getInstance's class lock.
     */
    private static final Map<String, GalsaRenConfig> sInstances = new HashMap<>();
    private final Context mContext;
    private final String mAppId;
    private final List<String> mUrls;
    private ElexSecreteKey mSecretKey;
    private boolean mEnableEncrypt;
    private ModeEnum mMode = ModeEnum.NORMAL;

    private GalsaRenConfig(Context context, String appId, List<String> urls) {
        // Only the application context is kept, so no activity is held.
        mContext = context.getApplicationContext();
        mAppId = appId;
        // Copied, so later changes to the caller's list don't change the collectors.
        mUrls = new ArrayList<>(urls);
    }

    /** One config per app id; a later call with the same id returns the first one. */
    public static synchronized GalsaRenConfig getInstance(Context context, String appId, List<String> urls) {
        GalsaRenConfig config = sInstances.get(appId);
        if (config == null) {
            // The context and URLs count only on this first call; a later call with new URLs still
            // gets the old list.
            config = new GalsaRenConfig(context, appId, urls);
            sInstances.put(appId, config);
        }
        return config;
    }

    public Context getContext() { return mContext; }

    public String getAppId() { return mAppId; }

    /**
     * Returns the stored list itself, which uploads iterate, so callers must not modify it.
     */
    public List<String> getServerUrls() { return mUrls; }

    public void setSecretKey(ElexSecreteKey secretKey) { mSecretKey = secretKey; }

    public ElexSecreteKey getSecretKey() { return mSecretKey; }

    public void enableEncrypt(boolean enable) { mEnableEncrypt = enable; }

    public boolean isEnableEncrypt() { return mEnableEncrypt; }

    public void setMode(ModeEnum mode) { mMode = mode; }

    public boolean isNormal() { return mMode == ModeEnum.NORMAL; }

    /**
     * Read from the device default on every call, so a change of zone affects later events.
     */
    public TimeZone getDefaultTimeZone() { return TimeZone.getDefault(); }
}
