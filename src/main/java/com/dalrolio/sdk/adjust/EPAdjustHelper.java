/*
 * Bridges the SDK's event channel interface to the Adjust SDK through a lazily created singleton.
 * onAppCreate only registers the lifecycle wrapper. onDeferInit later sends consent, builds and
 * starts Adjust, adds global callback parameters, fetches the adid and attribution, and fires the
 * launch events. The login, player, payment and custom-event methods then turn SDK data into
 * Adjust events, and most of them skip an event when its EPConfig token is empty. Attribution
 * results are cached in a shared map, and deep links go to one listener that both this class and
 * EPAdjustWrapper deliver to.
 */
package com.dalrolio.sdk.adjust;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustConfig;
import com.adjust.sdk.AdjustEvent;
import com.adjust.sdk.AdjustThirdPartySharing;
import com.adjust.sdk.LogLevel;
import com.dalrolio.sdk.EPPlayer;
import com.dalrolio.sdk.EPSimpleCallback;
import com.dalrolio.sdk.EPType;
import com.dalrolio.sdk.account.EPUser;
import com.dalrolio.sdk.data.EPAppData;
import com.dalrolio.sdk.data.EPConfig;
import com.dalrolio.sdk.deeplink.OnDeepLinkListener;
import com.dalrolio.sdk.event.ConsentData;
import com.dalrolio.sdk.event.IEventChannel;
import com.dalrolio.sdk.payment.EPOrder;
import com.dalrolio.sdk.utils.EPDevice;
import com.dalrolio.sdk.utils.Logger;
import com.dalrolio.sdk.utils.SPUtil;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Adjust Helper实现，实现了Adjust的初始化、登录、内购等事件
 * 以及deeplink的回调和adid的获取等
 */
public class EPAdjustHelper implements IEventChannel<EPAdjustConfig> {
    private static final String TAG = "EPAdjustHelper";
    /**
     * Receives deferred deep links from Adjust. It is set through setDeeplinkListener, which also
     * hands it to EPAdjustWrapper for direct links.
     */
    private OnDeepLinkListener mDeepLinkListener;
    /**
     * Attribution cache, null until the first Adjust attribution lookup returns. After that the
     * same map is refreshed in place and returned to callers.
     */
    private Map<String, Object> mAttributes;

    private EPAdjustHelper() {
    }

    public static EPAdjustHelper getInstance() {
        // The holder class is loaded on the first call, so the instance is created lazily and only
        // once, with thread safety from class initialization.
        return EPAdjustHolder.INSTANCE;
    }

    @Override
    public void onAppCreate(Application app) {
        // Only registers the activity lifecycle wrapper so launch intents are seen early; Adjust
        // itself is not started until onDeferInit.
        EPAdjustWrapper.initialize();
    }

