/*
 * Bundles the identifiers, app and device details, and per-module SDK descriptors that make up a
 * common configuration request. The wrap method builds one from an Account. It reads the app, user
 * and server ids from the account, looks up app info by context and app id, and derives device
 * info from the account's device id. It then pulls each module's SDK descriptor and the module
 * list from the shared SDKInfoHelper instance. The mail descriptor is the only one that takes an
 * argument, a version read from a key-value config store.
 */
package com.minetix.platform.foudation.config;

import android.content.Context;

import com.minetix.platform.base.bean.SDKInfo;
import com.minetix.platform.base.helper.DeviceHelper;
import com.minetix.platform.base.helper.SDKInfoHelper;
import com.minetix.platform.base.kernel.account.Account;

import java.util.List;

public class CommonConfigParam {
    public String appId;
    public String userId;
    public int serverId;
    public AppInfo appInfo;
    public int version;
    public DeviceHelper.DeviceInfo deviceInfo;
    public SDKInfo netSdkData;
    public SDKInfo chatSdkData;
    public SDKInfo mailSdkData;
    public SDKInfo commondataSdkData;
    public SDKInfo communitySdkData;
    public SDKInfo pictureuploadSdkData;
    public SDKInfo friendSdkData;
    private List<String> modules;

    public CommonConfigParam(String appId, String userId, int serverId, AppInfo appInfo, int version, DeviceHelper.DeviceInfo deviceInfo, SDKInfo netSdkData, SDKInfo chatSdkData, SDKInfo mailSdkData, SDKInfo commondataSdkData, SDKInfo communitySdkData, SDKInfo pictureuploadSdkData, SDKInfo friendSdkData, List<String> modules) {
        this.appId = appId;
        this.userId = userId;
        this.serverId = serverId;
        this.appInfo = appInfo;
        this.version = version;
        this.deviceInfo = deviceInfo;
        this.netSdkData = netSdkData;
        this.chatSdkData = chatSdkData;
        this.mailSdkData = mailSdkData;
        this.commondataSdkData = commondataSdkData;
        this.communitySdkData = communitySdkData;
        this.pictureuploadSdkData = pictureuploadSdkData;
        this.friendSdkData = friendSdkData;
        this.modules = modules;
    }

    /**
     * Reads every value at call time, so the result reflects the account and helper state at that
     * moment. The account must be non-null because its getters are called directly. The version
     * argument is stored unchanged and is separate from the mail version looked up below.
     */
    public static CommonConfigParam wrap(Context context, int version, Account account) {
        String appId = account.getAppId();
        String userId = account.getUserId();
        int serverId = account.getServerId();
        AppInfo appInfo = AppHelper.getAppInfo(context, appId);
        DeviceHelper.DeviceInfo deviceInfo = DeviceHelper.getDeviceInfo(account.getDeviceId());
        SDKInfo netSDKInfo = SDKInfoHelper.INSTANCE.getNetSDKInfo();
        SDKInfo chatSDKInfo = SDKInfoHelper.INSTANCE.getChatSDKInfo();
        // Reads the mail version from the key-value config under "mailVersion", with a fixed
        // fallback, and passes it to getMailSDKInfo. No other descriptor lookup takes a version.
        long longValueByKey = OtherKeyValueConfig.INSTANCE.getLongValueByKey("mailVersion", 2024041801L);
        SDKInfo mailSDKInfo = SDKInfoHelper.INSTANCE.getMailSDKInfo(longValueByKey);
        SDKInfo communitySDKInfo = SDKInfoHelper.INSTANCE.getCommunitySDKInfo();
        SDKInfo commonDataSDKInfo = SDKInfoHelper.INSTANCE.getCommonDataSDKInfo();
        SDKInfo pictureUploadSDKInfo = SDKInfoHelper.INSTANCE.getPictureUploadSDKInfo();
        SDKInfo friendSDKInfo = SDKInfoHelper.INSTANCE.getFriendSDKInfo();
        List<String> modules = SDKInfoHelper.INSTANCE.getModules();
        // Arguments follow the constructor's order, which puts common data before community,
        // unlike the lookups above. Swapping the two would still compile because both are SDKInfo,
        // so keep the positions aligned.
        return new CommonConfigParam(appId, userId, serverId, appInfo, version, deviceInfo, netSDKInfo, chatSDKInfo, mailSDKInfo, commonDataSDKInfo, communitySDKInfo, pictureUploadSDKInfo, friendSDKInfo, modules);
    }

    /**
     * Plain holder for app identity and version, filled by AppHelper.getAppInfo in wrap. Its
     * fields are public and mutable.
     */
    public static class AppInfo {
        public String appId;
        public String appName;
        public String appPackageName;
        public String appVersion;
        public long buildVersion;

        public AppInfo() {
        }

        public AppInfo(String appId, String appName, String appPackageName, String appVersion, long buildVersion) {
            this.appId = appId;
            this.appName = appName;
            this.appPackageName = appPackageName;
            this.appVersion = appVersion;
            this.buildVersion = buildVersion;
        }
    }
}
