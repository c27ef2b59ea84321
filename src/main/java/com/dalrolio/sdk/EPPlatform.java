/*
 * Single entry point the game talks to: a lazily created instance that runs the SDK's init once,
 * then forwards each account, payment, analytics, customer service, push, share, community and
 * friends call to the module that handles it. autoInit loads the config first, then brings up the
 * plugin channels, payment and account in that order. The account result is kept in initResult and
 * sent to the game's listener. The flags initStarted, gameInitCalled and paymentStarted record how
 * far init has gone, and pay and enterGame check paymentStarted before touching payment.
 */
package com.dalrolio.sdk;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.SparseArray;

import com.dalrolio.sdk.account.EPAccount;
import com.dalrolio.sdk.account.EPUser;
import com.dalrolio.sdk.api.EPSwitchApi;
import com.dalrolio.sdk.assistant.Analyze;
import com.dalrolio.sdk.assistant.EPPlatformWrapper;
import com.dalrolio.sdk.assistant.PlatformMonitor;
import com.dalrolio.sdk.data.EPAppData;
import com.dalrolio.sdk.data.EPConfig;
import com.dalrolio.sdk.event.ConsentData;
import com.dalrolio.sdk.event.DefaultEventChannel;
import com.dalrolio.sdk.event.EPEvent;
import com.dalrolio.sdk.event.EPEventChannelManager;
import com.dalrolio.sdk.event.IEventChannel;
import com.dalrolio.sdk.facebook.EPFacebookHelper;
import com.dalrolio.sdk.payment.EPPayChannel;
import com.dalrolio.sdk.payment.EPPayParams;
import com.dalrolio.sdk.payment.EPPayment;
import com.dalrolio.sdk.payment.EPProduct;
import com.dalrolio.sdk.payment.PayConfig;
import com.dalrolio.sdk.privacy.EPRegionData;
import com.dalrolio.sdk.push.EPPush;
import com.dalrolio.sdk.push.IPushChannel;
import com.dalrolio.sdk.push.OnPushTokenListener;
import com.dalrolio.sdk.push.PushConfig;
import com.dalrolio.sdk.service.AttachParams;
import com.dalrolio.sdk.service.CustomerServiceConfig;
import com.dalrolio.sdk.service.EPService;
import com.dalrolio.sdk.service.FaqParams;
import com.dalrolio.sdk.service.ICustomerServiceChannel;
import com.dalrolio.sdk.service.UnreadMessageListener;
import com.dalrolio.sdk.share.EPCommunity;
import com.dalrolio.sdk.share.EPShareLink;
import com.dalrolio.sdk.share.EPShareManager;
import com.dalrolio.sdk.share.EPSharePhoto;
import com.dalrolio.sdk.social.EPSocial;
import com.dalrolio.sdk.social.OnGetFriendListener;
import com.dalrolio.sdk.social.BaseSocial;
import com.dalrolio.sdk.ui.ProtocolDialog;
import com.dalrolio.sdk.utils.Logger;
import com.dalrolio.sdk.webview.WebViewHelper;

import org.json.JSONObject;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/** The game SDK's entry: one instance, delegating to the account, payment, event, push and service modules. */
public class EPPlatform extends BasePlatform {
    private static final String TAG = "EPPlatform";
    /**
     * Country codes treated as the EU by getPrivacyRegionData; the set holds 27 upper-case
     * two-letter codes, matched exactly against the locale's country.
     */
    private static final Set<String> EU = new HashSet<>(Arrays.asList("AT", "BE", "BG", "HR", "CY", "CZ", "DK",
            "EE", "FI", "FR", "DE", "GR", "HU", "IE", "IT", "LV", "LT", "LU", "MT", "NL", "PL", "PT", "RO", "SK",
            "SI", "ES", "SE"));

