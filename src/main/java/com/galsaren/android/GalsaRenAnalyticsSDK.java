/*
 * Keeps one analytics instance per config and builds each event from two parts: a copied
 * "personal" part (super, dynamic and caller properties) and a "general" part (device info, time,
 * session and identity ids, and an optional timed-event duration). The event is then queued. A
 * single worker thread runs every upload, so the scheduled run, flush() and the crash handler
 * never send at the same time. Each pass copies up to 20 of the oldest events and sends them, and
 * removes them only after a collector accepts. appEnterBackground and appBecomeActive stop
 * timed-event clocks while in background and start a new session id on return.
 */
package com.galsaren.android;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.galsaren.android.config.GalsaRenConfig;
import com.galsaren.android.encrypt.ElexSecreteKey;
import com.galsaren.android.encrypt.JNIencrypt;
import com.galsaren.android.utils.ElexConstants;
import com.galsaren.android.utils.ElexLog;
import com.galsaren.android.utils.ElexPresetProperties;
import com.galsaren.android.utils.ElexUtils;
import com.galsaren.android.utils.ITime;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.spec.X509EncodedKeySpec;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * BI analytics: events are queued in memory and uploaded in batches to the config's collector URLs
 * (the first that answers code 0 wins), every 15 s, at 20 queued events, on flush and for immediate events.
 * With encryption on, a batch goes as AES data with its AES key RSA-encrypted by the config's public key.
 */
public class GalsaRenAnalyticsSDK implements IGalsaRenAnalyticsAPI {
    private static final String TAG = "GalsaRenAnalyticsSDK";
    /**
     * Serves both as the number of events per request and as the queue length that triggers a
     * flush.
     */
    private static final int BULK_SIZE = 20;
    /**
     * Once the queue is this long, each new event evicts the oldest one.
     */
    private static final int MAX_QUEUE = 1000;
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");
    /**
     * Shared by every instance; the 15 s connect and read timeouts bound how long one collector
     * can hold the worker.
     */
    private static final OkHttpClient HTTP = new OkHttpClient.Builder().connectTimeout(15, TimeUnit.SECONDS).readTimeout(15, TimeUnit.SECONDS).build();
    /**
     * GalsaRenConfig keeps Object's equals and hashCode, so this gives one instance per config
     * object, and through GalsaRenConfig.getInstance one per app id.
     */
    private static final Map<GalsaRenConfig, GalsaRenAnalyticsSDK> sInstances = new HashMap<>();

    public enum AutoTrackEventType { APP_START, APP_END, APP_CRASH, APP_INSTALL }

    public enum GalsarenNetworkType { TYPE_WIFI, TYPE_ALL }

    public interface DynamicSuperPropertiesTracker {
        JSONObject getDynamicSuperProperties();
    }

    final GalsaRenConfig mConfig;
    private final SystemInformation mSystemInformation;
    /**
     * Oldest first; guarded by its own monitor, since tracking callers and the worker both touch
     * it.
     */
    private final List<JSONObject> mQueue = new ArrayList<>();
    /**
     * The only thread that runs upload, so a batch is never sent by two passes at once.
     */
    private final ScheduledExecutorService mWorker = Executors.newSingleThreadScheduledExecutor();
    /**
     * Maps an event name to its elapsedRealtime start, moved forward by any time spent in
     * background.
     */
    private final Map<String, Long> mEventTimers = new HashMap<>();
    private final List<AutoTrackEventType> mAutoTrackTypes = new ArrayList<>();
    private final GalsaRenActivityLifecycleCallbacks mLifecycleCallbacks;
    private final ITime mStartTime;
    /**
     * Ids set through the setters; guarded by its own monitor and merged into the general part of
     * every event.
     */
    private final JSONObject mIdentity = new JSONObject();
    private JSONObject mSuperProperties = new JSONObject();
    private DynamicSuperPropertiesTracker mDynamicTracker;
    private GalsarenNetworkType mNetworkType = GalsarenNetworkType.TYPE_ALL;
    private volatile boolean mEnabled = true;
    private volatile String mUid;
    /**
     * Sent as the temp id of each event; replaced each time appBecomeActive runs.
     */
    private String mSessionId = UUID.randomUUID().toString();
    /**
     * Holds the elapsedRealtime at which the app entered background, or 0 while active; read and
     * written under mEventTimers.
     */
    private long mBackgroundAt;

