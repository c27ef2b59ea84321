/*
 * Receives calls from Unity's C# side and forwards each to the SDK: primitive arguments pass
 * through, while JSON strings are parsed with Gson or JSONObject into SDK types before EPPlatform
 * or EPNotificationManager is called with the activity Unity showed when this bridge was built.
 * Synchronous answers return as strings, either JSON or plain text; asynchronous ones go to
 * listener and callback fields from UnityMessage, with mSDKListener shared by init, notification,
 * push token and deeplink calls. setGameObjectName writes a static field on UnityMessage, so every
 * instance shares it.
 */
package com.dalrolio.sdk.unity;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.dalrolio.sdk.EPPlatform;
import com.dalrolio.sdk.EPPlayer;
import com.dalrolio.sdk.EPType;
import com.dalrolio.sdk.data.EPConfig;
import com.dalrolio.sdk.event.ConsentData;
import com.dalrolio.sdk.notification.EPNotificationEntry;
import com.dalrolio.sdk.notification.EPNotificationManager;
import com.dalrolio.sdk.notification.NotificationChannelEntry;
import com.dalrolio.sdk.payment.EPPayParams;
import com.dalrolio.sdk.privacy.EPRegionData;
import com.dalrolio.sdk.service.AttachParams;
import com.dalrolio.sdk.service.FaqParams;
import com.dalrolio.sdk.share.EPShareLink;
import com.dalrolio.sdk.share.EPSharePhoto;
import com.dalrolio.sdk.unity.base.GsonHelper;
import com.dalrolio.sdk.unity.base.UnityMessage;
import com.dalrolio.sdk.utils.Convert;
import com.dalrolio.sdk.utils.EPJson;
import com.dalrolio.sdk.utils.ImageUtils;
import com.dalrolio.sdk.utils.Logger;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.unity3d.player.UnityPlayer;

