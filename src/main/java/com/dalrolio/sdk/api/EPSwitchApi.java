/*
 * Builds and sends a signed POST that fetches remote switch settings for the "cashier" and
 * "account" modules, then stores and acts on the reply. getSwitchConfig builds a JSON body from
 * game, region, user, player, app and device data. buildRequest serializes and signs it and adds
 * headers from getSwitchHeaders, then OkHttpHelper sends it. On success the cashier section is
 * saved to shared preferences and an account.logUpload section, if present, starts a log upload;
 * the caller's callback runs afterwards either way.
 */
package com.dalrolio.sdk.api;

import android.os.Build;

import com.dalrolio.sdk.EPCallback;
import com.dalrolio.sdk.EPResult;
import com.dalrolio.sdk.EPUserManager;
import com.dalrolio.sdk.data.EPAppData;
import com.dalrolio.sdk.data.EPConfig;
import com.dalrolio.sdk.encrypt.EPEncrypt;
import com.dalrolio.sdk.net.EPHttpCallback;
import com.dalrolio.sdk.net.okhttp.OkHttpHelper;
import com.dalrolio.sdk.upload.UploadLogConfig;
import com.dalrolio.sdk.upload.UploadManager;
import com.dalrolio.sdk.utils.EPDevice;
import com.dalrolio.sdk.utils.EPJson;
import com.dalrolio.sdk.utils.SPUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class EPSwitchApi {

    /**
     * Returns the one instance held by ApiHolder; the holder class loads on first call, so
     * creation is lazy and guarded by the JVM's class initialization.
     */
    public static EPSwitchApi getApi() {
        return EPSwitchApi.ApiHolder.INSTANCE;
    }

    private EPSwitchApi() {}

    Request buildRequest(String url, Map<String, Object> data) {
        String timestamp = String.valueOf(System.currentTimeMillis());
        // The signed text is the JSON body followed directly by the millisecond timestamp, e.g.
        // body {"a":1} at timestamp 1000 gives {"a":1}1000; the same timestamp is sent in its own
        // header next to the sign.
        String signPlain = new JSONObject(data).toString() + timestamp;
        String sign = EPEncrypt.signs(6, signPlain);
        Request.Builder builder = new Request.Builder()
                .url(url)
                .addHeader("timestamp", timestamp)
                .addHeader("sign", sign)
                .post(RequestBody.create(new JSONObject(data).toString() , MediaType.parse("application/json;charset=utf-8")));
        // Common headers go on after timestamp and sign; they come from the shared cached map,
        // refreshed for user and player on every call.
        for (Map.Entry<String, String> en : getSwitchHeaders().entrySet()) {
            builder.addHeader(en.getKey(), en.getValue());
        }
        return builder.build();
    }

    public void getSwitchConfig(final EPCallback<JSONObject> callback) {
        // gameId, region and the module list sit at top level, and identity and environment
        // details are nested under "data"; userId, playerId and serverId are added only when a
        // user or player is present, so a logged-out call omits those keys entirely.
        Map<String, Object> body = new HashMap<>();
        Map<String, Object> data = new HashMap<>();
        body.put("gameId", EPConfig.gameId);
        body.put("region", EPConfig.packageInfo.getRegion());
        body.put("modules", getModules());
        if(EPUserManager.getUser() != null){
            data.put("userId", EPUserManager.getUser().getUserId());
        }
        if(EPUserManager.getPlayer() != null){
            data.put("playerId", EPUserManager.getPlayer().getPlayerId());
            data.put("serverId", EPUserManager.getPlayer().getServerId());
        }
        data.put("appInfo",  getAppInfo(EPConfig.gameId));
        data.put("deviceInfo",  getDeviceInfo());
        body.put("data", data);
        OkHttpHelper.send(buildRequest(EPSwitchUrls.getUrl(EPSwitchUrls.Method.GET_SWITCH), body), new EPHttpCallback<JSONObject>() {
            @Override
            public void onComplete(EPResult<JSONObject> result) {
                if (result.isSuccess()) {
                    JSONObject data = EPJson.optJSONObject(result.getData(), "cashier");
                    SPUtil.putString(EPAppData.getAppContext(), "ECoinConfig", data.toString());
                    JSONObject account =  EPJson.optJSONObject(result.getData(), "account");
                    // Log upload starts only when the account section has a logUpload entry, using
                    // a fresh UploadManager for each response.
                    if(account.has("logUpload")){
                        UploadLogConfig config = new UploadLogConfig( EPJson.optJSONObject(account,"logUpload"));
                        new UploadManager().uploadLog(config);
                    }
                }
                // The callback receives the unchanged result after the success side effects, and
                // is also called on failure; a null callback is allowed.
                if (callback != null) {
                    callback.onComplete(result);
                }
            }
        });
    }

    /**
     * Cached header map built on first use; device and app entries are written once, while user,
     * player and server entries are overwritten on each getSwitchHeaders call.
     */
    private Map<String, String> switchHeaders;

    private Map<String, String> getSwitchHeaders() {
        if (switchHeaders == null) {
            switchHeaders = new HashMap<>();
            switchHeaders.put("region", EPConfig.packageInfo.getRegion());
            switchHeaders.put("gameId", String.valueOf(EPConfig.gameId));
            switchHeaders.put("deviceId", EPAppData.getDeviceId());
            switchHeaders.put("gaid", EPAppData.getGaid());
            switchHeaders.put("oaid", EPAppData.getOaid());
            switchHeaders.put("androidId", EPDevice.getAndroidId(EPAppData.getAppContext()));
            switchHeaders.put("buildVersion", EPDevice.getVersionCode(EPAppData.getAppContext()));
        }
        // Identity headers fall back to empty strings, so after logout the cached map holds ""
        // rather than the previous user's ids.
        switchHeaders.put("userId", EPUserManager.getUser() == null ? "" : String.valueOf(EPUserManager.getUser().getUserId()));
        switchHeaders.put("playerId", EPUserManager.getPlayer() == null ? "" : EPUserManager.getPlayer().getPlayerId());
        switchHeaders.put("serverId", EPUserManager.getPlayer() != null ? EPUserManager.getPlayer().getServerId() : "");
        return switchHeaders;
    }

    private Map<String, Object> getAppInfo(int gameId) {
        Map<String, Object> map = new HashMap<>();
        // appId repeats the gameId passed in; buildVersion here is the integer version code, while
        // the header uses the String from getVersionCode.
        map.put("appId", gameId);
        map.put("appName", EPDevice.getAppName(EPAppData.getAppContext()));
        map.put("appPackageName", EPDevice.getAppPackage(EPAppData.getAppContext()));
        map.put("appVersion", EPDevice.getVersionName(EPAppData.getAppContext()));
        map.put("buildVersion", EPDevice.getVersionCodeInt(EPAppData.getAppContext()));
        map.put("sdkVersion", EPAppData.getSdkVersion());
        map.put("channel", EPAppData.getChannel());
        return map;
    }

    private Map<String, Object> getDeviceInfo() {
        Map<String, Object> map = new HashMap<>();
        map.put("deviceId", EPAppData.getDeviceId());
        map.put("gaid", EPAppData.getGaid());
        map.put("oaid", EPAppData.getOaid());
        map.put("androidId", EPDevice.getAndroidId(EPAppData.getAppContext()));
        map.put("fireInstallId", EPAppData.getFireInstallId());
        // Joins manufacturer and model with one space, e.g. maker "A" and model "B1" give "A B1".
        map.put("deviceName", Build.MANUFACTURER + ' ' + Build.MODEL);
        map.put("deviceOS", EPDevice.getOsName());
        map.put("systemArea", EPDevice.getCountryCode(Locale.getDefault()));
        map.put("systemLang", EPDevice.getLanguage(Locale.getDefault()));
        map.put("systemVersion", EPDevice.getOsVersion());
        return map;
    }

    private List<String> getModules(){
        List<String> modules = new ArrayList<>();
        modules.add("cashier");
        modules.add("account");
        return modules;
    }

    private static final class ApiHolder {
        private static final EPSwitchApi INSTANCE = new EPSwitchApi();
    }

}