    /**
     * Returns null for a null config; lookup and creation share the map's lock, so two threads
     * asking at once get the same instance.
     */
    public static GalsaRenAnalyticsSDK sharedInstance(GalsaRenConfig config) {
        if (config == null) return null;
        synchronized (sInstances) {
            GalsaRenAnalyticsSDK sdk = sInstances.get(config);
            if (sdk == null) {
                sdk = new GalsaRenAnalyticsSDK(config);
                sInstances.put(config, sdk);
            }
            return sdk;
        }
    }

    public static void enableTrackLog(boolean enable) {
        ElexLog.setEnabled(enable);
    }

    /**
     * Runs once per config, inside sharedInstance's lock.
     */
    private GalsaRenAnalyticsSDK(GalsaRenConfig config) {
        mConfig = config;
        Context context = config.getContext();
        mSystemInformation = SystemInformation.getInstance(context);
        mStartTime = getTime();
        mLifecycleCallbacks = new GalsaRenActivityLifecycleCallbacks(this, SystemInformation.getProcessName(context));
        mLifecycleCallbacks.setHandleDebugCallback(new HandleDebugImpl(config));
        // Activity callbacks are registered only when the config's context is an Application;
        // otherwise mLifecycleCallbacks is built but not registered here.
        if (context instanceof Application) {
            ((Application) context).registerActivityLifecycleCallbacks(mLifecycleCallbacks);
        }
        // The first run comes 15 s after construction and each later run 15 s after the previous
        // one ends, so a slow upload pushes the next one back.
        mWorker.scheduleWithFixedDelay(this::upload, 15, 15, TimeUnit.SECONDS);
    }

    String getToken() { return mConfig.getAppId(); }

    String getLoginId() { return mUid; }

    /**
     * The instant is taken when this method is called and only formatted later. A new formatter is
     * built on each use because SimpleDateFormat is not thread-safe.
     */
    ITime getTime() {
        final long now = System.currentTimeMillis();
        return () -> {
            SimpleDateFormat format = new SimpleDateFormat(ElexConstants.TIME_PATTERN, Locale.US);
            format.setTimeZone(mConfig.getDefaultTimeZone());
            return format.format(new Date(now));
        };
    }

    ITime getAutoTrackStartTime() { return mStartTime; }

    boolean hasDisabled() { return !mEnabled; }

    boolean isAutoTrackEnabled() { return !mAutoTrackTypes.isEmpty(); }

    boolean isAutoTrackEventTypeIgnored(AutoTrackEventType type) { return !mAutoTrackTypes.contains(type); }

    /** Super properties and the dynamic ones: the "personal" part of every event. */
    synchronized JSONObject getAutoTrackStartProperties() throws JSONException {
        // Copied through a string round trip so the merges below never change mSuperProperties;
        // dynamic properties overwrite super properties that have the same key.
        JSONObject personal = new JSONObject(mSuperProperties.toString());
        if (mDynamicTracker != null && mDynamicTracker.getDynamicSuperProperties() != null) {
            ElexUtils.mergeJSONObject(mDynamicTracker.getDynamicSuperProperties(), personal, mConfig.getDefaultTimeZone());
        }
        return personal;
    }

    /** Device information, ids and the event time: the "general" part of every event. */
    JSONObject getPresetProperties() throws JSONException {
        JSONObject general = new JSONObject(mSystemInformation.getDeviceInfo());
        general.put(ElexConstants.KEY_APP_VERSION, mSystemInformation.getAppVersionName());
        general.put(ElexConstants.KEY_NETWORK_TYPE, mSystemInformation.getNetworkType());
        general.put(ElexConstants.KEY_ACTION_TIME, getTime().getTime());
        // The offset is given in hours, including daylight saving at this moment; for example,
        // UTC+5:30 gives 19,800,000 / 3,600,000 = 5.5.
        general.put(ElexConstants.KEY_ZONE_OFFSET, mConfig.getDefaultTimeZone().getOffset(System.currentTimeMillis()) / 3600000.0);
        general.put(ElexConstants.KEY_TEMPID, mSessionId);
        synchronized (mIdentity) {
            // Merged last, so an identity key overwrites a device-info key with the same name.
            ElexUtils.mergeJSONObject(mIdentity, general, null);
        }
        return general;
    }