import java.io.File;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class UnityBridge extends UnityMessage {

    private static final String TAG = "UnityBridge";
    /**
     * Read once when the bridge is created; if Unity later switches activity, this instance keeps
     * passing the old one.
     */
    private final Activity mActivity = UnityPlayer.currentActivity;
    private static final int NOTIFICATION = 0;

    /**
     * 设置接收unity端回调信息的GameObject
     *
     * @param gameObjectName gameObjectName
     */
    public void setGameObjectName(String gameObjectName) {
        Log.d(TAG, "Call setGameObjectName. gameObjectName=" + gameObjectName);
        // A static field, so the name applies to every UnityBridge instance and stays until set
        // again.
        UnityMessage.gameObjectName = gameObjectName;
    }

    /**
     * SDK初始化
     */
    public void initNativeSDK() {
        Log.d(TAG, "Call initNativeSDK.");
        // The mSDKListener passed here is the same object later registered by
        // setNotificationListener, setPushTokenListener and setDeepLinkListener.
        EPPlatform.getInstance().SDKInit(mActivity, mSDKListener);
    }

    /**
     * 获取用户所在地区GEO数据
     * @return json格式的字符串
     */
    public String getPrivacyRegionData() {
        Log.d(TAG, "Call getPrivacyRegionData.");
        EPRegionData privacyRegionData = EPPlatform.getInstance().getPrivacyRegionData();
        // Builds the JSON by hand; a null regionCode becomes an empty string, so null with
        // isEuropeanUnion true gives {"regionCode":"","isEuropeanUnion":true}.
        return String.format("{\"regionCode\":\"%s\",\"isEuropeanUnion\":%b}",
                null == privacyRegionData.regionCode ? "" : privacyRegionData.regionCode,
                privacyRegionData.isEuropeanUnion);
    }

    public void openLauncherPrivacy() {
        Logger.d(TAG, "Call openLauncherPrivacy.");
        // The outcome goes to mOpenLauncherPrivacyCallback, while openPrivacy below takes no
        // callback.
        EPPlatform.getInstance().openLauncherPrivacy(mActivity, mOpenLauncherPrivacyCallback);
    }

    /**
     * 查看隐私政策
     */
    public void openPrivacy() {
        Log.d(TAG, "Call openPrivacy.");
        EPPlatform.getInstance().openPrivacy(mActivity);
    }

    /**
     * 设置隐私组件数据
     *
     * @param consentDataStr consentDataStr
     */
    public void setConsentData(String consentDataStr) {
        Log.d(TAG, "Call setConsentData. consentDataStr=" + consentDataStr);
        ConsentData data = null;
        // A null or empty string passes null consent data on instead of an empty object.
        if (!TextUtils.isEmpty(consentDataStr)) {
            data = GsonHelper.gson().fromJson(consentDataStr, ConsentData.class);
        }
        EPPlatform.getInstance().setConsentData(mActivity, data);
    }

    /**
     * 登录
     *
     * @param type type
     */
    public void login(int type) {
        Log.d(TAG, "Call login. type=" + type);
        EPPlatform.getInstance().login(mActivity,  type);
    }

    /**
     * 登录
     *
     * @param username username
     * @param password password
     */
    public void loginPassword(String username, String password) {
        // Only the username is logged; the password goes to the platform untouched.
        Log.d(TAG, "Call login. username=" + username);
        EPPlatform.getInstance().loginPassword(mActivity, username, password);
    }

    /**
     * 登出账号
     */
    public void logout() {
        Log.d(TAG, "Call logout.");
        EPPlatform.getInstance().logout(mActivity);
    }

    /**
     * 根据登录的类型，转换成绑定的类型
     * @param type 登录类型
     * @return 绑定类型
     */
    public int social2BindType(int type) {
        // A plain mapping through EPType with no activity and no logging.
        return EPType.social2BindType(type);
    }

    public void exit() {
        Log.d(TAG, "Call exit.");
        EPPlatform.getInstance().exit(mActivity);
    }

    /**
     * 重置账号
     */
    public void resetAccount() {
        Log.d(TAG, "Call resetAccount.");
        EPPlatform.getInstance().resetAccount(mActivity);
    }

    /**
     * 切换账号
     *
     * @param type   .
     * @param silent .
     */
    public void switchAccount(int type, boolean silent) {
        Log.d(TAG, "Call switchAccount. type=" + type + ", silent=" + silent);
        EPPlatform.getInstance().switchAccount(mActivity, type, silent);
    }

    /**
     * 绑定账号
     *
     * @param type   type
     * @param silent silent
     */
    public void bindAccount(int type, boolean silent) {
        Log.d(TAG, "Call bindAccount. type=" + type + ", silent=" + silent);
        // bindAccount, like switchAccount, passes type and silent unchanged.
        EPPlatform.getInstance().bindAccount(mActivity, type, silent);
    }

    /**
     * 更新绑定
     *
     * @param type type
     */
    public void updateBind(int type) {
        Log.d(TAG, "Call updateBind. type=" + type);
        EPPlatform.getInstance().updateBind(mActivity, type);
    }

    /**
     * 解绑账号
     *
     * @param type type
     */
    public void unbindAccount(int type) {
        Log.d(TAG, "Call unbindAccount. type=" + type);
        EPPlatform.getInstance().unbindAccount(mActivity, type);
    }

    /**
     * 删除账号
     */
    public void deleteAccount() {
        Log.d(TAG, "Call deleteAccount.");
        EPPlatform.getInstance().deleteAccount(mActivity);
    }

    /**
     * 恢复账号
     */
    public void recoverAccount() {
        Log.d(TAG, "Call recoverAccount.");
        EPPlatform.getInstance().recoverAccount(mActivity);
    }

    /**
     * 用户中心
     */
    public void userCenter() {
        Log.d(TAG, "Call userCenter.");
        EPPlatform.getInstance().userCenter(mActivity);
    }

    /**
     * 进入游戏
     *
     * @param data 玩家信息
     */
    public void enterGame(String data) {
        Log.d(TAG, "Call enterGame. player=" + data);
        EPPlayer player = new EPPlayer();
        // An empty or null string leaves a fresh default EPPlayer rather than passing null.
        if (!TextUtils.isEmpty(data)) {
            player = GsonHelper.gson().fromJson(data, EPPlayer.class);
        }
        EPPlatform.getInstance().enterGame(player);
    }

    /**
     * 更新游戏内玩家数据
     *
     * @param data 玩家信息
     */
    public void updatePlayerInfo(String data) {
        Log.d(TAG, "Call updatePlayerInfo. player=" + data);
        EPPlayer player = new EPPlayer();
        if (!TextUtils.isEmpty(data)) {
            // Same fallback as enterGame: no data means a default EPPlayer.
            player = GsonHelper.gson().fromJson(data, EPPlayer.class);
        }
        EPPlatform.getInstance().updatePlayerInfo(player);
    }

    /**
     * 调用localizedProducts()方法，主动查询价格
     * @param consumableIds consumableIds
     * @param autoRenewableIds autoRenewableIds
     */
    public void localizedProducts(String consumableIds, String autoRenewableIds) {
        Log.d(TAG, "localizedProducts consumableIds=" + consumableIds + ", autoRenewableIds=" + autoRenewableIds);
        List<String> consumableIdList = null, subscribeIdList = null;
        // The anonymous TypeToken subclass keeps the List<String> element type that erasure would
        // otherwise lose, so Gson builds a list of strings.
        Type type = new TypeToken<List<String>>(){}.getType();
        // The length check skips null, empty and two-character strings such as "[]" or "{}",
        // leaving that list null; ["gems"] is parsed to a one-element list.
        if (consumableIds != null && consumableIds.length() > 2) {
            consumableIdList = GsonHelper.gson().fromJson(consumableIds, type);
        }

        if (autoRenewableIds != null && autoRenewableIds.length() > 2) {
            subscribeIdList = GsonHelper.gson().fromJson(autoRenewableIds, type);
        }
        EPPlatform.getInstance().localizedProducts(consumableIdList, subscribeIdList);
    }

    public void getProductDetails() {
        Log.d(TAG, "Call getProductDetails() method");
        // The result is forwarded to mSDKListener.onLocalizedProducts rather than to a dedicated
        // callback.
        EPPlatform.getInstance().getProductDetails(result -> mSDKListener.onLocalizedProducts(result));
    }

    /**
     * 支付
     *
     * @param pay 支付信息
     */
    public void pay(String pay) {
        Log.d(TAG, "pay=" + pay);
        JSONObject object;
        EPPayParams payParams = new EPPayParams();
        try {
            // If the string isn't valid JSON the error is only logged and pay still runs with the
            // default EPPayParams; missing keys fall back to optString's "", optInt's 0 and
            // optBoolean's false.
            object = new JSONObject(pay);
            payParams.setProductId(object.optString("productId"));
            // Type 2 maps to "subs"; any other value, including a missing type (0), maps to
            // "inapp".
            payParams.setProductType(object.optInt("type") == 2 ? "subs" : "inapp");
            payParams.setProductName(object.optString("productName"));
            payParams.setDescription(object.optString("description"));
            // An amount of exactly "0" is sent as empty, matching a missing amount; "0.00" is kept
            // as written.
            if (object.optString("amount").equals("0")) {
                payParams.setAmount("");
            } else {
                payParams.setAmount(object.optString("amount"));
            }
            // Quantity defaults to 0 when missing; e.g. {"productId":"p1","type":2,"amount":"0"}
            // yields productType "subs", amount "", quantity 0 and supportECoin false.
            payParams.setQuantity(object.optInt("quantity"));
            payParams.setCurrency(object.optString("currency"));
            payParams.setPayload(object.optString("payload"));
            payParams.setNotifyUrl(object.optString("notifyUrl"));
            payParams.setSupportECoin(object.optBoolean("supportECoin"));
        } catch (JSONException e) {
            Logger.e("", e);
        }
        EPPlatform.getInstance().pay(mActivity, payParams);
    }

    /**
     * 获取SDK版本
     *
     * @return SDK版本
     */
    public String getSDKVersion() {
        // Returned straight from the platform with no logging.
        return EPPlatform.getInstance().getSDKVersion();
    }

    /**
     * 展示客服界面
     *
     * @param extraJson 自定义数据
     */
    public void showFAQ(String extraJson) {
        Log.d(TAG, "Call showFAQ method. params=" + extraJson);
        // A default Gson is built here instead of GsonHelper.gson(), so whatever that helper
        // configures doesn't apply to this parse; showSingleFAQ, createNotificationChannel and
        // sendLocalNotification do the same.
        Gson gson = new Gson();
        // Gson returns null for a null or empty string, so showFAQ can receive null params.
        AttachParams params = gson.fromJson(extraJson, AttachParams.class);
        EPPlatform.getInstance().showFAQ(params);
    }

    public void showSingleFAQ(String extraJson) {
        Log.d(TAG, "Call showSingleFAQ method. params=" + extraJson);
        Gson gson = new Gson();
        // Same default-Gson parse as showFAQ, into FaqParams.
        FaqParams params = gson.fromJson(extraJson, FaqParams.class);
        EPPlatform.getInstance().showSingleFAQ(params);
    }

    /**
     * 设置监听未读消息数量
     */
    public void setUnreadMessageCountListener() {
        Log.d(TAG, "Call setUnreadMessageCountListener method.");
        // Counts are reported to mUnreadMessageCountListener.
        EPPlatform.getInstance().setUnreadMessageCountListener(mUnreadMessageCountListener);
    }

    /**
     * 自定义webview
     *
     * @param url            打开的URL地址
     * @param hiddenTollbar  是否隐藏工具条
     * @param bgColor        背景颜色
     */
    public void showWebView(String url, boolean hiddenTollbar, String bgColor) {
        Log.d(TAG, "Call showWebView method. url=" + url + "， hiddenToolbar=" + hiddenTollbar + ", backgroundColor=" + bgColor);
        // The three values go through unchanged along with mWebViewListener.
        EPPlatform.getInstance().showWebView(mActivity, url, hiddenTollbar, bgColor, mWebViewListener);
    }

    /**
     * 应用内评星，主动展示评价弹窗
     */
    public void storeReview() {
        Log.d(TAG, "Call storeReview method.");
        EPPlatform.getInstance().storeReview(mActivity);
    }

    /**
     * 跳转到商店详情评级页面
     */
    public void storeDetails() {
        Log.d(TAG, "Call storeDetails method.");
        EPPlatform.getInstance().storeDetails(mActivity);
    }

    /**
     * 埋点数据采集
     * @param eventType 操作类型
     * @param eventId 事件ID
     * @param result 参数信息
     */
    public void traceEvent(int eventType, String eventId, String result) {
        // The result string is turned into a map by Convert.json2Map before tracing; this call
        // isn't logged.
        EPPlatform.getInstance().traceEvent(eventType, eventId, Convert.json2Map(result));
    }

    /**
     * 同步返回符合条件的属性信息
     * @param type 操作类型
     * @return String
     */
    public String getSyncBaseAttributes(int type) {
       // The map is wrapped in a JSONObject; a null map returns "{}", so both branches give Unity
       // a JSON object string.
       Map<String, Object> maps = EPPlatform.getInstance().getBaseAttributes(type);
       if (null != maps) {
           JSONObject json = new JSONObject(maps);
           return json.toString();
       }
       return new JSONObject().toString();
    }

    /**
     * 获取属性信息
     * @param type 操作类型
     */
    public void getBaseAttributes(int type) {
        // The asynchronous variant of getSyncBaseAttributes; the map goes to mAttributesCallback
        // instead of being returned.
        EPPlatform.getInstance().getBaseAttributes(type, mAttributesCallback);
    }

    /**
     * 创建通道
     * @param channelStr 通道信息json
     */
    public void createNotificationChannel(String channelStr) {
        Log.d(TAG, "Call createNotificationChannel. jsonString=" + channelStr);
        Gson gson1 = new Gson();
        // The channel JSON is parsed with a default Gson; null or empty input hands a null entry
        // to the manager.
        NotificationChannelEntry entry = gson1.fromJson(channelStr, NotificationChannelEntry.class);
        EPNotificationManager.getManager().createNotificationChannel(mActivity, entry);
    }

    public String getNotificationChannelIds() {
        Log.d(TAG, "Call getNotificationChannelIds. ");
        List<String> ids = EPNotificationManager.getManager().getNotificationChannelIds(mActivity);
        // Serialized as a JSON array such as ["a","b"]; Gson writes a null list as "null".
        return GsonHelper.gson().toJson(ids);
    }

    public void openNotificationChannelSetting(String channelId) {
        Log.d(TAG, "Call openNotificationChannelSetting. channelId=" + channelId);
        // Channel settings, deletion and group deletion pass the id straight to
        // EPNotificationManager with the bridge's activity.
        EPNotificationManager.getManager().openNotificationChannelSetting(mActivity, channelId);
    }

    public void deleteNotificationChannel(String channelId) {
        Log.d(TAG, "Call deleteNotificationChannel. channelId=" + channelId);
        EPNotificationManager.getManager().deleteNotificationChannel(mActivity, channelId);
    }

    public void deleteNotificationChannelGroup(String groupId) {
        Log.d(TAG, "Call deleteNotificationChannelGroup. groupId=" + groupId);
        EPNotificationManager.getManager().deleteNotificationChannelGroup(mActivity, groupId);
    }

    /**
     * 立即发送通知
     *
     * @param infoString 通知内容
     */
    public void sendLocalNotification(String infoString) {
        Log.d(TAG, "Call sendLocalNotification. jsonString=" + infoString);
        Gson gson = new Gson();
        // Parsed with a default Gson; null or empty input gives a null entry.
        EPNotificationEntry entry = gson.fromJson(infoString, EPNotificationEntry.class);
        EPPlatform.getInstance().sendLocalNotification(mActivity, entry);
    }

    /**
     * The ids array from Unity is passed through as is; clearAllNotifications below needs none.
     */
    public void clearNotifications(int[] ids) {
        Log.d(TAG, "Call clearNotifications.");
        EPPlatform.getInstance().clearNotifications(mActivity, ids);
    }
    /**
     * 移除所有通知
     */
    public void clearAllNotifications() {
        Log.d(TAG, "Call clearAllNotifications.");
        // Removes every notification without needing ids, unlike clearNotifications.
        EPPlatform.getInstance().clearAllNotifications(mActivity);
    }

    /**
     * 移除待发送消息
     */
    public void cancelPendingNotifications(int[] ids) {
        Log.d(TAG, "Call cancelPendingNotifications.");
        // Pending notifications are cancelled by the given ids; cancelAllPendingNotifications
        // below takes none.
        EPPlatform.getInstance().cancelPendingNotifications(mActivity, ids);
    }

    /**
     * 移除全部待发送消息
     */
    public void cancelAllPendingNotifications() {
        Log.d(TAG, "Call cancelAllPendingNotifications.");
        EPPlatform.getInstance().cancelAllPendingNotifications(mActivity);
    }

    public void setNotificationListener() {
        Log.d(TAG, "Call setNotificationListener.");
        // Notification events go to mSDKListener, the listener passed at init.
        EPPlatform.getInstance().setNotificationListener(mSDKListener);
    }

    public void setPushTokenListener() {
        Log.d(TAG, "Call setPushTokenListener.");
        // Push tokens are reported to mSDKListener as well.
        EPPlatform.getInstance().setPushTokenListener(mSDKListener);
    }

    /**
     * 分享到一些平台
     *
     * @param type        type
     * @param shareResult shareResult
     */
    public void share(int type, String shareResult) {
        Log.d(TAG, "Call share method. shareChannel=" + type + ", content=" + shareResult);
        JSONObject object;
        try {
            object = new JSONObject(shareResult);
            final String shareType = object.optString("type");
            // A missing type reads as "" and, like any value other than "link" or "photo", is only
            // logged, so nothing is shared and mShareCallback isn't called from here.
            switch (shareType) {
                case "link":
                    // Missing linkUrl or quote keys become empty strings.
                    EPShareLink shareLinkContent = new EPShareLink(object.optString("linkUrl"), object.optString("quote"));
                    EPPlatform.getInstance().shareLink(mActivity, type, shareLinkContent, mShareCallback);
                    break;
                case "photo":
                    sharePhoto(type, object);
                    break;
                default:
                    Logger.e("Not support this type share !");
                    break;
            }
        } catch (JSONException e) {
            Logger.e("", e);
        }
    }

    private void sharePhoto(int type, JSONObject object) {
        // An empty image path shares the caption alone without an image URI; a set path is
        // converted to a content URI through ImageUtils.
        String imagePath = EPJson.optString(object, "imagePath");
        EPSharePhoto.Builder builder = new EPSharePhoto.Builder().setCaption(object.optString("caption"));
        if (!TextUtils.isEmpty(imagePath)) {
            builder.setImageUri(ImageUtils.getImageContentUri(mActivity, new File(imagePath)));
        }
        // The share result goes to mShareCallback, the same callback used for link shares.
        EPPlatform.getInstance().sharePhoto(mActivity, type, builder.build(), mShareCallback);
    }

    /**
     * 展示社区
     *
     * @param type type
     */
    public void showCommunity(int type) {
        Log.d(TAG, "Call showCommunity. communityType=" + type);
        String pageId;
        // Maps the community type to the matching page setting from EPConfig; an unknown type is
        // logged but showCommunity still runs with an empty page id.
        switch (type) {
            case 26:
                pageId = EPConfig.twitterFansPagePath;
                break;
            case 20:
                pageId = EPConfig.facebookPageId;
                break;
            case 221:
                pageId = EPConfig.youtubePageChannelId;
                break;
            case 220:
                pageId = EPConfig.insPagePath;
                break;
            default:
                pageId = "";
                Logger.e("Unexpected value: " + type);
                break;
        }

        EPPlatform.getInstance().showCommunity(mActivity, type, pageId);
    }

    /**
     * 展示社区
     *
     * @param pageId pageId
     */
    public void showCommunity(String pageId) {
        // Takes the page id straight from the caller, with no type lookup and no logging.
        EPPlatform.getInstance().showCommunity(mActivity,  pageId);
    }

    /**
     * 设置deeplink监听
     */
    public void setDeepLinkListener() {
        Log.d(TAG, "Call setDeepLinkListener.");
        // Deeplinks are reported to mSDKListener too.
        EPPlatform.getInstance().setDeeplinkListener(mSDKListener);
    }

    /**
     * 设置获取头像的宽高
     *
     * @param width  width
     * @param height height
     */
    public void setAvatarSize(int width, int height) {
        Log.d(TAG, "Call setAvatarSize. width=" + width + ", height=" + height);
        EPPlatform.getInstance().setAvatarSize(width, height);
    }

    public void friends(int type) {
        Log.d(TAG, "Call friends. socialType=" + type);
        // The friend list for the given social type is delivered to mFriendListener.
        EPPlatform.getInstance().friends(mActivity, type, mFriendListener);
    }

    public String getConfigAttrs() {
        Log.d(TAG,"Call getConfigAttrs");
        // Returns the platform's config attributes string as is.
        return EPPlatform.getInstance().getConfigAttrs();
    }

    /**
     * 获取包名信息
     *
     * @return String
     */
    public String getPackageInfo() {
        Log.d(TAG, "Call  getPackageInfo");
        // Calls getPackageInfo twice; a null result yields an empty string rather than "{}".
        if (EPPlatform.getInstance().getPackageInfo() != null) {
            JSONObject object = EPPlatform.getInstance().getPackageInfo().toJson();
            return object.toString();
        }
        return "";
    }

    /**
     * 获取应用版本名称
     *
     * @return String
     */
    public String getAppVersionName() {
        // The version name is read by the platform using the bridge's activity.
        return EPPlatform.getInstance().getAppVersionName(mActivity);
    }

    /**
     * 获取应用版本code
     *
     * @return String
     */
    public String getAppVersionCode() {
        // The numeric version code is turned into a string for Unity.
        return String.valueOf(EPPlatform.getInstance().getAppVersionCode(mActivity));
    }

    /**
     * 设置Crashlytics自定义键值
     *
     * @param json 键值json
     */
    public void setCrashlyticsCustomKeys(String json) {
        Logger.d("Execute setCrashlyticsCustomKeys method. jsonString=" + json);
        // The keys JSON becomes a map via Convert.json2Map before reaching the crash reporter.
        EPPlatform.getInstance().setCrashCustomKeys(Convert.json2Map(json));
    }

    /**
     * 上传日志至Crashlytics
     */
    public void recordException(String exTitle, String exMessage, String message) {
        // The three strings go to the platform unchanged and unlogged.
        EPPlatform.getInstance().recordException(exTitle, exMessage, message);
    }

    /**
     * 设置耳机插拔监听器
     */
    public void setHeadsetConnectListener() {
        Logger.d("Execute setHeadsetConnectListener method.");
        // Events go to mHeadsetConnectListener.
        EPPlatform.getInstance().setHeadsetConnectListener(mHeadsetConnectListener);
    }

    /**
     * 设置屏幕变化监听器
     */
    public void setScreenChangedListener() {
        Logger.d("Execute setScreenChangedListener method.");
        // Screen changes are reported to mScreenChangeListener.
        EPPlatform.getInstance().setScreenChangeListener(mScreenChangeListener);
    }

    /**
     * 请求单个权限
     */
    public void requestPermission(int type) {
        Logger.d("Execute requestPermission method. permissionType=" + type);
        // The result comes back through mPermissionResultListener, not a return value.
        EPPlatform.getInstance().requestPermission(mActivity, type, mPermissionResultListener);
    }

    /**
     * 检测单个权限
     */
    public void hasPermission(int type) {
        Logger.d("Execute hasPermission method. permissionType=" + type);
        // Despite its name this returns nothing; the answer arrives on mPermissionGrantedListener.
        EPPlatform.getInstance().hasPermission(mActivity, type, mPermissionGrantedListener);
    }

    /**
     * 获取SDK插件版本信息
     *
     * @return 插件列表以及版本信息
     */
    public String getSdkPluginVersions() {
        Logger.d("Execute getSdkPluginVersions");
        // Returned as the platform produces it.
        return EPPlatform.getInstance().getVersions();
    }

    /**
     * 安全验证
     *
     * @param type   验证类型
     * @param silent 是否静默验证
     */
    public void safeVerify(int type, boolean silent) {
        Logger.d(TAG, "Execute safeVerify");
        // Type and silent pass through; the outcome goes to mSafeVerifyCallback.
        EPPlatform.getInstance().safeVerify(mActivity, type, silent, mSafeVerifyCallback);
    }

    /**
     * 可以动态的设置SDK默认语言
     *
     * @param language 语言
     */
    public void updateSDKLanguage(String language) {
        Logger.d(TAG, "Execute updateSDKLanguage");
        // The language string is passed through unchanged.
        EPPlatform.getInstance().updateSDKLanguage(language);
    }
    /**
     * 兑换码兑奖
     *
     * @param code code
     */
    public void redeemCode(String code) {
        // Unlike most calls here it isn't logged; the outcome goes to mRedeemCodeCallback.
        EPPlatform.getInstance().redeemCode(code, mRedeemCodeCallback);
    }
}