    /**
     * Account module; pay reads the current user from it.
     */
    private final EPAccount mAccount = new EPAccount();
    private final EPPayment mPayment = new EPPayment();
    /**
     * Passed to both payment and account init, and updated by enterGame and updatePlayerInfo, so
     * both modules see the player the game last reported.
     */
    private final PlatformMonitor mMonitor = new PlatformMonitor();
    /**
     * Set on the first autoInit call; later calls return at once, so the plugins and modules are
     * initialised once per process.
     */
    private boolean initStarted;
    /**
     * True once the game has called SDKInit; together with initResult it tells SDKInit whether to
     * repeat a finished result.
     */
    private boolean gameInitCalled;
    /**
     * Result of the account init, null until that init reports back.
     */
    private EPResult<Object> initResult;
    /**
     * Set right after payment init is started in autoInit; while it is false, pay does nothing and
     * enterGame skips the payment module.
     */
    private boolean paymentStarted;
    /**
     * Set by setPushTokenListener and read when a push token arrives, so a listener set late still
     * gets the tokens that come after it is set.
     */
    private OnPushTokenListener mPushTokenListener;

    /**
     * Holder idiom: INSTANCE is built when getInstance first touches Holder, and class
     * initialisation makes that thread-safe.
     */
    private static final class Holder {
        private static final EPPlatform INSTANCE = new EPPlatform();
    }

    public static EPPlatform getInstance() {
        return Holder.INSTANCE;
    }

    private EPPlatform() {
    }

    /**
     * The game's init: its listener gets the init result, now or when the automatic init ends. A
     * later call (e.g. a new bridge) gets the result of the init that already ran.
     */
    @Override
    public void SDKInit(Activity activity, EPSDKListener listener) {
        // Computed before gameInitCalled is set, so the first call never counts as a repeat; a
        // call made while init is still running does not count either, because initResult is still
        // null.
        boolean again = gameInitCalled && initResult != null;
        gameInitCalled = true;
        // The proxy listener is replaced on every call, so the wrapper holds the latest listener.
        EPPlatformWrapper.setSDKProxyListener(listener);
        if (again) listener.onSDKInitFinish(initResult.getCode(), initResult.getMessage());
        // After the first run autoInit returns at once, so on a repeat call only the stored result
        // reaches the new listener.
        autoInit(activity, listener);
    }

    /** Runs the SDK's init once per process, on the first activity. */
    public synchronized void autoInit(Activity activity, EPSDKListener listener) {
        // Because the method is synchronized, two activities calling at once cannot both pass this
        // check.
        if (initStarted) return;
        initStarted = true;
        Application app = activity.getApplication();
        // The config must be loaded first: every step below reads EPConfig fields such as channel,
        // gameId and env.
        EPConfig.loadConfig(app);
        EPConfig.globalSDkVersion = getSDKVersion();
        EPAppData.onInitData(app, getSDKVersion(), EPConfig.channel, EPConfig.pkgId, false);
        SparseArray<IEventChannel> events = EPEventChannelManager.loadEventChannels();
        // Each loaded analytics channel is registered with EPEvent before its deferred init, which
        // gets that channel's config and the consent data held in mConsentData.
        for (int i = 0; i < events.size(); i++) {
            EPEvent.addEventChannel(events.valueAt(i));
            events.valueAt(i).onDeferInit(activity, EPEventChannelManager.getEventConfig(events.keyAt(i)), mConsentData);
        }
        // Called only after every loaded channel has been registered and deferred-initialised.
        EPEvent.biInitFinish();
        SparseArray<ICustomerServiceChannel<?>> services = EPService.loadServiceChannels(app);
        // A service channel becomes valid only when its init reports success, so serviceChannel
        // and updateSDKLanguage never see one whose init failed or has not answered yet.
        for (int i = 0; i < services.size(); i++) {
            final int type = services.keyAt(i);
            @SuppressWarnings("unchecked")
            ICustomerServiceChannel<CustomerServiceConfig> service = (ICustomerServiceChannel<CustomerServiceConfig>) services.valueAt(i);
            service.init(activity, new CustomerServiceConfig(), result -> {
                if (result.isSuccess()) EPService.putValidServiceChannel(type, service);
            });
        }
        SparseArray<IPushChannel<? extends PushConfig>> pushes = EPPush.loadPushChannels(app);
        // Unlike service channels, push channels are marked valid before their init ends; each
        // token is traced and then passed to mPushTokenListener if one is set at that moment.
        for (int i = 0; i < pushes.size(); i++) {
            EPPush.putValidPushChannel(pushes.keyAt(i), pushes.valueAt(i));
            pushes.valueAt(i).initPush(app, new PushConfig(), (platform, token) -> {
                Analyze.tracePushToken(app, platform, token);
                if (mPushTokenListener != null) mPushTokenListener.onPushToken(platform, token);
            });
        }
        EPShareManager.loadShareChannels(app);
        EPCommunity.loadCommunities(app);
        // Fetched with no callback; enterGame fetches again once a player is known.
        EPSwitchApi.getApi().getSwitchConfig(null);
        // Payment starts before the account init, and paymentStarted is set right after this call
        // returns, not when payment reports back.
        mPayment.init(activity, new PayConfig(EPConfig.gameId, EPConfig.env, EPConfig.channel), mMonitor, listener);
        paymentStarted = true;
        // Account init runs last; its result is kept for later SDKInit calls and sent to the
        // listener given to this run.
        mAccount.init(activity, mMonitor, listener, result -> {
            initResult = result;
            listener.onSDKInitFinish(result.getCode(), result.getMessage());
        });
    }