    @Override
    public ElexPresetProperties getPublicPresetProperties() {
        // Each value is cast to String, so the device info must hold Strings or null under these
        // keys.
        Map<String, Object> info = mSystemInformation.getDeviceInfo();
        ElexPresetProperties p = new ElexPresetProperties();
        p.packageName = (String) info.get(ElexConstants.KEY_BUNDLE_ID);
        p.androidId = (String) info.get(ElexConstants.KEY_ANDROID_ID);
        p.googleAdId = (String) info.get(ElexConstants.KEY_GPS_ADID);
        p.platform = (String) info.get(ElexConstants.KEY_OS);
        p.appVersion = mSystemInformation.getAppVersionName();
        p.installTime = (String) info.get(ElexConstants.KEY_INSTALL_TIME);
        return p;
    }

    void trackInternal(DataDescription description) {
        if (hasDisabled()) return;
        JSONObject data = description.get();
        StatisticsManager.getInstance().traceReport();
        int size;
        synchronized (mQueue) {
            // A full queue drops its oldest entry so the newest is kept: at 1000 queued, the
            // 1001st event evicts the first.
            if (mQueue.size() >= MAX_QUEUE) mQueue.remove(0);
            mQueue.add(data);
            size = mQueue.size();
        }
        ElexLog.d(TAG, "queued: " + data);
        // flush only schedules an upload on the worker, so the caller never waits on the network.
        if (description.isImmediate() || size >= BULK_SIZE) flush();
    }

    @Override
    public void track(String eventName) { track(eventName, null, false); }

    @Override
    public void track(String eventName, boolean flushNow) { track(eventName, null, flushNow); }

    @Override
    public void track(String eventName, JSONObject properties) { track(eventName, properties, false); }

    @Override
    public void track(String eventName, JSONObject properties, boolean flushNow) {
        // When tracking is disabled, or the name is null or empty, the event is dropped without a
        // log.
        if (hasDisabled() || TextUtils.isEmpty(eventName)) return;
        try {
            JSONObject personal = getAutoTrackStartProperties();
            // Caller properties are merged after the super and dynamic ones, so they win on key
            // clashes.
            if (properties != null) ElexUtils.mergeJSONObject(properties, personal, mConfig.getDefaultTimeZone());
            JSONObject general = getPresetProperties();
            synchronized (mEventTimers) {
                // remove makes a timer report once; a second track of the same name has no
                // duration unless timeEvent is called again.
                Long begin = mEventTimers.remove(eventName);
                if (begin != null) {
                    // When tracking happens in background, the clock stops at mBackgroundAt; for
                    // example, a start at 10,000 ms and background at 40,000 ms give 30.0 s,
                    // however late the call comes.
                    long end = mBackgroundAt > 0 ? mBackgroundAt : SystemClock.elapsedRealtime();
                    general.put(ElexConstants.KEY_DURATION, (end - begin) / 1000.0);
                }
            }
            JSONObject params = new JSONObject().put(ElexConstants.KEY_GENERAL, general).put(ElexConstants.KEY_PERSONAL, personal);
            DataDescription description = new DataDescription(this, ElexConstants.DataType.TRACK, params, getTime());
            description.eventName = eventName;
            // The event is sent at once when the caller asks for it or when ElexConstants marks
            // this name as immediate.
            description.setImmediate(flushNow || ElexConstants.isImmediateAction(eventName));
            trackInternal(description);
        } catch (JSONException e) {
            // A JSON failure loses the event, and it is logged only when the track log is on.
            ElexLog.i(TAG, e);
        }
    }