    @Override
    public void onDeferInit(Activity activity, EPAdjustConfig config, ConsentData consentData) {
        // setting consent parameters
        if (consentData != null) {
            AdjustThirdPartySharing adjustThirdPartySharing = new AdjustThirdPartySharing(true);
            adjustThirdPartySharing.addGranularOption("google_dma", "eea", String.valueOf(1));
            adjustThirdPartySharing.addGranularOption("google_dma", "ad_personalization", consentData.adPersonalization ? "1" : "0");
            adjustThirdPartySharing.addGranularOption("google_dma", "ad_user_data", consentData.adUserData ? "1" : "0");
            Adjust.trackThirdPartySharing(adjustThirdPartySharing);
        }

        AdjustConfig adjustConfig = new AdjustConfig(activity, config.getAppToken(), config.isSandbox() ? AdjustConfig.ENVIRONMENT_SANDBOX : AdjustConfig.ENVIRONMENT_PRODUCTION);
        adjustConfig.setExternalDeviceId(EPAppData.getDeviceId());
        if (EPDevice.isDeviceDebug("adjust")) {
            //调试设备开启 Adjust 调试日志
            adjustConfig.setLogLevel(LogLevel.DEBUG);
        }

        // getIdentifier returns 0 when the app defines no facebook_app_id string. That skips the
        // Facebook id instead of letting getString throw Resources.NotFoundException.
        int facebookAppId = activity.getResources().getIdentifier("facebook_app_id", "string", activity.getPackageName());
        if (facebookAppId != 0) {
            String facebookId = activity.getResources().getString(facebookAppId);
            if (!TextUtils.isEmpty(facebookId)) {
                adjustConfig.setFbAppId(facebookId);
            }
        }
        //设置事件追踪成功的回调
        adjustConfig.setOnEventTrackingSucceededListener((adjustEventSuccess) -> Logger.i(TAG, "Event success callback called ! data: " + adjustEventSuccess.toString()));
        //设置事件追踪失败的回调
        adjustConfig.setOnEventTrackingFailedListener((adjustEventFailure) -> Logger.i(TAG, "Event failure callback called ! data: " + adjustEventFailure.toString()));
        //设置会话追踪成功的回调
        adjustConfig.setOnSessionTrackingSucceededListener((adjustSessionSuccess) -> Logger.i(TAG, "Session success callback called ! data: " + adjustSessionSuccess.toString()));
        //设置会话追踪失败的回调
        adjustConfig.setOnSessionTrackingFailedListener((adjustSessionFailure) -> Logger.i(TAG, "Session failure callback called ! data: " + adjustSessionFailure.toString()));
        //设置归因信息变化的回调
        adjustConfig.setOnAttributionChangedListener((adjustAttribution) -> Logger.i(TAG, "Attribution callback called! data: " + adjustAttribution.toString()));
        //设置延迟深度链接的回调
        adjustConfig.setOnDeferredDeeplinkResponseListener((adjustDeeplink) -> {
            Logger.d(TAG, "OnDeferredDeeplink uri: " + adjustDeeplink.toString());
            // Deferred links go only to a listener that is already set when they arrive. Unlike
            // direct links in EPAdjustWrapper, they are not buffered.
            if (mDeepLinkListener != null) {
                mDeepLinkListener.onDeepLinkData(adjustDeeplink.toString());
            }
            // Returning false tells Adjust not to open the link itself, which leaves navigation to
            // the listener.
            return false;
        });

        // 添加全局默认参数，每次事件回调会在原有参数的基础上加上全局默认参数返回
        Adjust.addGlobalCallbackParameter("ep_device_id", EPAppData.getDeviceId());
        // Calls the private reflective overload, not the callback one. It looks up the BI plugin
        // and returns its id synchronously, or an empty string when that plugin cannot be loaded
        // or called.
        Adjust.addGlobalCallbackParameter("apx_device_id", getAttributionId(activity, EPType.EPPlugin.EP_BI.getPluginClass()));
        Adjust.initSdk(adjustConfig);
        // Reports a resumed state right after init so session tracking starts without waiting for
        // the activity's next onResume.
        Adjust.onResume();

        // 获取adid
        getAttributionId(null, (adid) -> {
            Logger.d(TAG, "get adjust adId: " + adid);
            EPAppData.setAdjustId(adid);
        });

        Adjust.getSdkVersion((sdkVersion) -> Logger.d(TAG, "Adjust sdk version: " + sdkVersion));

        // Fills the attribution cache in the background with no callback, so getBaseAttributes()
        // has data later.
        getBaseAttributes(null);

        //首次启动事件
        boolean isFirstLaunch = SPUtil.getBoolean(activity, "adjust_first_launch", true);
        if (isFirstLaunch) {
            SPUtil.putBoolean(activity, "adjust_first_launch", false);
            if (!TextUtils.isEmpty(EPConfig.firstLaunchToken_ADJ)) {
                traceEvent(EPConfig.firstLaunchToken_ADJ, null);
            } else {
                Logger.w(TAG, "Not config firstLaunch token on 'SDKConfig_Android.json' file. Skip firstLaunch event !");
            }
        }

        //启动事件
        if (!TextUtils.isEmpty(EPConfig.launchToken_ADJ)) {
            traceEvent(EPConfig.launchToken_ADJ, null);
        } else {
            Logger.w(TAG, "Not config launch token on 'SDKConfig_Android.json' file. Skip launch event !");
        }
    }