    @Override
    public String getConfigAttrs() {
        // A null config content becomes an empty string, so callers always get a non-null value.
        String content = EPConfig.getConfigContent();
        return content == null ? "" : content;
    }

    /** Region of the device's locale; the privacy plugin that would look it up is not shipped. */
    @Override
    public EPRegionData getPrivacyRegionData() {
        // Example: a locale of fr_FR gives country FR, which is in EU, so the region is flagged
        // EU; a locale with no country gives an empty code and a non-EU region.
        String country = Locale.getDefault().getCountry().toUpperCase(Locale.US);
        return new EPRegionData(country, EU.contains(country));
    }

    @Override
    public void openPrivacy(Activity activity) {
        // The privacy policy URL wins; the user protocol URL is used only when the policy is
        // empty.
        String url = !TextUtils.isEmpty(EPConfig.privacyPolicy) ? EPConfig.privacyPolicy : EPConfig.userProtocol;
        if (TextUtils.isEmpty(url)) {
            Logger.w(TAG, "No privacy policy url in the config !");
            return;
        }
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    /** Shows the terms and privacy policy; the callback tells whether the user agreed. */
    @Override
    public void openLauncherPrivacy(Activity activity, EPCallback<Boolean> callback) {
        // Agreement maps to code 0 with data true, refusal to code 51002 with data false, so
        // callers can test either isSuccess or the data.
        ProtocolDialog.show(activity, agreed -> callback.onComplete(agreed
                ? new EPResult<>(0, "Privacy agreed.", true) : new EPResult<>(51002, "Privacy refused.", false)));
    }

    /**
     * The consent is kept for channels that autoInit initialises later, then pushed to every
     * channel already loaded.
     */
    public void setConsentData(Activity activity, ConsentData consentData) {
        mConsentData = consentData;
        SparseArray<IEventChannel> events = EPEventChannelManager.getEventChannels();
        for (int i = 0; i < events.size(); i++) {
            events.valueAt(i).updateConsentData(activity, consentData);
        }
    }

    @Override
    public EPPackageInfo getPackageInfo() {
        return EPConfig.packageInfo;
    }

    @Override
    public void showRealNameAuthVnDialog(Activity activity, EPCallback<Object> callback) {
        mAccount.showRealNameAuthVnDialog(activity, callback);
    }

    public String getSDKVersion() {
        return getBaseLibraryVersion();
    }

    /** Versions of the plugins shipped, by plugin name, as JSON. */
    public String getVersions() {
        // Maps are merged in this order, so a later module overrides an earlier one on the same
        // key; Base is put last and always holds the base library version.
        Map<String, Object> versions = new HashMap<>();
        versions.putAll(EPSocial.getVersions());
        versions.putAll(EPPayChannel.getVersions());
        versions.putAll(EPService.getVersions());
        versions.putAll(EPPush.getVersions());
        versions.putAll(EPEventChannelManager.getVersions());
        versions.put("Base", getBaseLibraryVersion());
        return new JSONObject(versions).toString();
    }

    public void updateSDKLanguage(String language) {
        // Stored in the config first so later readers of EPConfig.language see it, then sent only
        // to service channels whose init succeeded.
        EPConfig.language = language;
        SparseArray<ICustomerServiceChannel<?>> services = EPService.getValidServiceChannels();
        for (int i = 0; i < services.size(); i++) {
            services.valueAt(i).updateLanguage(language);
        }
    }

    /** Gift codes are redeemed by the campaign plugin, which is not shipped. */
    public void redeemCode(String code, EPCallback<Object> callback) {
        // Always fails with code 50011 and never contacts a server.
        callback.onComplete(new EPResult<>(50011, "The campaign plugin is not installed !"));
    }

    // account

    public void login(Activity activity, int type) {
        mAccount.login(activity, type);
    }

    public void loginPassword(Activity activity, String account, String password) {
        mAccount.loginPassword(activity, account, password);
    }

    @Override
    public void logout(Activity activity) {
        mAccount.logout(activity);
    }

    @Override
    public void resetAccount(Activity activity) {
        mAccount.resetAccount(activity);
    }

    public void switchAccount(Activity activity, int type, boolean silent) {
        mAccount.switchAccount(activity, null, type, silent); // the game's own switch passes no user (a user means the automatic switch)
    }

    @Override
    public void bindAccount(Activity activity, int loginType, boolean needConfirmed) {
        mAccount.bindAccount(activity, loginType, needConfirmed);
    }

    @Override
    public void updateBind(Activity activity, int loginType) {
        mAccount.updateBind(activity, loginType);
    }

    @Override
    public void unbindAccount(Activity activity, int socialType) {
        mAccount.unbindAccount(activity, socialType);
    }

    public void deleteAccount(Activity activity) {
        mAccount.deleteAccount(activity);
    }

    public void recoverAccount(Activity activity) {
        mAccount.recoverAccount(activity);
    }

    public void safeVerify(Activity activity, int type, boolean silent, EPCallback<Object> callback) {
        mAccount.safeVerify(activity, type, silent, callback);
    }

    @Override
    public void enterGame(EPPlayer player) {
        // The base class runs first, then the monitor, and the payment module only if payment init
        // was started.
        super.enterGame(player);
        mMonitor.enterGame(player);
        if (paymentStarted) mPayment.enterGame();
        EPSwitchApi.getApi().getSwitchConfig(null); // the switch settings (e.g. account.logUpload) follow the player
    }

    @Override
    public void updatePlayerInfo(EPPlayer player) {
        super.updatePlayerInfo(player);
        mMonitor.updatePlayerInfo(player);
    }

    // payment

    @Override
    public void localizedProducts(List<String> consumableItems, List<String> autoRenewableItems) {
        mPayment.localizedProducts(consumableItems, autoRenewableItems);
    }

    @Override
    public void getProductDetails(EPCallback<List<EPProduct>> callback) {
        mPayment.getProductDetails(callback);
    }

    public void pay(Activity activity, EPPayParams payParams) {
        // Before autoInit has started payment the call is dropped with a warning, and the game
        // gets no callback from here.
        if (!paymentStarted) {
            Logger.w(TAG, "SDK not initialized, pay ignored !");
            return;
        }
        // The account module's current user is handed to payment together with the order
        // parameters.
        EPUser user = mAccount.getCurrentUser();
        mPayment.pay(activity, user, payParams);
    }

    // events

    @Override
    public void traceEvent(int eventChannel, String eventName, Map<String, Object> eventValues) {
        eventChannel(eventChannel).traceEvent(eventName, eventValues);
    }

    @Override
    public void getAttributionId(Context context, int type, EPSimpleCallback<String> callback) {
        eventChannel(type).getAttributionId(context, callback);
    }

    @Override
    public Map<String, Object> getBaseAttributes(int type) {
        return eventChannel(type).getBaseAttributes();
    }

    @Override
    public void getBaseAttributes(int type, EPSimpleCallback<Map<String, Object>> callback) {
        eventChannel(type).getBaseAttributes(callback);
    }

    private IEventChannel eventChannel(int type) {
        IEventChannel channel = EPEventChannelManager.getEventChannel(type);
        // An unknown or unloaded type gets a fresh DefaultEventChannel on each call, so the event
        // methods above never call through null.
        return channel != null ? channel : new DefaultEventChannel();
    }

    // customer service

    private ICustomerServiceChannel<?> serviceChannel() {
        // Only channels whose init succeeded are listed, so before any service init reports back
        // this is empty and the call is skipped.
        SparseArray<ICustomerServiceChannel<?>> services = EPService.getValidServiceChannels();
        if (services.size() == 0) {
            Logger.w(TAG, "No customer service plugin is installed !");
            return null;
        }
        // SparseArray keeps keys in ascending order, so the channel with the lowest type wins when
        // several are valid.
        return services.valueAt(0);
    }

    @Override
    public void showFAQ(AttachParams attachParams) {
        ICustomerServiceChannel<?> service = serviceChannel();
        if (service != null) service.showFAQ(attachParams);
    }

    @Override
    public void showSingleFAQ(FaqParams faqParams) {
        ICustomerServiceChannel<?> service = serviceChannel();
        if (service != null) service.showSingleFAQ(faqParams);
    }

    @Override
    public void setUnreadMessageCountListener(UnreadMessageListener listener) {
        ICustomerServiceChannel<?> service = serviceChannel();
        if (service != null) service.setUnreadMessageCountListener(listener);
    }

    // push, share, community, friends

    @Override
    public void setPushTokenListener(OnPushTokenListener pushListener) {
        mPushTokenListener = pushListener;
    }

    @Override
    public void shareLink(Activity activity, int agent, EPShareLink content, EPCallback<Object> callback) {
        EPShareManager.getShareChannel(agent).shareLink(activity, content, callback);
    }

    @Override
    public void sharePhoto(Activity activity, int agent, EPSharePhoto content, EPCallback<Object> callback) {
        EPShareManager.getShareChannel(agent).sharePhoto(activity, content, callback);
    }

    @Override
    public void showCommunity(Activity activity, int communityType, String pageId) {
        EPCommunity.getCommunity(communityType).openCommunity(activity, pageId);
    }

    /** A page id given by the game opens on Facebook, the community of the configured page id. */
    public void showCommunity(Activity activity, String pageId) {
        showCommunity(activity, EPType.TYPE_FACEBOOK, pageId);
    }

    @Override
    public void setAvatarSize(int width, int height) {
        // The Facebook helper sizes avatars only when the Facebook social plugin is loaded;
        // otherwise the base class handles it.
        if (EPSocial.getSocials().indexOfKey(EPType.TYPE_FACEBOOK) >= 0) {
            EPFacebookHelper.getInstance().setAvatarSize(width, height);
        } else {
            super.setAvatarSize(width, height);
        }
    }

    @Override
    public void friends(Activity activity, int socialType, OnGetFriendListener listener) {
        BaseSocial<?> social = EPSocial.getSocial(socialType);
        // Only the Facebook helper can list friends; any other type, including one that is not
        // loaded, gets code 11002 with the type in the message.
        if (social instanceof EPFacebookHelper) {
            ((EPFacebookHelper) social).findFriends(activity, listener);
        } else {
            listener.onFriends(new EPResult<>(11002, "This social type has no friends list, type=" + socialType));
        }
    }

    @Override
    public boolean isConnected(Activity activity, int type) {
        // isContain is checked first, so getSocial is only called for a type that is loaded.
        return EPSocial.isContain(type) && EPSocial.getSocial(type).isConnected(activity);
    }
}
