/*
 * Abstract platform base that gathers the game, account, push, event, customer-service and
 * extension interfaces into one type. Subclasses must supply initialization, privacy screens,
 * package info and the real-name dialog. Many other calls get a default that only logs a warning
 * or returns an empty or false value. Player, deep-link, notification, headset, screen and
 * permission calls forward to shared singletons or static wrappers instead, so their state lives
 * outside any platform instance. A few defaults do real work through Utils, WebViewHelper and
 * EPAppData.
 */
package com.dalrolio.sdk;

import android.app.Activity;
import android.content.Context;

import com.dalrolio.sdk.account.IChinaAccount;
import com.dalrolio.sdk.account.IGlobalAccount;
import com.dalrolio.sdk.base.BaseAppLifecycle;
import com.dalrolio.sdk.base.IGame;
import com.dalrolio.sdk.data.EPAppData;
import com.dalrolio.sdk.deeplink.DeepLinkWrapper;
import com.dalrolio.sdk.deeplink.OnDeepLinkListener;
import com.dalrolio.sdk.event.ConsentData;
import com.dalrolio.sdk.event.IEvent;
import com.dalrolio.sdk.extend.HeadsetWrapper;
import com.dalrolio.sdk.extend.IExtend;
import com.dalrolio.sdk.extend.PermissionWrapper;
import com.dalrolio.sdk.extend.ScreenChangeWrapper;
import com.dalrolio.sdk.notification.EPNotificationEntry;
import com.dalrolio.sdk.notification.EPNotificationManager;
import com.dalrolio.sdk.notification.NotificationPermissionListener;
import com.dalrolio.sdk.notification.OnReceivedNotificationListener;
import com.dalrolio.sdk.payment.EPProduct;
import com.dalrolio.sdk.privacy.EPRegionData;
import com.dalrolio.sdk.push.IPush;
import com.dalrolio.sdk.push.OnPushTokenListener;
import com.dalrolio.sdk.service.ICustomerService;
import com.dalrolio.sdk.share.EPShareChannel;
import com.dalrolio.sdk.share.EPShareLink;
import com.dalrolio.sdk.share.EPSharePhoto;
import com.dalrolio.sdk.social.EPSocialType;
import com.dalrolio.sdk.social.OnGetFriendListener;
import com.dalrolio.sdk.utils.Logger;
import com.dalrolio.sdk.utils.Utils;
import com.dalrolio.sdk.webview.OnWebViewCloseListener;
import com.dalrolio.sdk.webview.WebViewHelper;

import java.util.List;
import java.util.Map;

