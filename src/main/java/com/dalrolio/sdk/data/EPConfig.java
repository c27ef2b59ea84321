/*
 * Reads the asset SDKConfig_Android.json, keeps its raw text, and copies values from its top-level
 * sections into public static fields shared by the whole process. loadConfig reads the file and
 * hands the text to parseJson. It then uses the parsed environment to set up Logger and builds
 * packageInfo from the parsed base values, so that order matters. parseJson may also be called on
 * its own. It only overwrites fields whose keys are present, so every other field keeps its
 * declared default or the value from an earlier parse.
 */
package com.dalrolio.sdk.data;

import android.content.Context;

import com.dalrolio.sdk.EPPackageInfo;
import com.dalrolio.sdk.utils.EPDevice;
import com.dalrolio.sdk.utils.Logger;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.json.JSONException;
import org.json.JSONObject;

public class EPConfig {
    /**
     * Set only at the end of a successful loadConfig, from the base values parsed at that moment.
     * It stays null if the asset cannot be read, and later parseJson calls do not rebuild it.
     */
    public static EPPackageInfo packageInfo;
    public static String userProtocol;
    public static String privacyPolicy;
    public static String facebookAppId;
    public static int avatarWidth;
    public static int avatarHeight;
    public static boolean friendsEnable;
    public static String facebookPageId;
    public static String twitterConsumerKey;
    public static String twitterConsumerSecret;
    public static String twitterFansPagePath;
    public static String vkAppId;
    public static String buglyAppId;
    public static int gameId;
    public static String gameSecret;
    public static String googleWebClientId;
    public static String googleIapBase64Key;
    public static String hugeEngineAppId;
    public static String biUrl;
    public static String biAppId;
    public static String biAppIdBox;
    public static String biPublicKey;
    public static int biPublicKeyVersion;
    public static String afDevKey;
    /**
     * Defaults to true and changes only when base.keepGuest is present.
     */
    public static boolean keepGuest = true;
    public static String region;
    /**
     * Defaults to 1 when base.env is absent. loadConfig treats 0 differently from every other
     * value when choosing the log mode.
     */
    public static int env = 1;
    /** base.sandboxServer: where the sandbox (env 1) services are reached instead of the built-in hosts. */
    public static String sandboxServer;
    public static String channel;
    public static String pkgId;
    public static String globalSDkVersion;
    public static String appToken_ADJ;
    public static String launchToken_ADJ;
    public static String firstLaunchToken_ADJ;
    public static String loginToken_ADJ;
    public static String completeTutorialToken_ADJ;
    public static String paymentToken;
    public static String paymentStartToken;
    public static String aptoidePublicKey;
    public static boolean firebaseUseUserId;
    public static String userActionSetId;
    public static String appSecretKey;
    public static String appKey_EC;
    public static String appId_EC;
    public static String domain_EC;
    public static String appId_HS;
    public static String appKey_HS;
    public static String domain_HS;
    public static String appKey_ZC;
    public static String domain_ZC;
    public static String companyName;
    public static String insPagePath;
    public static String youtubePageChannelId;

    /**
     * cacheLogin and switchSocialLogin start false, while the other account UI flags start true.
     * Leaving a key out of accountUI therefore gives opposite results for the two groups.
     */
    public static boolean cacheLogin;
    public static boolean handleDeleting = true;
    public static boolean handleSocialIdNotMatch = true;
    public static boolean handleSocialNotBindUser = true;
    public static boolean switchSocialLogin = false;
    public static boolean showGuestAtBound = true;

    public static boolean showFacebookLogin = true;
    public static boolean showSwitchAccount = true;
    public static boolean showDeleteAccount = true;
    public static boolean showTermsAndPrivacy = true;
    public static boolean supportUnbind = true;

    public static String language;

    /**
     * Null until loadConfig has read the asset. It holds the file's lines joined without their
     * line breaks, because readLine drops the terminators.
     */
    private static String configContent;