    @Override
    public void updateConsentData(Context context, ConsentData consentData) {
        if (consentData != null) {
            // Sends the same DMA options as onDeferInit, but here the enable flag passed to
            // AdjustThirdPartySharing is null rather than true.
            AdjustThirdPartySharing adjustThirdPartySharing = new AdjustThirdPartySharing(null);
            adjustThirdPartySharing.addGranularOption("google_dma", "eea", String.valueOf(1));
            adjustThirdPartySharing.addGranularOption("google_dma", "ad_personalization", consentData.adPersonalization ? "1" : "0");
            adjustThirdPartySharing.addGranularOption("google_dma", "ad_user_data", consentData.adUserData ? "1" : "0");
            Adjust.trackThirdPartySharing(adjustThirdPartySharing);
        }
    }

    @Override
    public void getAttributionId(Context context, EPSimpleCallback<String> callback) {
        // The context argument is not used. The adid comes from Adjust's async callback, and a
        // null callback simply drops it.
        Adjust.getAdid((adid) -> {
            if (callback != null) {
                callback.onComplete(adid);
            }
        });
    }

    @Override
    public void traceLogin(Context activity, EPUser user) {
        // Added as a global parameter before the login event, so that event and every later one
        // carry the user id.
        Adjust.addGlobalCallbackParameter("ep_user_id", String.valueOf(user.getUserId()));
        if (!TextUtils.isEmpty(EPConfig.loginToken_ADJ)) {
            Map<String, Object> loginEventParams = new HashMap<>(2);
            loginEventParams.put("deviceId", EPAppData.getDeviceId());
            loginEventParams.put("userId", String.valueOf(user.getUserId()));
            traceEvent(EPConfig.loginToken_ADJ, loginEventParams);
        } else {
            Logger.w(TAG, "Not config login token on 'SDKConfig_Android.json' file. Skip login event !");
        }
    }

    @Override
    public void enterGame(EPPlayer player) {
        // The player id joins the global parameters, so only events sent after entering the game
        // include it.
        Adjust.addGlobalCallbackParameter("ep_player_id", player.getPlayerId());
    }

    @Override
    public void tracePaymentStart(Map<String, Object> params) {
        if (!TextUtils.isEmpty(EPConfig.paymentStartToken)) {
            traceEvent(EPConfig.paymentStartToken, params);
        } else {
            Logger.w(TAG, "Not config paymentStart token on 'SDKConfig_Android.json' file. Skip paymentStart event !");
        }
    }

    @Override
    public void tracePurchased(EPOrder epOrder) {
        if (!TextUtils.isEmpty(EPConfig.paymentToken)) {
            // Only order type 0 is reported. Any other type is treated as a sandbox order and only
            // logged.
            if (epOrder.getOrderType() == 0) {
                Logger.d(TAG, "Adjust event token: " + EPConfig.paymentToken);
                AdjustEvent adjustEvent = new AdjustEvent(EPConfig.paymentToken);
                //附带自定义回调参数
                adjustEvent.addCallbackParameter("transactionId", epOrder.getTransactionId());
                adjustEvent.setOrderId(epOrder.getTransactionId());
                // The base amount must be a decimal string: "4.99" becomes 4.99 in the base
                // currency, while a non-numeric value makes parseDouble throw.
                adjustEvent.setRevenue(Double.parseDouble(epOrder.getBaseAmount()), epOrder.getBaseCurrency());
                adjustEvent.setProductId(epOrder.getProductId());
                adjustEvent.setPurchaseToken(epOrder.getPurchaseToken());
                // The transaction id serves as the order id, the deduplication id and a callback
                // parameter, while the callback id carries the SDK's own order id.
                adjustEvent.setDeduplicationId(epOrder.getTransactionId());
                adjustEvent.setCallbackId(epOrder.getOrderId());
                Adjust.trackEvent(adjustEvent);
            } else {
                Logger.d(TAG, "This is sandbox order, not report purchase event !");
            }
        } else {
            Logger.w(TAG, "Not config payment token on 'SDKConfig_Android.json' file. Skip payment event !");
        }
    }

    @Override
    public void setPushTokenTraceUninstall(Context context, String token) {
        Adjust.setPushToken(token, context);
    }

