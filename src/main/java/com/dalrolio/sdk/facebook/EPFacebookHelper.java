/*
 * Single shared bridge to the Facebook SDK that acts as social login, share target, community page
 * opener and event channel. Login, sharing, friend lists and game requests are forwarded to
 * singleton helpers in the inner package. Event reporting goes through the AppEventsLogger stored
 * in the logger field. onDeferInit and the trace methods all call that logger directly, so
 * onAppCreate must run before them. Consent flags are pushed into FacebookSdk both at deferred
 * init and on every consent update.
 */
package com.dalrolio.sdk.facebook;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.dalrolio.sdk.EPCallback;
import com.dalrolio.sdk.EPPlayer;
import com.dalrolio.sdk.EPSimpleCallback;
import com.dalrolio.sdk.account.EPUser;
import com.dalrolio.sdk.community.ICommunity;
import com.dalrolio.sdk.data.EPAppData;
import com.dalrolio.sdk.event.ConsentData;
import com.dalrolio.sdk.event.EventConfig;
import com.dalrolio.sdk.event.IEventChannel;
import com.dalrolio.sdk.facebook.inner.EPFacebookConfig;
import com.dalrolio.sdk.facebook.inner.FBGameRequest;
import com.dalrolio.sdk.facebook.inner.FBGetFriends;
import com.dalrolio.sdk.facebook.inner.FBLogin;
import com.dalrolio.sdk.facebook.inner.FBShare;
import com.dalrolio.sdk.payment.EPOrder;
import com.dalrolio.sdk.share.EPShareLink;
import com.dalrolio.sdk.share.EPSharePhoto;
import com.dalrolio.sdk.share.IShareChannel;
import com.dalrolio.sdk.social.BaseSocial;
import com.dalrolio.sdk.social.OnGetFriendListener;
import com.dalrolio.sdk.social.SocialAuthListener;
import com.dalrolio.sdk.utils.Convert;
import com.dalrolio.sdk.utils.EPDevice;
import com.dalrolio.sdk.utils.Logger;
import com.dalrolio.sdk.utils.SPUtil;
import com.dalrolio.sdk.utils.Utils;
import com.facebook.FacebookSdk;
import com.facebook.LoggingBehavior;
import com.facebook.appevents.AppEventsLogger;

import java.math.BigDecimal;
import java.util.Currency;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Facebook平台接口
 */

public class EPFacebookHelper implements BaseSocial<EPFacebookConfig>, IShareChannel, ICommunity, IEventChannel<EventConfig> {
    /**
     * Set only by onAppCreate. Until then, any method that logs an event dereferences null.
     */
    private AppEventsLogger logger;
    /**
     * Holder idiom: the JVM initializes INSTANCE once, under its class-initialization lock, on the
     * first getInstance call.
     */
    private static final class FBClientHolder {
        private static final EPFacebookHelper INSTANCE = new EPFacebookHelper();
    }

    /**
     * Private, so getInstance is the only way to obtain the helper.
     */
    private EPFacebookHelper() {
        
    }

    public static EPFacebookHelper getInstance() {
        return FBClientHolder.INSTANCE;
    }

    @Override
    public void init(Activity activity, EPFacebookConfig config) {
        // Dereferences config, so config must be non-null. Its isNeedFriends flag is passed to
        // FBLogin.
        FBLogin.getInstance().initialize(activity, config.isNeedFriends);
    }

    @Override
    public void login(Activity activity, SocialAuthListener listener) {
        FBLogin.getInstance().login(activity, listener);
    }

    @Override
    public void logout(Activity activity) {
        // Logout only releases FBLogin state, and the activity argument is unused.
        FBLogin.getInstance().release();
    }

