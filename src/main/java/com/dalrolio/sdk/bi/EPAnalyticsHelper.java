/*
 * Forwards the SDK's analytics-channel calls to an encrypted analytics tracker held in a single
 * shared instance. onDeferInit must run before anything is reported through the tracker, because
 * it creates mAnalytics. It configures the tracker, wires device and attribution ids, sets common
 * super properties and then fires the launch events. Until onDeferInit has run, mAnalytics is
 * null. In that state traceEvent hands events to EPEvent.traceEvent instead, and the identity
 * setters in traceLogin, enterGame and updatePlayerInfo are skipped. Login, player and purchase
 * hooks each become a named tracked event that passes through traceEvent.
 */
package com.dalrolio.sdk.bi;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.util.ArrayMap;

import com.dalrolio.sdk.EPPlayer;
import com.dalrolio.sdk.EPSimpleCallback;
import com.dalrolio.sdk.EPType;
import com.dalrolio.sdk.account.EPUser;
import com.dalrolio.sdk.data.EPAppData;
import com.dalrolio.sdk.data.EPConfig;
import com.dalrolio.sdk.event.ConsentData;
import com.dalrolio.sdk.event.EPEvent;
import com.dalrolio.sdk.event.IAnalyticsChannel;
import com.dalrolio.sdk.payment.EPOrder;
import com.dalrolio.sdk.utils.EPDevice;
import com.dalrolio.sdk.utils.EPJson;
import com.dalrolio.sdk.utils.Logger;
import com.dalrolio.sdk.utils.SPUtil;
import com.dalrolio.sdk.utils.Utils;
import com.galsaren.android.GalsaRenAnalyticsSDK;
import com.galsaren.android.config.GalsaRenConfig;
import com.galsaren.android.encrypt.ElexSecreteKey;
import com.galsaren.android.utils.ElexPresetProperties;
import com.galsaren.android.utils.ElexUtils;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class EPAnalyticsHelper implements IAnalyticsChannel<EPAnalyticsConfig> {
    private GalsaRenAnalyticsSDK mAnalytics;

    private static final String TAG = "BI";

    /**
     * Holder idiom: INSTANCE is built when getInstance first touches this class, and JVM class
     * initialisation makes that happen once.
     */
    private static class EPAnalyticsHolder {
        private static final EPAnalyticsHelper INSTANCE = new EPAnalyticsHelper();
    }

    private EPAnalyticsHelper() {

    }

    public static EPAnalyticsHelper getInstance() {
        return EPAnalyticsHolder.INSTANCE;
    }

    @Override
    public void onAppCreate(Application context) {
    }

    @Override
    public void onDeferInit(Activity activity, EPAnalyticsConfig config, ConsentData consentData) {
        // A blank base URL leaves an empty list. A value such as "a,b" yields two URLs, split on
        // commas without trimming.
        List<String> urls = Collections.emptyList();
        String baseUrl = config.getBaseUrl();
        if (!TextUtils.isEmpty(baseUrl)) {
            urls = Arrays.asList(baseUrl.split(","));
        }
        GalsaRenConfig galsaRenConfig = GalsaRenConfig.getInstance(activity, config.getAppId(), urls);
        final ElexSecreteKey elexSecreteKey = new ElexSecreteKey();
        elexSecreteKey.publicKey = EPConfig.biPublicKey;
        elexSecreteKey.version = EPConfig.biPublicKeyVersion;
        galsaRenConfig.setSecretKey(elexSecreteKey);
        // The public key and its version are set on the config above before encryption is enabled
        // and the tracker is created from this config.
        galsaRenConfig.enableEncrypt(true);
        mAnalytics = GalsaRenAnalyticsSDK.sharedInstance(galsaRenConfig);
        // Track logging follows the device debug flag for "bi", so it is decided once per
        // onDeferInit call.
        GalsaRenAnalyticsSDK.enableTrackLog(EPDevice.isDeviceDebug("bi"));
        List<GalsaRenAnalyticsSDK.AutoTrackEventType> eventTypeList = new ArrayList<>();
        eventTypeList.add(GalsaRenAnalyticsSDK.AutoTrackEventType.APP_INSTALL);
        eventTypeList.add(GalsaRenAnalyticsSDK.AutoTrackEventType.APP_START);
        eventTypeList.add(GalsaRenAnalyticsSDK.AutoTrackEventType.APP_END);
        eventTypeList.add(GalsaRenAnalyticsSDK.AutoTrackEventType.APP_CRASH);
        mAnalytics.enableAutoTrack(eventTypeList);
        mAnalytics.setDeviceId(EPAppData.getDeviceId());
        // Each supported attribution plugin is reached by reflection through its plugin class
        // name. Its callback stores the reported id on the tracker whenever the plugin answers.
        if (Utils.isSupported(EPType.EPPlugin.EP_APPSFLYER)) {
            getAttributionId(activity, EPType.EPPlugin.EP_APPSFLYER.getPluginClass(), s -> mAnalytics.setAppsFlyerId(s));
        }
        if (Utils.isSupported(EPType.EPPlugin.EP_ADJUST)) {
            getAttributionId(activity, EPType.EPPlugin.EP_ADJUST.getPluginClass(), s -> mAnalytics.setAdjustId(s));
        }
        if (Utils.isSupported(EPType.EPPlugin.EP_FACEBOOK)) {
            getAttributionId(activity, EPType.EPPlugin.EP_FACEBOOK.getPluginClass(), s -> mAnalytics.setFacebookId(s));
        }
        if (Utils.isSupported(EPType.EPPlugin.EP_FIREBASE)) {
            // The Firebase install id and the Google ad id arrive through EPAppData observers
            // rather than reflection, so they may be set after this method returns.
            EPAppData.addFireInstallIdObservers(s -> mAnalytics.setFirebaseId(s));
        }
        EPAppData.addGoogleAdIdObservers(s -> mAnalytics.setGoogleAdId(s));
        // Each OAID callback sets a one-entry super-property object holding only "oaid".
        EPAppData.addOaidObservers(s -> {
            JSONObject properties = new JSONObject();
            EPJson.put(properties, "oaid", s);
            mAnalytics.setSuperProperties(properties);
        });
        // These super properties come from static EPConfig fields and EPAppData values read once,
        // at this call.
        Map<String, Object> map = new ArrayMap<>();
        map.put("channel", EPConfig.channel);
        map.put("pkgId", EPConfig.pkgId);
        map.put("gameId", EPConfig.gameId);
        map.put("epSdkVersion", EPConfig.globalSDkVersion);
        map.put("epEnv", EPConfig.env);
        map.put("playServicesVersion", EPAppData.getPlayServicesVersion());
        map.put("playStoreVersion", EPAppData.getPlayStoreVersion());
        mAnalytics.setSuperProperties(new JSONObject(map));

        // The flag defaults to true when nothing is stored. It is cleared before ep_first_launch
        // is traced, so that event is sent only while the stored flag is still absent or true.
        boolean firstLaunch = SPUtil.getBoolean(activity, "bi_first_launch", true);
        if (firstLaunch) {
            SPUtil.putBoolean(activity, "bi_first_launch", false);
            traceEvent("ep_first_launch", null);
        }
        // Both launch events are sent on every onDeferInit call, after the optional first-launch
        // event.
        traceEvent("ep_launch", null);
        traceEvent("Launch", null);
    }

    /**
     * Returns the analytics library's device id synchronously; the overload below delivers the
     * same value through a callback.
     */
    public String getAttributionId(Context context) {
        return ElexUtils.getDeviceID(context);
    }

    @Override
    public void getAttributionId(Context activity, EPSimpleCallback<String> callback) {
        // With a null callback the device id is not read at all.
        if (callback != null) {
            callback.onComplete(ElexUtils.getDeviceID(activity));
        }
    }

    @Override
    public void setPushTokenTraceUninstall(Context activity, String pushToken) {
    }

    @Override
    public void updateConsentData(Context context, ConsentData consentData) {
    }

    @Override
    public void traceEvent(String type, Map<String, Object> params) {
        Map<String, Object> tmpParams = params;
        // A null params map becomes an empty map, so the tracker always receives a JSON object.
        if (tmpParams == null) {
            tmpParams = new ArrayMap<>();
        }
        if (mAnalytics != null) {
            mAnalytics.track(type, new JSONObject(tmpParams));
        } else {
            Logger.w(TAG, "mAnalytics is null !");
            EPEvent.traceEvent(type, tmpParams);
        }
    }

    @Override
    public Map<String, Object> getBaseAttributes() {
        Map<String, Object> map = new HashMap<>();
        // Preset properties are added only once the tracker exists. deviceId and isEmulator are
        // added in both cases, so an uninitialised call returns just those two keys.
        if (mAnalytics != null) {
            ElexPresetProperties presetProperties = mAnalytics.getPublicPresetProperties();
            map.put("packageName", presetProperties.packageName);
            map.put("androidId", presetProperties.androidId);
            map.put("googleAdId", presetProperties.googleAdId);
            map.put("platform", presetProperties.platform);
            map.put("appVersion", presetProperties.appVersion);
            map.put("installTime", presetProperties.installTime);
        } else {
            Logger.w(TAG, "getBaseAttributes mAnalytics is null !");
        }
        map.put("deviceId", EPAppData.getDeviceId());
        map.put("isEmulator", EPAppData.isEmulator());
        return map;
    }

    @Override
    public void getBaseAttributes(EPSimpleCallback<Map<String, Object>> callback) {
        if (callback != null) {
            callback.onComplete(getBaseAttributes());
        }
    }

    @Override
    public void traceLogin(Context activity, EPUser user) {
        if (mAnalytics != null) {
            // The user id is stored as a string. Before init it is skipped, but ep_login is still
            // traced and goes to the fallback path.
            mAnalytics.setElexId(String.valueOf(user.getUserId()));
        }
        traceEvent("ep_login", null);
    }

    @Override
    public void enterGame(EPPlayer ePPlayer) {
        if (mAnalytics != null) {
            mAnalytics.setUid(ePPlayer.getPlayerId());
            // Integer.parseInt throws NumberFormatException for a server id that is not a decimal
            // integer, such as "s1". The uid set on the previous line stays applied in that case.
            mAnalytics.setServerId(Integer.parseInt(ePPlayer.getServerId()));
        }
        traceEvent("ep_enter_game", null);
    }

    @Override
    public void updatePlayerInfo(EPPlayer ePPlayer) {
        // Same identity update as enterGame, but no event is traced.
        if (mAnalytics != null) {
            mAnalytics.setUid(ePPlayer.getPlayerId());
            mAnalytics.setServerId(Integer.parseInt(ePPlayer.getServerId()));
        }
    }

    @Override
    public void tracePaymentStart(Map<String, Object> params) {
        // Params pass straight through; a null map becomes an empty one in traceEvent.
        traceEvent("ep_pay_start", params);
    }

    @Override
    public void tracePurchased(EPOrder ePOrder) {
        // Only orderType 0 is reported as ep_purchased; every other order type is just logged at
        // debug level.
        if (ePOrder.getOrderType() == 0) {
            Logger.d(TAG, "Report purchase event !");
            Map<String, Object> params = new HashMap<>();
            params.put("userId", ePOrder.getUserId());
            params.put("playerId", ePOrder.getPlayerId());
            params.put("productId", ePOrder.getProductId());
            params.put("payload", ePOrder.getPayload());
            params.put("orderId", ePOrder.getOrderId());
            params.put("transactionId", ePOrder.getTransactionId());
            // Revenue and currency come from the order's base amount and base currency.
            params.put("revenue", ePOrder.getBaseAmount());
            params.put("currency", ePOrder.getBaseCurrency());
            params.put("quantity", ePOrder.getQuantity());
            traceEvent("ep_purchased", params);
        } else {
            Logger.d(TAG, "This is sandbox order, not report purchase event !");
        }
    }

    // Asks the plugin singleton named by classKey for its attribution id; missing plugins are ignored.
    private void getAttributionId(Context context, String classKey, EPSimpleCallback<String> callback) {
        // getInstance is invoked as a static method, so the Class object passed as receiver is
        // ignored by reflection. Any exception thrown inside the plugin arrives as
        // InvocationTargetException and is swallowed, and the callback may then never run.
        try {
            Class<?> clazz = Class.forName(classKey);
            Object getInstanceMethodObj = clazz.getDeclaredMethod("getInstance")
                    .invoke(clazz);
            clazz.getMethod("getAttributionId", Context.class, EPSimpleCallback.class).invoke(clazz.cast(getInstanceMethodObj), context, callback);
        } catch (ClassNotFoundException | NoSuchMethodException | IllegalAccessException |
                 InvocationTargetException ignored) {
        }
    }

    @Override
    public String getVersion() {
        // Fixed version string reported for this analytics channel.
        return "1.7.8";
    }
}