public abstract class BasePlatform extends BaseAppLifecycle implements IGame, IChinaAccount,
        IGlobalAccount, IPush, IEvent, ICustomerService, IExtend {

    /**
     * Consent 数据
     */
    protected ConsentData mConsentData;

    /**
     * Abstract, like SDKInit and getPackageInfo, so every concrete platform has to provide it.
     */
    public abstract String getConfigAttrs();

    /**
     * SDK 初始化
     *
     * @param activity {@link Activity}
     * @param listener {@link EPSDKListener}
     */
    public abstract void SDKInit(Activity activity, final EPSDKListener listener);

    /**
     * 获取隐私协议数据
     *
     * @return {@link EPRegionData}
     */
    public abstract EPRegionData getPrivacyRegionData();

    /**
     * 打开隐私协议
     *
     * @param activity {@link Activity}
     */
    public abstract void openPrivacy(final Activity activity);
    /**
     * 启动器打开隐私协议
     *
     * @param activity {@link Activity}
     */
    public abstract void openLauncherPrivacy(final Activity activity, EPCallback<Boolean> callback);

    /**
     * 打开用户中心
     *
     * @param activity {@link Activity}
     */
    @Override
    public void userCenter(final Activity activity) {
        // Like the other warning-only defaults below, this only logs, so the caller gets no result
        // unless a subclass overrides it.
        Logger.w("'userCenter()' method not implement !");
    }

    /**
     * 账号登出
     *
     * @param activity {@link Activity}
     */
    @Override
    public void logout(final Activity activity) {
        Logger.w("'logout()' method not implement !");
    }

    /**
     * SDK 退出
     *
     * @param activity {@link Activity}
     */
    @Override
    public void exit(final Activity activity) {
        Logger.w("'exit()' method not implement !");
    }

    /**
     * 绑定账号接口
     *
     * @param activity      {@link Activity}
     * @param loginType     {@link EPSocialType}
     * @param needConfirmed 是否需要确认
     */
    @Override
    public void bindAccount(final Activity activity, @EPSocialType int loginType, boolean needConfirmed) {
        // The activity, loginType and needConfirmed arguments are all ignored by this default.
        Logger.w("'bindAccount(int socialType, boolean silent)' method not implement !");
    }


    /**
     * 更新绑定账号接口
     *
     * @param context   {@link Context}
     * @param loginType {@link EPSocialType}
     */
    @Override
    public void updateBind(final Activity context, @EPSocialType int loginType) {
        Logger.w("'updateBind(int socialType)' method not implement !");

    }

    /**
     * 接触账号授权
     *
     * @param activity   {@link Activity}
     * @param socialType {@link EPSocialType}
     */
    @Override
    public void unbindAccount(final Activity activity, @EPSocialType int socialType) {
        Logger.w("'unbindAccount(int socialType)' method not implement !");

    }


    /**
     * 重置账号
     *
     * @param activity {@link Activity}
     */
    @Override
    public void resetAccount(final Activity activity) {
        Logger.w("'resetAccount()' method not implement !");

    }

    /**
     * 本地化商品信息
     *
     * @param consumableItems     消耗性的商品类型
     * @param autoRenewableItems 自动续订的商品类型
     */
    public void localizedProducts(List<String> consumableItems, List<String> autoRenewableItems) {
        Logger.w("'localizedProducts(List<String> consumableIds, List<String> autoRenewableIds)' method not implement !");
    }
    /**
     * 获取商品详情
     */
    public void getProductDetails(EPCallback<List<EPProduct>> callback) {
        // Default only logs; the callback is left untouched.
        Logger.w("'getProductDetails(EPCallback<List<EPProduct>> callback)' method not implement !");
    }

    /**
     * 统计进入游戏
     *
     * @param player {@link EPPlayer}
     */
    @Override
    public void enterGame(EPPlayer player) {
        // Both enterGame and updatePlayerInfo push the player to the same EPUserManager singleton,
        // so by default the two calls have the same effect.
        EPUserManager.getInstance().updatePlayer(player);
    }

    /**
     * 更新玩家信息,目前只更新玩家信息
     *
     * @param player {@link EPPlayer}
     */
    @Override
    public void updatePlayerInfo(EPPlayer player) {
        // Same single update as enterGame.
        EPUserManager.getInstance().updatePlayer(player);
    }

    /**
     * 事件上报接口
     *
     * @param eventChannel {@link EPEventChannel}
     * @param eventName    事件名称
     * @param eventValues  事件参数
     */
    @Override
    public void traceEvent(int eventChannel, String eventName, Map<String, Object> eventValues) {
        // The eventChannel, eventName and eventValues arguments are ignored by this default.
        Logger.w("'traceEvent(int channel, String eventName, Map<String, object> params)' method not implement !");
    }

    /**
     * 根据第三方平台路径，展示WebView
     *
     * @param activity         {@link Activity}
     * @param url              网页路径
     * @param hiddenToolbar    是否隐藏Toolbar
     * @param backgroundColor  Toolbar背景色
     * @param webViewListener  WebView回调监听
     */
    @Override
    public void showWebView(final Activity activity, String url,
                            boolean hiddenToolbar, String backgroundColor, OnWebViewCloseListener webViewListener) {
        // Warns and then still opens the page through WebViewHelper, passing all five arguments
        // through unchanged, so platforms that don't override this still get a WebView.
        Logger.w("'showWebView(String url, boolean hiddenToolbar, String backgroundColor, WebViewListener webViewListener)' method not implement !");
        WebViewHelper.showWebView(activity, url, hiddenToolbar, backgroundColor, webViewListener);
    }

    /**
     * 应用评价
     *
     * @param context {@link Context}
     */
    @Override
    public void storeReview(final Activity context) {
        // Delegates to Utils and passes the Activity as given.
        Utils.storeReview(context);
    }

    @Override
    public void storeDetails(final Activity context) {
        // Makes the same Utils.storeReview call as storeReview, so by default the two methods
        // behave the same.
        Utils.storeReview(context);
    }

    @Override
    public void shareLink(Activity activity, @EPSocialType int agent, EPShareLink content, EPCallback<Object> callback) {
        // Default ignores the content and the callback.
        Logger.w("'shareLink(Activity activity, @EPSocialType int socialType, EPShareLink shareLink, EPCallback callback)' method not implement !");
    }

    @Override
    public void sharePhoto(Activity activity, @EPShareChannel int agent, EPSharePhoto content, EPCallback<Object> callback) {
        Logger.w("'sharePhoto(Activity activity, @EPShareChannel int shareChannel, EPSharePhoto sharePhoto, EPCallback callback)' method not implement !");
    }

    /**
     * 打开社区
     * @param activity {@link Activity}
     * @param communityType  社区类型
     * @param pageId 允许游戏内配置，社区打开所需的id。只支持一个
     */
    @Override
    public void showCommunity(Activity activity, int communityType, String pageId) {
        Logger.w("'showCommunity(int communityType, String communityId)' method not implement !");
    }

    /**
     * 获取分享的渠道
     * @param activity  {@link Activity}
     * @return int[] 当前支持的分享渠道
     */
    @Override
    public int[] getAllShareChannel(Activity activity) {
        // Returns a new empty array rather than null, so callers can loop over the result without
        // a null check; zero length means no share channels.
        return new int[0];
    }

    /**
     * 获取社区类型
     * @param activity {@link Activity}
     * @return int[] 当前支持的社区类型
     */
    @Override
    public int[] getAllCommunityType(Activity activity) {
        // Same empty, non-null result for community types.
        return new int[0];
    }

    @Override
    public void disconnect(Activity activity, @EPSocialType int type) {
        Logger.w("'disconnect(int socialType)' method not implement !");
    }

    @Override
    public void setAvatarSize(int size, int rounding) {
        Logger.w("'setAvatarSize(int width, int height)' method not implement !");
    }

    @Override
    public boolean isConnected(Activity activity, @EPSocialType int type) {
        // Reports not connected for every social type until a subclass overrides it.
        return false;
    }

    @Override
    public void friends(Activity activity, @EPSocialType int socialType, OnGetFriendListener listener) {
        Logger.w("'friends(int socialType, FriendListener listener)' method not implement !");
    }

    /**
     * 获取 app 的版本号
     *
     * @param context 当前 Context
     * @return app 的版本号
     */
    public String getAppVersionName(Context context) {
        // Forwards to Utils with the given Context; the version name and the version code come
        // from separate Utils calls.
        return Utils.getAppVersionName(context);
    }

    /**
     * 获取 app 的版本号
     *
     * @param context 当前 Context
     * @return app 的版本号
     */
    public int getAppVersionCode(Context context) {
        return Utils.getAppVersionCode(context);
    }

    /**
     * 获取包配置信息
     *
     * @return apk 包的配置信息
     */
    public abstract EPPackageInfo getPackageInfo();

    /**
     * sdk 基础库的版本号
     */
    public String getBaseLibraryVersion() {
        // Returns a literal fixed in this class rather than reading package data, unlike the two
        // app-version getters above.
        return "1.7.8";
    }

    /**
     * 获取设备 ID
     */
    @Override
    public String getDeviceId(Activity activity) {
        // Reads the id through EPAppData's static accessor, which is shared by all platform
        // instances.
        return EPAppData.getDeviceId();
    }

    /**
     * 实名认证
     * @param activity {@link Activity}
     * @param callback {@link EPCallback} 认证回调
     */
    public abstract void showRealNameAuthVnDialog(Activity activity, EPCallback<Object> callback);

    @Override
    public void setCrashCustomKeys(Map<String, Object> map) {
        Logger.w("'setCrashCustomKeys(Map<String, Object> keys)' method not implement !");
    }

    @Override
    public void recordException(String exceptionTitle, String exceptionMsg, String exceptionStackStraceMsg) {
        Logger.w("'recordException(String name, String reason, String stackTrace)' method not implement !");
    }

    /**
     * 设置深度链接监听
     * @param deepLinkListener 深度链接回调
     */
    @Override
    public void setDeeplinkListener(OnDeepLinkListener deepLinkListener) {
        // Hands the listener to the static DeepLinkWrapper; it is not kept on this instance.
        DeepLinkWrapper.setDeepLinkListener(deepLinkListener);
    }

    @Override
    public void setPushTokenListener(OnPushTokenListener pushListener) {
        Logger.w("'setPushTokenListener(OnPushTokenListener listener)' method not implement !");
    }

    @Override
    public void setNotificationListener(OnReceivedNotificationListener listener) {
        // This method and the notification methods below all forward to the one
        // EPNotificationManager returned by getManager(), passing their arguments unchanged; the
        // platform holds no notification state.
        EPNotificationManager.getManager().setNotificationListener(listener);
    }

    @Override
    public boolean notificationEnabled(Context context) {
        return EPNotificationManager.getManager().isNotificationEnabled(context);
    }

    @Override
    public void openNotificationSetting(Activity activity, NotificationPermissionListener permissionListener) {
        EPNotificationManager.getManager().openNotificationSetting(activity, permissionListener);
    }

    @Override
    public void sendLocalNotification(Context context, EPNotificationEntry entry) {
        EPNotificationManager.getManager().sendLocalNotification(context, entry);
    }

    @Override
    public void scheduleLocalNotification(Context context, EPNotificationEntry entry) {
        EPNotificationManager.getManager().scheduleLocalNotification(context, entry);
    }

    @Override
    public void clearNotifications(Context context, int[] ids) {
        EPNotificationManager.getManager().clearNotifications(context, ids);
    }

    @Override
    public void clearAllNotifications(Context context) {
        EPNotificationManager.getManager().clearAllNotifications(context);
    }

    @Override
    public void cancelPendingNotifications(Context context, int[] pendingIds) {
        // The two overloads take pending ids as an int array or as a List<Integer>, and each
        // forwards to the manager's matching overload.
        EPNotificationManager.getManager().cancelPendingNotifications(context, pendingIds);
    }

    @Override
    public void cancelPendingNotifications(Context context, List<Integer> pendingIds) {
        EPNotificationManager.getManager().cancelPendingNotifications(context, pendingIds);
    }

    @Override
    public void cancelAllPendingNotifications(Context context) {
        EPNotificationManager.getManager().cancelAllPendingNotifications(context);
    }

    @Override
    public void setHeadsetConnectListener(HeadsetWrapper.OnHeadsetConnectStateListener listener) {
        // HeadsetWrapper, ScreenChangeWrapper and PermissionWrapper are set up in
        // BaseApplication.onCreate; here the listener only goes to the static setter.
        HeadsetWrapper.setHeadsetConnectListener(listener);
    }

    @Override
    public void setScreenChangeListener(ScreenChangeWrapper.OnScreenChangeListener listener) {
        ScreenChangeWrapper.setScreenChangeListener(listener);
    }

    @Override
    public void requestPermission(Activity activity, int permission, PermissionWrapper.PermissionResultListener resultListener) {
        // requestPermission and hasPermission both report through the same
        // PermissionResultListener type, and the int permission code passes through unchanged.
        PermissionWrapper.requestPermission(activity, permission, resultListener);
    }

    @Override
    public void hasPermission(Activity activity, int permission, PermissionWrapper.PermissionResultListener resultListener) {
        PermissionWrapper.hasPermission(activity, permission, resultListener);
    }
}