    @Override
    public boolean isConnected(Activity activity) {
        return FBLogin.getInstance().isConnected();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        FBLogin.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean isInstalled(Context activity) {
        return Utils.checkAppInstalled(activity, getPackageName());
    }

    @Override
    public String getPackageName() {
        return "com.facebook.katana";
    }

    @Override
    public void shareLink(Activity activity, EPShareLink epShareLink, EPCallback<Object> epCallback) {
        FBShare.getInstance().shareLink(activity, epShareLink, epCallback);
    }

    @Override
    public void sharePhoto(Activity activity, EPSharePhoto epSharePhoto, EPCallback<Object> epCallback) {
        FBShare.getInstance().sharePhoto(activity, epSharePhoto, epCallback);
    }

    @Override
    public void openCommunity(Activity activity, String pageCode) {
        // A numeric page code is first opened through the app page URI. If starting that intent
        // throws, for example because no handler exists for the scheme, the web page is opened
        // instead. A non-numeric code opens the web page directly. Example: "12345" tries the app
        // URI first, while "mypage" goes straight to the web URL.
        if (Utils.isNumeric(pageCode)) {
            String facebookUrl = "fb://page/" + pageCode;
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(facebookUrl));
                activity.startActivity(intent);
            } catch (Exception e) {
                String webUrl = "https://www.facebook.com/" + pageCode;
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(webUrl)));
            }
        } else {
            String webUrl = "https://www.facebook.com/" + pageCode;
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(webUrl)));
        }
    }
    
    public void findFriends(Activity activity, OnGetFriendListener onGetFriendListener) {
        FBGetFriends.getInstance().getFriends(activity, onGetFriendListener);
    }
    
    public void gameInvite(Activity activity, String replay, String message, GameRequestListener listener){
        FBGameRequest.getInstance().invite(activity, replay, message, listener);
    }
    
    public void gameRequest(Activity activity, String replay, String message, String actionType,
                            List<String> toUsers, int maxRecipients, GameRequestListener listener){
        FBGameRequest.getInstance().request(activity,replay,message,actionType,toUsers,maxRecipients,listener);
    }

    public void setAvatarSize(int w, int h) {
        FBLogin.getInstance().setAvatarSize(w, h);
    }
    
    @Override
    public void onAppCreate(Application application) {
        logger = AppEventsLogger.newLogger(application);
    }
    
    @Override
    public void onDeferInit(Activity activity, EventConfig eventConfig, ConsentData consentData) {
        if (consentData != null) {
            // Analytics consent is inverted here: analyticsStorage=false turns limited event and
            // data usage on. adUserData directly toggles advertiser ID collection. A null
            // consentData leaves the SDK settings unchanged.
            FacebookSdk.setLimitEventAndDataUsage(activity, !consentData.analyticsStorage);
            FacebookSdk.setAdvertiserIDCollectionEnabled(consentData.adUserData);
        }
    
        // Debug output and app-event logging behavior are enabled only when EPDevice reports debug
        // for the "facebook" key.
        if (EPDevice.isDeviceDebug("facebook")) {
            FacebookSdk.setIsDebugEnabled(true);
            FacebookSdk.addLoggingBehavior(LoggingBehavior.APP_EVENTS);
        }
        
        //首次启动
        if (SPUtil.getBoolean(activity, "fb_first_launch", true)) {
            // The stored flag defaults to true, so the first run logs ep_first_launch once. The
            // flag is cleared before logging, so later runs skip it. ep_launch is logged on every
            // deferred init.
            SPUtil.putBoolean(activity, "fb_first_launch", false);
            logger.logEvent("ep_first_launch");
        }
    
        logger.logEvent("ep_launch");
    }
    
    @Override
    public void updateConsentData(Context context, ConsentData consentData) {
        if (consentData != null) {
            FacebookSdk.setLimitEventAndDataUsage(context, !consentData.analyticsStorage);
            FacebookSdk.setAdvertiserIDCollectionEnabled(consentData.adUserData);
        }
    }
    
    @Override
    public void getAttributionId(Context context, EPSimpleCallback<String> callback) {
        if (callback != null) {
            // The SDK's anonymous app device GUID serves as the attribution id and is delivered
            // synchronously.
            callback.onComplete(AppEventsLogger.getAnonymousAppDeviceGUID(context));
        }
    }
    
    @Override
    public void traceLogin(Context context, EPUser user) {
        // Logged as a completed registration with deviceId and userId as strings. Because userId
        // is read from user, user must be non-null.
        Bundle bundle = new Bundle();
        bundle.putString("deviceId", EPAppData.getDeviceId());
        bundle.putString("userId", String.valueOf(user.getUserId()));
        logger.logEvent("fb_mobile_complete_registration", bundle);
    }
    
    @Override
    public void tracePaymentStart(Map<String, Object> details) {
        // The details map is converted to a Bundle, so its values must be types that
        // Convert.map2Bundle handles.
        logger.logEvent("fb_mobile_initiated_checkout", Convert.map2Bundle(details));
    }
    
    /**
     * Left empty, so the push token is dropped for this channel.
     */
    @Override
    public void setPushTokenTraceUninstall(Context context, String token) {
    
    }
    
    @Override
    public void tracePurchased(EPOrder order) {
        // 订单类型0为正式订单，其余视为沙盒订单
        if (order.getOrderType() == 0) {
            Logger.d("FacebookHelper", "Report purchase event !");
            Bundle extra = new Bundle();
            extra.putInt("quantity", order.getQuantity());
            extra.putString("productId", order.getProductId());
            extra.putString("transactionId", order.getTransactionId());
            // The base amount is a string parsed as a double, so a non-numeric value throws
            // NumberFormatException. Currency.getInstance throws IllegalArgumentException for an
            // unknown code. Example: "4.99" with "USD" logs a purchase of 4.99 USD with the
            // quantity, productId and transactionId extras.
            logger.logPurchase(BigDecimal.valueOf(Double.parseDouble(order.getBaseAmount())),
                               Currency.getInstance(order.getBaseCurrency()), extra);
        } else {
            Logger.d("FacebookHelper", "This is sandbox order, not report purchase event !");
        }
    }
    
    /**
     * Left empty, so game entry is not reported to Facebook.
     */
    @Override
    public void enterGame(EPPlayer player) {
    
    }
    
    @Override
    public void traceEvent(String eventName, Map<String, Object> attributes) {
        // A null map logs the bare event name, so null is never passed to the Bundle conversion.
        if (attributes == null) {
            logger.logEvent(eventName);
        } else {
            logger.logEvent(eventName, Convert.map2Bundle(attributes));
        }
    }
    
    @Override
    public Map<String, Object> getBaseAttributes() {
        // A new map is built on each call holding only deviceId, sized for that single entry. A
        // caller can therefore modify it without affecting later results.
        Map<String, Object> ba = new HashMap<>(1);
        ba.put("deviceId", EPAppData.getDeviceId());
        return ba;
    }
    
    @Override
    public void getBaseAttributes(EPSimpleCallback<Map<String, Object>> callback) {
        if (callback != null) {
            callback.onComplete(getBaseAttributes());
        }
    }
    
    @Override
    public String getVersion() {
        return "1.7.8";
    }
}