    @Override
    public void timeEvent(String eventName) {
        synchronized (mEventTimers) {
            // A second call for the same name restarts its timer.
            mEventTimers.put(eventName, SystemClock.elapsedRealtime());
        }
    }

    /** Timed events count foreground time only: the time in background is skipped. */
    void appBecomeActive() {
        synchronized (mEventTimers) {
            if (mBackgroundAt > 0) {
                long away = SystemClock.elapsedRealtime() - mBackgroundAt;
                // Each start moves forward by the time spent away. Example: timeEvent at 10,000
                // ms, background at 40,000 ms and active again at 100,000 ms move the start to
                // 70,000 ms; a track at 130,000 ms then reports (130,000 - 70,000) / 1000 = 60.0
                // s.
                for (Map.Entry<String, Long> e : mEventTimers.entrySet()) e.setValue(e.getValue() + away);
                mBackgroundAt = 0;
            }
        }
        // A new id is made on every call, even when no background came before it.
        mSessionId = UUID.randomUUID().toString();
    }

    void appEnterBackground() {
        synchronized (mEventTimers) {
            // Set under mEventTimers so that track and appBecomeActive see a consistent value.
            mBackgroundAt = SystemClock.elapsedRealtime();
        }
    }

    @Override
    public void flush() {
        // Queued behind any upload that is running or scheduled on the same thread.
        mWorker.execute(this::upload);
    }

    private void upload() {
        // Loops batch by batch until the queue is empty or a step fails; a failure leaves the
        // events queued for the next run.
        while (true) {
            List<JSONObject> batch;
            synchronized (mQueue) {
                if (mQueue.isEmpty()) return;
                // Copies up to 20 of the oldest entries, so the lock is not held during network
                // I/O.
                batch = new ArrayList<>(mQueue.subList(0, Math.min(BULK_SIZE, mQueue.size())));
            }
            // In Wi-Fi-only mode, any other network ends the pass and the events wait.
            if (mNetworkType == GalsarenNetworkType.TYPE_WIFI && !"WIFI".equals(mSystemInformation.getNetworkType())) return;
            String body;
            try {
                body = buildBody(batch);
            } catch (Exception e) {
                // A body that can't be built, such as when encryption is on without a public key,
                // ends this pass with the events still queued.
                ElexLog.i(TAG, e);
                return;
            }
            LoggerManager.getInstance().sendBeforeData(body);
            CostMonitor.getInstance().beginTime();
            boolean sent = false;
            // Collectors are tried in their configured order; the first one that accepts ends the
            // loop, and later ones are not contacted.
            for (String url : mConfig.getServerUrls()) {
                if (post(url.trim(), body, batch.size())) {
                    sent = true;
                    break;
                }
            }
            CostMonitor.getInstance().endTime(batch.size(), mConfig);
            if (!sent) return;
            synchronized (mQueue) {
                // Removes these same objects, since JSONObject compares by identity, so events
                // queued in the meantime stay; an event already evicted or cleared is simply
                // absent.
                mQueue.removeAll(batch);
            }
        }
    }

