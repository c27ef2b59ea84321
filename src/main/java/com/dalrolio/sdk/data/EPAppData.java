/*
 * Keeps process-wide app and device identity in static fields and turns it into the maps attached
 * to SDK requests. onInitData must run first: it stores the Application, version, channel and
 * package and works out the device id, Play versions and emulator flag. Until then the getters
 * return empty strings, null, zero or false. Advertising and install ids arrive later through the
 * set methods, which pass the value to each queued IdObserver and then empty the queue. The three
 * map builders each create their map once and afterwards overwrite only the entries that can
 * change.
 */
package com.dalrolio.sdk.data;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.dalrolio.sdk.EPUserManager;
import com.dalrolio.sdk.utils.EPDevice;
import com.dalrolio.sdk.utils.Logger;
import com.dalrolio.sdk.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class EPAppData {
    private static String adjustId;
    private static Map<String, Object> appendAttrs;
    private static Application application;
    private static String channel = "";
    private static Map<String, String> commonHeaders;
    private static Map<String, String> commonQueryParams;
    private static boolean emulator;
    private static String fireInstallId = "";
    private static String gaId = "";
    private static String oaId = "";
    private static int playServicesVersion;
    private static String playStoreVersion;
    private static String deviceId = "";
    private static String sdkVersion = "";
    private static String pkgId = "";
    /**
     * These lists hold observers registered before their id arrived. The matching setter calls
     * each queued observer once and then clears the list.
     */
    private static final List<IdObserver> googleAdIdObservers = new ArrayList();
    private static final List<IdObserver> oaidObservers = new ArrayList();
    private static final List<IdObserver> fireInstallIdObservers = new ArrayList();

    public static void onInitData(Application context, String version, String appChannel, String appPkg, boolean useMacAddress) {
        application = context;
        sdkVersion = version;
        channel = appChannel;
        pkgId = appPkg;
        // useMacAddress chooses which EPDevice routine produces the id. The result stays until
        // onInitData runs again, and the header and query maps copy it on their first build.
        deviceId = useMacAddress ? EPDevice.getDeviceId(context) : EPDevice.getDeviceIdUUID(context);
        playServicesVersion = EPDevice.getPlayServicesVersion(context);
        playStoreVersion = EPDevice.getPlayStoreVersion(context);
        emulator = EPDevice.isEmulator(context);
    }

    public static void setGaId(String adId) {
        gaId = adId;
        // Observers receive the value exactly as passed, even when it is empty or null, and are
        // removed afterwards. After an empty value, later add calls queue again instead of
        // answering at once.
        for (IdObserver idObserver : googleAdIdObservers) {
            idObserver.onReceived(adId);
        }
        googleAdIdObservers.clear();
    }

    public static void setOaId(String id) {
        oaId = id;
        for (IdObserver idObserver : oaidObservers) {
            idObserver.onReceived(id);
        }
        oaidObservers.clear();
    }

    public static void setFireInstallId(String id) {
        fireInstallId = id;
        for (IdObserver idObserver : fireInstallIdObservers) {
            idObserver.onReceived(id);
        }
        fireInstallIdObservers.clear();
    }

    public static void setAdjustId(String id) {
        // This id has no observer queue, so setting it changes only what getAdjustId returns from
        // now on.
        adjustId = id;
    }

    public static String getAdjustId() {
        return adjustId;
    }

    public static String getFireInstallId() {
        return fireInstallId;
    }

    public static String getDeviceId() {
        return deviceId;
    }

    public static String getGaid() {
        return gaId;
    }

    public static String getOaid() {
        return oaId;
    }

    public static Context getAppContext() {
        return application;
    }

    public static String getSdkVersion() {
        return sdkVersion;
    }

    public static String getChannel() {
        return channel;
    }

    public static int getPlayServicesVersion() {
        return playServicesVersion;
    }

    public static String getPlayStoreVersion() {
        return playStoreVersion;
    }

    public static boolean isEmulator() {
        return emulator;
    }

    /**
     * The map is built on the first call that completes and the same instance is returned from
     * then on. Most values, adjustAdid included, stay as they were on that call.
     */
    public static Map<String, Object> getAppendAttrs() {
        try {
            if (appendAttrs == null) {
                appendAttrs = new HashMap();
                appendAttrs.put("channel", channel);
                appendAttrs.put("pkgId", pkgId);
                appendAttrs.put("sdkVersion", sdkVersion);
                appendAttrs.put("appVersion", Utils.getAppVersionName(application));
                appendAttrs.put("appInstallTs", EPDevice.getAppInstallTime(application));
                appendAttrs.put("androidId", EPDevice.getAndroidId(application));
                appendAttrs.put("deviceId", deviceId);
                appendAttrs.put("drmId", EPDevice.getMediaDrmId());
                appendAttrs.put("fireInstallId", fireInstallId);
                appendAttrs.put("adjustAdid", getAdjustId());
                appendAttrs.put("gaid", gaId);
                appendAttrs.put("oaid", oaId);
                appendAttrs.put("idfv", "");
                appendAttrs.put("os", EPDevice.getOsName());
                appendAttrs.put("osVersion", EPDevice.getOsVersion());
                appendAttrs.put("apiLevel", String.valueOf(Build.VERSION.SDK_INT));
                appendAttrs.put("timeZone", EPDevice.getCurrentTimeZone());
                appendAttrs.put("country", EPDevice.getCountryCode(Locale.getDefault()));
                appendAttrs.put("deviceLang", EPDevice.getLanguage(Locale.getDefault()));
                appendAttrs.put("networkType", Utils.getNetworkType(application));
                appendAttrs.put("device", Build.DEVICE);
                appendAttrs.put("model", Build.MODEL);
                appendAttrs.put("brand", Build.BRAND);
                appendAttrs.put("board", Build.BOARD);
                appendAttrs.put("manufacturer", Build.MANUFACTURER);
                // Flags are stored as Integer 1 or 0, so an emulator gives isEmulator = 1, while
                // apiLevel is stored as a String made from SDK_INT.
                appendAttrs.put("isEmulator", emulator ? 1 : 0);
                appendAttrs.put("isRoot", EPDevice.isRoot() ? 1 : 0);
            }
            // ids that may arrive after the first call are refreshed every time
            appendAttrs.put("fireInstallId", fireInstallId);
            appendAttrs.put("gaid", gaId);
            appendAttrs.put("oaid", oaId);
        } catch (Exception e) {
            // If a lookup throws during the first build, the entries put so far are returned for
            // this call only, and the map is built again on the next call.
            Map<String, Object> partial = appendAttrs;
            appendAttrs = null;
            Logger.e("", e);
            return partial;
        }
        return appendAttrs;
    }

    public static Map<String, String> getCommonHeaders() {
        // Game-Id and Device-Id are read only when the map is first built. EPConfig.gameId and
        // onInitData must therefore be set before the first call, or these headers keep the
        // earlier values.
        if (commonHeaders == null) {
            commonHeaders = new HashMap();
            commonHeaders.put("Game-Id", String.valueOf(EPConfig.gameId));
            commonHeaders.put("Device-Id", getDeviceId());
        }
        // The user fields are rewritten on every call from EPUserManager, so the shared map shows
        // the current user. Callers receive that shared instance, so any entries they add or
        // change carry into later calls.
        commonHeaders.put("User-Id", EPUserManager.getInstance().getUserId());
        commonHeaders.put("Server-Id", EPUserManager.getInstance().getServerId());
        commonHeaders.put("Player-Id", EPUserManager.getInstance().getPlayerId());
        return commonHeaders;
    }

    /**
     * Builds the same data as getCommonHeaders but with camelCase query keys and in a separate
     * map, so changes to one map do not reach the other.
     */
    public static Map<String, String> getQueryParams() {
        if (commonQueryParams == null) {
            commonQueryParams = new HashMap();
            commonQueryParams.put("gameId", String.valueOf(EPConfig.gameId));
            commonQueryParams.put("deviceId", getDeviceId());
        }
        commonQueryParams.put("userId", EPUserManager.getInstance().getUserId());
        commonQueryParams.put("serverId", EPUserManager.getInstance().getServerId());
        commonQueryParams.put("playerId", EPUserManager.getInstance().getPlayerId());
        return commonQueryParams;
    }

    public static void addGoogleAdIdObservers(IdObserver observer) {
        // When the id is already set, the observer is called at once and never queued. While the
        // id is still empty, the observer waits for setGaId.
        if (!TextUtils.isEmpty(gaId) && observer != null) {
            observer.onReceived(gaId);
        } else {
            googleAdIdObservers.add(observer);
        }
    }

    public static void addOaidObservers(IdObserver observer) {
        if (!TextUtils.isEmpty(oaId) && observer != null) {
            observer.onReceived(oaId);
        } else {
            oaidObservers.add(observer);
        }
    }

    public static void addFireInstallIdObservers(IdObserver observer) {
        if (!TextUtils.isEmpty(fireInstallId) && observer != null) {
            observer.onReceived(fireInstallId);
        } else {
            fireInstallIdObservers.add(observer);
        }
    }

    public interface IdObserver {
        void onReceived(String str);
    }
}