    public static void loadConfig(Context context) {
        try {
            final StringBuilder sb = new StringBuilder();

            // The reader uses the platform default charset. try-with-resources closes both the
            // stream and the reader, even when reading fails part way.
            try (InputStream inputStream = context.getAssets().open("SDKConfig_Android.json");
                 BufferedReader in = new BufferedReader(new InputStreamReader(inputStream))) {
                String line;
                while ((line = in.readLine()) != null) {
                    sb.append(line);
                }
            }
            configContent = sb.toString();

            // Must run before the Logger and packageInfo lines below, since both read env, gameId,
            // region, channel and pkgId set here.
            parseJson(configContent);

            // Only a release environment on a non-debug device logs to file alone
            Logger.init(context, env != 0 || EPDevice.isDeviceDebug("base") ? Logger.LogMode.PRINT_BOTH : Logger.LogMode.PRINT_FILE);
            packageInfo = new EPPackageInfo(gameId, env, region, channel, pkgId);
        } catch (IOException e) {
            // A missing or unreadable asset ends up here, skipping parsing, Logger setup and
            // packageInfo, so every field keeps its default.
            Logger.e("", e);
        }
    }

    /**
     * Returns null before loadConfig succeeds. parseJson does not update it, so text passed to
     * parseJson directly is not reflected here.
     */
    public static String getConfigContent() {
        return configContent;
    }