    private String buildBody(List<JSONObject> batch) throws Exception {
        // The plain body holds the app id and a "data" array of the batch's events.
        String plain = new JSONObject().put(ElexConstants.KEY_APP_ID, mConfig.getAppId()).put("data", new JSONArray(batch)).toString();
        if (!mConfig.isEnableEncrypt()) return plain;
        ElexSecreteKey key = mConfig.getSecretKey();
        if (key == null || TextUtils.isEmpty(key.publicKey)) throw new IllegalStateException("encryption on but no public key");
        // A fresh 128-bit AES key is made for each batch, so every upload has its own key.
        KeyGenerator generator = KeyGenerator.getInstance("AES");
        generator.init(128);
        SecretKey aesKey = generator.generateKey();
        Cipher aes = Cipher.getInstance("AES/CBC/PKCS5Padding");
        aes.init(Cipher.ENCRYPT_MODE, aesKey);
        // The cipher picks a random IV, which is sent as the first 16 bytes of the encrypted data
        // because AES-CBC decryption needs it.
        byte[] iv = aes.getIV();
        byte[] data = aes.doFinal(plain.getBytes(StandardCharsets.UTF_8));
        byte[] ivAndData = new byte[iv.length + data.length];
        System.arraycopy(iv, 0, ivAndData, 0, iv.length);
        System.arraycopy(data, 0, ivAndData, iv.length, data.length);
        Cipher rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        // The public key is Base64 of an X.509 SubjectPublicKeyInfo; only the 16-byte AES key is
        // RSA-encrypted, while the body itself is AES-encrypted.
        rsa.init(Cipher.ENCRYPT_MODE, KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(Base64.decode(key.publicKey, Base64.DEFAULT))));
        // The encrypted body holds the app id, the IV plus ciphertext, the RSA-wrapped AES key and
        // the key version, with binary values as Base64 without line breaks.
        return new JSONObject()
                .put(ElexConstants.KEY_APP_ID, mConfig.getAppId())
                .put(ElexConstants.ENCRYPT_DATA, Base64.encodeToString(ivAndData, Base64.NO_WRAP))
                .put(ElexConstants.ENCRYPTED_KEY, Base64.encodeToString(rsa.doFinal(aesKey.getEncoded()), Base64.NO_WRAP))
                .put(ElexConstants.ENCRYPTED_KEY_VERSION, key.version).toString();
    }

    private boolean post(String url, String body, int count) {
        long start = SystemClock.elapsedRealtime();
        try (Response response = HTTP.newCall(new Request.Builder().url(url).post(RequestBody.create(body, JSON)).build()).execute()) {
            String result = response.body() != null ? response.body().string() : "";
            LoggerManager.getInstance().sendDataBack(response.code(), result);
            // A 2xx response is judged by its JSON "code" field (-1 when absent), any other
            // response by its HTTP status, and only 0 counts as success; for example, HTTP 200
            // with {"code":5} and HTTP 500 both return false.
            int code = response.isSuccessful() ? new JSONObject(result).optInt("code", -1) : response.code();
            StatisticsManager.getInstance().setServerInfo(code, result, SystemClock.elapsedRealtime() - start);
            if (code == 0) {
                StatisticsManager.getInstance().reportSuccess(count);
                return true;
            }
        } catch (Exception e) {
            // A timeout, a network error or a 2xx body that isn't JSON ends here as a failed
            // attempt, and the caller moves on to the next URL.
            ElexLog.w(TAG, "upload to " + url + " failed: " + e);
        }
        return false;
    }

    @Override
    public void enableAutoTrack(List<AutoTrackEventType> eventTypeList) {
        // Replaces the earlier list rather than adding to it.
        mAutoTrackTypes.clear();
        mAutoTrackTypes.addAll(eventTypeList);
        if (eventTypeList.contains(AutoTrackEventType.APP_INSTALL)) {
            SharedPreferences sp = mConfig.getContext().getSharedPreferences("com.galsaren.analyse", Context.MODE_PRIVATE);
            // The install event is sent only once: the flag defaults to true and is cleared before
            // tracking, and the check applies only when the app hasn't been updated since install.
            if (sp.getBoolean(ElexConstants.KEY_FIRST_LAUNCH, true) && mSystemInformation.hasNotBeenUpdatedSinceInstall()) {
                sp.edit().putBoolean(ElexConstants.KEY_FIRST_LAUNCH, false).apply();
                track(ElexConstants.APP_INSTALL_EVENT_NAME);
            }
        }
        if (eventTypeList.contains(AutoTrackEventType.APP_CRASH)) {
            final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
            // The new handler tracks the crash with its stack trace, then waits up to 5 s for an
            // upload on the worker. After that it passes the crash to the previous handler, so the
            // usual crash handling still happens.
            Thread.setDefaultUncaughtExceptionHandler((thread, e) -> {
                try {
                    track(ElexConstants.APP_CRASH_EVENT_NAME, new JSONObject().put(ElexConstants.KEY_CRASH_REASON, Log.getStackTraceString(e)));
                    // submit queues behind any upload already pending, so the 5 s limit covers
                    // those as well; a timeout is swallowed.
                    mWorker.submit(this::upload).get(5, TimeUnit.SECONDS);
                } catch (Exception ignored) {
                }
                if (previous != null) previous.uncaughtException(thread, e);
            });
        }
        mLifecycleCallbacks.onAppStartEventEnabled();
    }

    /**
     * A value set here goes into the general part of every later event; events already queued keep
     * the old value.
     */
    private void putIdentity(String key, Object value) {
        synchronized (mIdentity) {
            try {
                mIdentity.put(key, value);
            } catch (JSONException e) {
                ElexLog.i(TAG, e);
            }
        }
    }

    @Override
    public void setDeviceId(String deviceId) { putIdentity(ElexConstants.KEY_DEVICE_ID, deviceId); }

    @Override
    public void setElexId(String elexId) { putIdentity(ElexConstants.KEY_ELEX_ID, elexId); }

    /**
     * A non-empty id goes through JNIencrypt.encrypt before it is stored; null or empty values
     * pass unchanged.
     */
    @Override
    public void setGoogleAdId(String gaid) { putIdentity(ElexConstants.KEY_GAME_GPS_ADID, TextUtils.isEmpty(gaid) ? gaid : JNIencrypt.encrypt(gaid)); }

    @Override
    public void setAdjustId(String ajid) { putIdentity(ElexConstants.KEY_ADJUST_ID, ajid); }

    @Override
    public void setAppsFlyerId(String affid) { putIdentity(ElexConstants.KEY_APPSFLYER_ID, affid); }

    @Override
    public void setFacebookId(String fbid) { putIdentity(ElexConstants.KEY_FACEBOOK_ID, fbid); }

    @Override
    public void setFirebaseId(String firid) { putIdentity(ElexConstants.KEY_FIREBASE_ID, firid); }

    @Override
    public void setServerId(int serverid) { putIdentity(ElexConstants.KEY_SERVER_ID, serverid); }

    /**
     * Only stored: events built in this class don't read it, and getLoginId hands it to package
     * code.
     */
    @Override
    public void setUid(String uid) { mUid = uid; }

    @Override
    public void cleanUid() { mUid = null; }

    @Override
    public synchronized void setSuperProperties(JSONObject property) {
        try {
            // Merges into the existing super properties: new keys are added and existing keys are
            // overwritten.
            ElexUtils.mergeJSONObject(property, mSuperProperties, mConfig.getDefaultTimeZone());
        } catch (JSONException e) {
            ElexLog.i(TAG, e);
        }
    }

    @Override
    public synchronized void unsetSuperProperty(String superPropertyName) { mSuperProperties.remove(superPropertyName); }

    @Override
    public synchronized void clearSuperProperties() { mSuperProperties = new JSONObject(); }

    @Override
    public synchronized JSONObject getSuperProperties() {
        try {
            // Returns a copy, so callers can't change the stored properties.
            return new JSONObject(mSuperProperties.toString());
        } catch (JSONException e) {
            return new JSONObject();
        }
    }

    @Override
    public synchronized void setDynamicSuperPropertiesTracker(DynamicSuperPropertiesTracker tracker) { mDynamicTracker = tracker; }

    @Override
    public void setNetworkType(GalsarenNetworkType type) { mNetworkType = type; }

    /** false stops tracking and drops the events not yet sent. */
    @Override
    public void enableTracking(boolean enable) {
        // Enabling again doesn't bring back dropped events; a batch already copied by a running
        // upload is still sent.
        mEnabled = enable;
        if (!enable) {
            synchronized (mQueue) {
                mQueue.clear();
            }
        }
    }

    /** No third-party SDK reads the BI ids in this build, so there is nothing to share them with. */
    @Override
    public void enableThirdPartySharing(int type) { enableThirdPartySharing(type, null); }

    @Override
    public void enableThirdPartySharing(int type, Object customConfig) {
        // Logs only when the track log is on and has no other effect.
        ElexLog.w(TAG, "enableThirdPartySharing(" + type + "): no third-party SDK present");
    }
}