    @Override
    public void traceEvent(String token, Map<String, Object> params) {
        Logger.d(TAG, "Adjust event token: " + token);
        AdjustEvent adjustEvent = new AdjustEvent(token);
        // Null params send the event with no extras. Each value is converted with String.valueOf,
        // so a null value becomes the text "null" and an Integer 5 becomes "5".
        if (params != null) {
            for (String key : params.keySet()) {
                adjustEvent.addCallbackParameter(key, String.valueOf(params.get(key)));
            }
        }
        Adjust.trackEvent(adjustEvent);
    }

    @Override
    public Map<String, Object> getBaseAttributes() {
        // Returns the live cache, not a copy. Until the first attribution lookup completes, it
        // returns an empty map.
        return mAttributes == null ? Collections.emptyMap() : mAttributes;
    }

    @Override
    public void getBaseAttributes(EPSimpleCallback<Map<String, Object>> callback) {
        // With a cached map the callback fires at once with the old values, then fires again after
        // the fresh lookup below has updated the same map.
        if (mAttributes != null) {
            if (callback != null) {
                callback.onComplete(mAttributes);
            }
        }
        Adjust.getDefaultInstance().getAttribution(attribution -> {
            if (mAttributes == null) {
                mAttributes = new HashMap<>();
            }
            if (attribution != null) {
                // Each attribution field is stored as an empty string when null or empty, so
                // consumers get no null value for these keys.
                mAttributes.put("trackerToken", TextUtils.isEmpty(attribution.trackerToken) ? "" : attribution.trackerToken);
                mAttributes.put("trackerName", TextUtils.isEmpty(attribution.trackerName) ? "" : attribution.trackerName);
                mAttributes.put("network", TextUtils.isEmpty(attribution.network) ? "" : attribution.network);
                mAttributes.put("campaign", TextUtils.isEmpty(attribution.campaign) ? "" : attribution.campaign);
                mAttributes.put("adgroup", TextUtils.isEmpty(attribution.adgroup) ? "" : attribution.adgroup);
                mAttributes.put("creative", TextUtils.isEmpty(attribution.creative) ? "" : attribution.creative);
                mAttributes.put("clickLabel", TextUtils.isEmpty(attribution.clickLabel) ? "" : attribution.clickLabel);
                mAttributes.put("fbInstallReferrer", TextUtils.isEmpty(attribution.fbInstallReferrer) ? "" : attribution.fbInstallReferrer);
            }
            mAttributes.put("deviceId", EPAppData.getDeviceId());
            // The adid key holds EPAppData's GAID value, not the Adjust adid fetched in
            // onDeferInit.
            mAttributes.put("adid", EPAppData.getGaid());
            mAttributes.put("firebaseInstallId", EPAppData.getFireInstallId());
            if (callback != null) {
                callback.onComplete(mAttributes);
            }
        });
    }

    /**
     * Loads the plugin class by name, calls its static getInstance, then calls its
     * getAttributionId(Context). The listed reflection exceptions are swallowed and the empty
     * default is returned.
     */
    private String getAttributionId(Context context, String pluginClass) {
        String attributionId = "";
        try {
            Class clazz = Class.forName(pluginClass);
            Method method = clazz.getDeclaredMethod("getInstance");
            Object object = method.invoke(clazz);
            Method methodAttributionId = clazz.getMethod("getAttributionId", Context.class);
            attributionId = (String) methodAttributionId.invoke(clazz.cast(object), context);
        } catch (ClassNotFoundException | NoSuchMethodException | IllegalAccessException | InvocationTargetException ex) {
            // 插件不可用时返回空字符串
        }
        return attributionId;
    }

    public void setDeeplinkListener(OnDeepLinkListener deepLinkListener) {
        // The helper keeps the listener for deferred links, and the wrapper gets it for direct
        // ones and flushes any link it buffered before a listener existed.
        mDeepLinkListener = deepLinkListener;
        EPAdjustWrapper.setDeepLinkListener(mDeepLinkListener);
    }

    @Override
    public String getVersion() {
        return "1.7.8";
    }

    private static final class EPAdjustHolder {
        private static final EPAdjustHelper INSTANCE = new EPAdjustHelper();

    }
}