    /**
     * Each section is turned back into a string with optString and parsed again, so a section
     * whose value is not a JSON object (for example "base": 5) throws JSONException. The single
     * catch at the end then stops the whole parse: sections before the bad one stay applied and
     * all later ones are skipped. Values use org.json's lenient getters: optInt gives 0 for a
     * non-numeric value, and optBoolean gives false unless the value is true or the string "true".
     */
    public static void parseJson(String text) {
        try {
            JSONObject obj = new JSONObject(text);
            if (obj.has("base")) {
                JSONObject objBase = new JSONObject(obj.optString("base"));
                // Example: "env":"2" is converted to 2 by optInt, while "env":"test" sets env to
                // 0, which loadConfig then treats as the file-only logging case on a non-debug
                // device.
                if (objBase.has("env")) {
                    env = objBase.optInt("env");
                }
                if (objBase.has("gameId")) {
                    gameId = objBase.optInt("gameId");
                }
                // An empty string stored here still makes sandbox fall back to the built-in host.
                if (objBase.has("sandboxServer")) {
                    sandboxServer = objBase.optString("sandboxServer");
                }
                if (objBase.has("secret")) {
                    gameSecret = objBase.optString("secret");
                }
                if (objBase.has("region")) {
                    region = objBase.optString("region");
                }
                if (objBase.has("channel")) {
                    channel = objBase.optString("channel");
                }
                if (objBase.has("pkgId")) {
                    pkgId = objBase.optString("pkgId");
                }
                // Example: "keepGuest":"yes" is neither true nor "true", so keepGuest becomes
                // false instead of keeping its default.
                if (objBase.has("keepGuest")) {
                    keepGuest = objBase.optBoolean("keepGuest");
                }
                if (objBase.has("userProtocol")) {
                    userProtocol = objBase.optString("userProtocol");
                }
                if (objBase.has("privacyPolicy")) {
                    privacyPolicy = objBase.optString("privacyPolicy");
                }
            }
            if (obj.has("facebook")) {
                JSONObject objFacebook = new JSONObject(obj.optString("facebook"));
                if (objFacebook.has("appId")) {
                    facebookAppId = objFacebook.optString("appId");
                }
                // avatarWidth and avatarHeight stay 0 when their keys are absent, since these int
                // fields have no other default.
                if (objFacebook.has("avatarWidth")) {
                    avatarWidth = objFacebook.optInt("avatarWidth");
                }
                if (objFacebook.has("avatarHeight")) {
                    avatarHeight = objFacebook.optInt("avatarHeight");
                }
                if (objFacebook.has("friendsEnable")) {
                    friendsEnable = objFacebook.optBoolean("friendsEnable");
                }
                if (objFacebook.has("pageId")) {
                    facebookPageId = objFacebook.optString("pageId");
                }
            }
            // Both keys are optional. googleIapBase64Key stays null when playIapBase64Key is
            // missing, because the string fields have no declared default.
            if (obj.has("google")) {
                JSONObject objGoogle = new JSONObject(obj.optString("google"));
                if (objGoogle.has("webClientId")) {
                    googleWebClientId = objGoogle.optString("webClientId");
                }
                if(objGoogle.has("playIapBase64Key")){
                    googleIapBase64Key = objGoogle.optString("playIapBase64Key");
                }
            }
            if (obj.has("firebase")) {
                JSONObject objFirebase = new JSONObject(obj.optString("firebase"));
                if (objFirebase.has("useUserId")) {
                    firebaseUseUserId = objFirebase.optBoolean("useUserId");
                }
            }
            if (obj.has("bugly")) {
                JSONObject objBugly = new JSONObject(obj.optString("bugly"));
                if (objBugly.has("appId")) {
                    buglyAppId = objBugly.optString("appId");
                }
            }
            if (obj.has("appsFlyer")) {
                JSONObject objAf = new JSONObject(obj.optString("appsFlyer"));
                if (objAf.has("devKey")) {
                    afDevKey = objAf.optString("devKey");
                }
            }
            if (obj.has("adjust")) {
                JSONObject objAd = new JSONObject(obj.optString("adjust"));
                if (objAd.has("appToken")) {
                    appToken_ADJ = objAd.optString("appToken");
                }
                if (objAd.has("firstLaunch")) {
                    firstLaunchToken_ADJ = objAd.optString("firstLaunch");
                }
                if (objAd.has("launch")) {
                    launchToken_ADJ = objAd.optString("launch");
                }
                if (objAd.has("login")) {
                    loginToken_ADJ = objAd.optString("login");
                }
                if (objAd.has("completeTutorial")) {
                    completeTutorialToken_ADJ = objAd.optString("completeTutorial");
                }
                if (objAd.has("paymentStart")) {
                    paymentStartToken = objAd.optString("paymentStart");
                }
                if (objAd.has("payment")) {
                    paymentToken = objAd.optString("payment");
                }
            }
            if (obj.has("hugeEngine")) {
                JSONObject objBi = new JSONObject(obj.optString("hugeEngine"));
                if (objBi.has("appId")) {
                    hugeEngineAppId = objBi.optString("appId");
                }
            }
            if (obj.has("gdt")) {
                JSONObject objBi = new JSONObject(obj.optString("gdt"));
                if (objBi.has("userActionSetId")) {
                    userActionSetId = objBi.optString("userActionSetId");
                }
                if (objBi.has("appSecretKey")) {
                    appSecretKey = objBi.optString("appSecretKey");
                }
            }
            // aiHelp and helpshift use the same key names (appId, appKey, domain) but fill
            // separate _EC and _HS fields, so both sections can be present without overwriting
            // each other.
            if (obj.has("aiHelp")) {
                JSONObject objBi = new JSONObject(obj.optString("aiHelp"));
                if (objBi.has("appId")) {
                    appId_EC = objBi.optString("appId");
                }
                if (objBi.has("appKey")) {
                    appKey_EC = objBi.optString("appKey");
                }
                if (objBi.has("domain")) {
                    domain_EC = objBi.optString("domain");
                }
            }
            if (obj.has("helpshift")) {
                JSONObject objBi = new JSONObject(obj.optString("helpshift"));
                if (objBi.has("appId")) {
                    appId_HS = objBi.optString("appId");
                }
                if (objBi.has("appKey")) {
                    appKey_HS = objBi.optString("appKey");
                }
                if (objBi.has("domain")) {
                    domain_HS = objBi.optString("domain");
                }
            }
            // This section has no appId key. It is the only place companyName is set.
            if (obj.has("zhichi")) {
                JSONObject objBi = new JSONObject(obj.optString("zhichi"));
                if (objBi.has("appKey")) {
                    appKey_ZC = objBi.optString("appKey");
                }
                if (objBi.has("domain")) {
                    domain_ZC = objBi.optString("domain");
                }
                if (objBi.has("companyName")) {
                    companyName = objBi.optString("companyName");
                }
            }
            if (obj.has("twitter")) {
                JSONObject objTwitter = new JSONObject(obj.optString("twitter"));
                if (objTwitter.has("key")) {
                    twitterConsumerKey = objTwitter.optString("key");
                }
                if (objTwitter.has("secret")) {
                    twitterConsumerSecret = objTwitter.optString("secret");
                }
                if (objTwitter.has("pagePath")) {
                    twitterFansPagePath = objTwitter.optString("pagePath");
                }
            }
            if (obj.has("vk")) {
                JSONObject objVk = new JSONObject(obj.optString("vk"));
                if (objVk.has("appId")) {
                    vkAppId = objVk.optString("appId");
                }
            }
            if (obj.has("aptoide")) {
                JSONObject objAptoide = new JSONObject(obj.optString("aptoide"));
                if (objAptoide.has("publicKey")) {
                    aptoidePublicKey = objAptoide.optString("publicKey");
                }
            }
            if (obj.has("instagram")) {
                JSONObject objIns = new JSONObject(obj.optString("instagram"));
                if (objIns.has("pagePath")) {
                    insPagePath = objIns.optString("pagePath");
                }
            }
            if (obj.has("youTube")) {
                JSONObject objTube = new JSONObject(obj.optString("youTube"));
                if (objTube.has("channelId")) {
                    youtubePageChannelId = objTube.optString("channelId");
                }
            }
            // Every key here is optional. biPublicKeyVersion stays 0 when publicKeyVersion is
            // absent or not numeric.
            if (obj.has("bi")) {
                JSONObject objBi = new JSONObject(obj.optString("bi"));
                if (objBi.has("url")) {
                    biUrl = objBi.optString("url");
                }
                if (objBi.has("appId")) {
                    biAppId = objBi.optString("appId");
                }
                if (objBi.has("appIdBox")) {
                    biAppIdBox = objBi.optString("appIdBox");
                }
                if (objBi.has("publicKey")) {
                    biPublicKey = objBi.optString("publicKey");
                }
                if (objBi.has("publicKeyVersion")) {
                    biPublicKeyVersion = objBi.optInt("publicKeyVersion");
                }
            }
            if (obj.has("accountUI")) {
                JSONObject objAccountUI = new JSONObject(obj.optString("accountUI"));
                if (objAccountUI.has("cacheLogin")) {
                    cacheLogin = objAccountUI.optBoolean("cacheLogin");
                }
                if (objAccountUI.has("handleDeleting")) {
                    handleDeleting = objAccountUI.optBoolean("handleDeleting");
                }
                if (objAccountUI.has("handleSocialIdNotMatch")) {
                    handleSocialIdNotMatch = objAccountUI.optBoolean("handleSocialIdNotMatch");
                }
                if (objAccountUI.has("handleSocialNotBindUser")) {
                    handleSocialNotBindUser = objAccountUI.optBoolean("handleSocialNotBindUser");
                }
                if (objAccountUI.has("showGuestAtBound")) {
                    showGuestAtBound = objAccountUI.optBoolean("showGuestAtBound");
                }
                if (objAccountUI.has("showFacebookLogin")) {
                    showFacebookLogin = objAccountUI.optBoolean("showFacebookLogin");
                }
                if (objAccountUI.has("showSwitchAccount")) {
                    showSwitchAccount = objAccountUI.optBoolean("showSwitchAccount");
                }
                if (objAccountUI.has("showDeleteAccount")) {
                    showDeleteAccount = objAccountUI.optBoolean("showDeleteAccount");
                }
                if (objAccountUI.has("showTermsAndPrivacy")) {
                    showTermsAndPrivacy = objAccountUI.optBoolean("showTermsAndPrivacy");
                }
                if (objAccountUI.has("supportUnbind")) {
                    supportUnbind = objAccountUI.optBoolean("supportUnbind");
                }

                if (objAccountUI.has("switchSocialLogin")) {
                    switchSocialLogin = objAccountUI.optBoolean("switchSocialLogin");
                }
            }

        } catch (JSONException e) {
            // Text that is not a JSON object at the top level also lands here, before any field is
            // set.
            Logger.e("", e);
        }
    }

    /**
     * The comparison ignores case, so "cn" also matches. A null region returns false because
     * equalsIgnoreCase(null) is false.
     */
    public static boolean isCNRegion(){
        return "CN".equalsIgnoreCase(region);
    }

    /** The sandbox server of the settings, or the given built-in host when none is set. */
    public static String sandbox(String builtIn) {
        // sandbox does not check env itself. Example: before any config sets base.sandboxServer,
        // the field is null and builtIn is returned unchanged.
        return sandboxServer == null || sandboxServer.isEmpty() ? builtIn : sandboxServer;
    }
}
