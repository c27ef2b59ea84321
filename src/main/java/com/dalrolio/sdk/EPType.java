/*
 * Defines the integer codes that identify login modes, social networks, payment stores, analytics,
 * crash, support and other plugins, and turns a code into a display name or a helper class name. A
 * static SparseArray filled once when the class initializes backs getTypeName. The nested EPPlugin
 * enum calls getTypeName for each constant, so the names it stores are whatever the table holds
 * for that code. social2BindType rewrites only the channel code, and only when EPConfig.channel is
 * "elex". Codes declared near the end of the class can be used in the static block because they
 * are compile-time constants.
 */
package com.dalrolio.sdk;

import android.util.SparseArray;

import com.dalrolio.sdk.data.EPConfig;
import com.dalrolio.sdk.utils.Logger;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Locale;

public class EPType {
    /**
     * Code 0 is shown as "System" by getTypeName. Codes 1 and 2 have no table entry, so they come
     * back as "Unknown 1" and "Unknown 2".
     */
    public final static int TYPE_AUTO = 0;
    public final static int TYPE_GUEST = 1;
    public final static int TYPE_LAST_ACCOUNT = 2;// 游客、上一次登录的账号类型
    public final static int TYPE_CHANNEL = 3;
    public final static int TYPE_ACCOUNT_UI = 5;
    public final static int TYPE_PRIVACY = 4;
    public final static int TYPE_FACEBOOK = 20;
    public final static int TYPE_GOOGLE = 21;
    public final static int TYPE_PLAY_GAMES = 22;
    public final static int TYPE_TWITTER = 26;
    public final static int TYPE_VK = 25;
    public final static int TYPE_PWD = 27;
    public final static int TYPE_PHONE = 11;
    public final static int TYPE_EMAIL = 12;
    /**
     * Returned only by social2BindType. It has no table entry, so getTypeName(10) gives "Unknown
     * 10".
     */
    private final static int TYPE_CHANNEL_ELEX = 10;
    /**
     * Must stay declared above the static block. Static initializers run in textual order, so
     * moving it below would leave it null when the block calls put and throw during class
     * initialization.
     */
    private final static SparseArray<String> names = new SparseArray<>();

    public final static int TYPE_SHARE = 150;
    public final static int TYPE_DEBUG = 404;
    public final static int TYPE_CAMPAIGN = 405;

    static {
        // Social
        names.put(TYPE_FACEBOOK, "Facebook");
        names.put(TYPE_GOOGLE, "Google");
        names.put(TYPE_PLAY_GAMES, "PlayGames");
        names.put(TYPE_TWITTER, "Twitter");
        names.put(TYPE_VK, "VK");

        names.put(TYPE_PHONE, "Phone");
        names.put(TYPE_EMAIL, "Email");

        names.put(TYPE_CHANNEL, "Channel");

        names.put(TYPE_ACCOUNT_UI, "AccountUI");

        // Payment
        names.put(EPType.TYPE_PAYMENT_GOOGLE_PLAY, "GooglePlayPay");
        names.put(EPType.TYPE_PAYMENT_ONE_STORE, "OneStorePay");
        names.put(EPType.TYPE_PAYMENT_SAMSUNG, "SamsungPay");
        names.put(EPType.TYPE_PAYMENT_TRAVELLET, "TravelletPay");
        names.put(EPType.TYPE_PAYMENT_APTOIDE, "AptoidePay");

        names.put(EPType.TYPE_INSTAGRAM, "Instagram");
        names.put(EPType.TYPE_LINE, "Line");
        names.put(EPType.TYPE_YOUTUBE, "YouTobe");

        // Analytics
        names.put(EPType.TYPE_APPSFLYER, "Appsflyer");
        names.put(EPType.TYPE_FIREBASE, "Firebase");
        names.put(EPType.TYPE_ADJUST, "Adjust");
        names.put(EPType.TYPE_BI, "BI");
        names.put(EPType.TYPE_HUGE_ENGINE, "HugeEngine");
        names.put(EPType.TYPE_GDT, "GDT");

        // Crash
        names.put(EPType.TYPE_CRASHLYTICS, "Crashlytics");
        names.put(EPType.TYPE_BUGLY, "Bugly");

        // Support
        names.put(EPType.TYPE_AIHELP, "AIHelp");
        names.put(EPType.TYPE_ZHICHI, "ZhiChi");

        names.put(TYPE_PRIVACY, "Privacy");
        names.put(TYPE_SHARE, "Share");

        // A later put with the same key replaces an earlier one, so every code in this table must
        // be distinct.
        names.put(TYPE_AUTO, "System");

        names.put(TYPE_DEBUG, "Debug");
        names.put(TYPE_CAMPAIGN, "Campaign");
    }

    /**
     * Looks the code up twice and falls back to "Unknown " plus the number. For example, 20 gives
     * "Facebook" and 999 gives "Unknown 999". It never returns null.
     */
    public static String getTypeName(int type) {
        return names.get(type) != null ? names.get(type) : "Unknown " + type;
    }

    /**
     * Only the channel code is rewritten: 3 becomes 10 when EPConfig.channel equals "elex". Any
     * other channel, including null, is logged as an error and yields -1, so callers must treat -1
     * as unsupported. Every other code, such as 20, is returned unchanged.
     */
    public static int social2BindType(int type) {
        switch (type) {
            case TYPE_CHANNEL:
                if ("elex".equals(EPConfig.channel)) {
                    return TYPE_CHANNEL_ELEX;
                } else {
                    Logger.e(String.format(Locale.US, "Not support '%s' channel !", EPConfig.channel));
                    return -1;
                }
            default:
                return type;
        }
    }

    /**
     * Returns its argument as is, so login codes and the constants above are one and the same.
     */
    public static int getLoginType(int type) {
        return type;
    }

    /**
     * Also the identity: a social code is used directly as the plugin code.
     */
    public static int getSocialType(int type) {
        return type;
    }

    /**
     * Source retention means the compiler drops this annotation. Its members are implicitly public
     * static final copies of the plugin codes.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface EPPluginType {
        int TYPE_CHANNEL = EPType.TYPE_CHANNEL;
        int TYPE_ACCOUNT_UI = EPType.TYPE_ACCOUNT_UI;
        int TYPE_FACEBOOK = EPType.TYPE_FACEBOOK;
        int TYPE_GOOGLE = EPType.TYPE_GOOGLE;
        int TYPE_PLAY_GAMES = EPType.TYPE_PLAY_GAMES;
        int TYPE_TWITTER = EPType.TYPE_TWITTER;
        int TYPE_VK = EPType.TYPE_VK;
        int TYPE_PHONE = EPType.TYPE_PHONE;
        int TYPE_EMAIL = EPType.TYPE_EMAIL;
        int TYPE_PRIVACY = EPType.TYPE_PRIVACY;
        int TYPE_DEBUG = EPType.TYPE_DEBUG;
        int TYPE_CAMPAIGN = EPType.TYPE_CAMPAIGN;

        int TYPE_APPSFLYER = EPType.TYPE_APPSFLYER;
        int TYPE_FIREBASE = EPType.TYPE_FIREBASE;
        int TYPE_ADJUST = EPType.TYPE_ADJUST;
        int TYPE_BI = EPType.TYPE_BI;
        int TYPE_HUGE_ENGINE = EPType.TYPE_HUGE_ENGINE;
        int TYPE_GDT = EPType.TYPE_GDT;

        int TYPE_CRASHLYTICS = EPType.TYPE_CRASHLYTICS;
        int TYPE_BUGLY = EPType.TYPE_BUGLY;
        int TYPE_AIHELP = EPType.TYPE_AIHELP;
        int TYPE_ZHICHI = EPType.TYPE_ZHICHI;

        int TYPE_PAYMENT_GOOGLE_PLAY = EPType.TYPE_PAYMENT_GOOGLE_PLAY;
        int TYPE_PAYMENT_ONE_STORE = EPType.TYPE_PAYMENT_ONE_STORE;
        int TYPE_PAYMENT_SAMSUNG = EPType.TYPE_PAYMENT_SAMSUNG;
        int TYPE_PAYMENT_TRAVELLET = EPType.TYPE_PAYMENT_TRAVELLET;
        int TYPE_PAYMENT_APTOIDE = EPType.TYPE_PAYMENT_APTOIDE;

        int TYPE_SHARE = EPType.TYPE_SHARE;
    }

    /**
     * Links each plugin code to its helper class name. Constants are built when the enum is first
     * used, and getTypeName there first triggers the outer class's initialization, so the name
     * table is already filled.
     */
    public enum EPPlugin {

        /**
         * The stored name is fixed at enum creation. Editing the table changes it, but only for
         * code that runs before the enum loads.
         */
        EP_CHANNEL(TYPE_CHANNEL, getTypeName(TYPE_CHANNEL), "com.dalrolio.sdk.channel.EPChannelHelper"),
        EP_FACEBOOK(TYPE_FACEBOOK, getTypeName(TYPE_FACEBOOK), "com.dalrolio.sdk.facebook.EPFacebookHelper"),
        EP_GOOGLE(TYPE_GOOGLE, getTypeName(TYPE_GOOGLE), "com.dalrolio.sdk.google.EPGoogleHelper"),
        EP_PLAY_GAMES(TYPE_PLAY_GAMES, getTypeName(TYPE_PLAY_GAMES), "com.dalrolio.sdk.play.games.EPPlayGamesHelper"),
        EP_TWITTER(TYPE_TWITTER, getTypeName(TYPE_TWITTER), "com.dalrolio.sdk.twitter.EPTwitterHelper"),
        EP_VK(TYPE_VK, getTypeName(TYPE_VK), "com.dalrolio.sdk.vk.EPVKHelper"),
        EP_PHONE(TYPE_PHONE, getTypeName(TYPE_PHONE), "com.dalrolio.sdk.phone.EPPhoneHelper"),
        EP_EMAIL(TYPE_EMAIL, getTypeName(TYPE_EMAIL), "com.dalrolio.sdk.email.EPEmailHelper"),

        EP_ACCOUNT_UI(TYPE_ACCOUNT_UI, getTypeName(TYPE_ACCOUNT_UI), "com.dalrolio.sdk.account.ui.EPAccountUIHelper"),

        EP_PAYMENT_GOOGLE_PLAY(TYPE_PAYMENT_GOOGLE_PLAY, getTypeName(TYPE_PAYMENT_GOOGLE_PLAY), "com.dalrolio.sdk.payment.EPGooglePlayHelper"),
        EP_PAYMENT_ONE_STORE(TYPE_PAYMENT_ONE_STORE, getTypeName(TYPE_PAYMENT_ONE_STORE), "com.dalrolio.sdk.payment.EPOneStoreHelper"),
        EP_PAYMENT_SAMSUNG(TYPE_PAYMENT_SAMSUNG, getTypeName(TYPE_PAYMENT_SAMSUNG), "com.dalrolio.sdk.payment.EPSamsungHelper"),
        EP_PAYMENT_TRAVELLET(TYPE_PAYMENT_TRAVELLET, getTypeName(TYPE_PAYMENT_TRAVELLET), "com.dalrolio.sdk.payment.EPTravelletHelper"),
        EP_PAYMENT_APTOIDE(TYPE_PAYMENT_APTOIDE, getTypeName(TYPE_PAYMENT_APTOIDE), "com.dalrolio.sdk.payment.EPAptoideHelper"),

        EP_ADJUST(TYPE_ADJUST, getTypeName(TYPE_ADJUST), "com.dalrolio.sdk.adjust.EPAdjustHelper"),
        EP_APPSFLYER(TYPE_APPSFLYER, getTypeName(TYPE_APPSFLYER), "com.dalrolio.sdk.appsflyer.EPAppsflyerHelper"),
        EP_FIREBASE(TYPE_FIREBASE, getTypeName(TYPE_FIREBASE), "com.dalrolio.sdk.firebase.EPFirebaseHelper"),
        EP_BI(TYPE_BI, getTypeName(TYPE_BI), "com.dalrolio.sdk.bi.EPAnalyticsHelper"),
        EP_HUGE_ENGINE(TYPE_HUGE_ENGINE, getTypeName(TYPE_HUGE_ENGINE), "com.dalrolio.sdk.ad.huge.engine.EPHugeEngineHelper"),
        EP_GDT(TYPE_GDT, getTypeName(TYPE_GDT), "com.dalrolio.sdk.ad.gdt.EPGdtHelper"),

        EP_CRASHLYTICS(TYPE_CRASHLYTICS, getTypeName(TYPE_CRASHLYTICS), "com.dalrolio.sdk.crashlytics.EPCrashlyticsHelper"),
        EP_BUGLY(TYPE_BUGLY, getTypeName(TYPE_BUGLY), "com.dalrolio.sdk.bugly.EPBuglyHelper"),

        EP_AIHELP(TYPE_AIHELP, getTypeName(TYPE_AIHELP), "com.dalrolio.sdk.aihelp.EPAIHelpHelper"),
        EP_ZHICHI(TYPE_ZHICHI, getTypeName(TYPE_ZHICHI), "com.dalrolio.sdk.zhichi.EPZhiChiHelper"),

        EP_PRIVACY(TYPE_PRIVACY, getTypeName(TYPE_PRIVACY), "com.dalrolio.sdk.privacy.EPPrivacyHelper"),

        EP_DEBUG(TYPE_DEBUG, getTypeName(TYPE_DEBUG), "com.dalrolio.sdk.debug.EPDebugHelper"),
        EP_CAMPAIGN(TYPE_CAMPAIGN, getTypeName(TYPE_CAMPAIGN), "com.dalrolio.sdk.campaign.EPCampaignHelper"),

        /**
         * Instagram, Line and YouTube have names in the table but no constant here, so EPPlugin
         * lookups for 220 to 222 return null.
         */
        EP_SHARE(TYPE_SHARE, getTypeName(TYPE_SHARE), "com.dalrolio.sdk.share.EPShare");

        private final int type;
        private final String name;
        private final String pluginClass;

        EPPlugin(int type, String name, String pluginClass) {
            this.type = type;
            this.name = name;
            this.pluginClass = pluginClass;
        }

        public int getType() {
            return type;
        }

        public String getName() {
            return name;
        }

        public String getPluginClass() {
            return pluginClass;
        }

        /**
         * Linear scan over values(), returning the first match, or null when no constant has the
         * code (for example 0 or 1). Codes are currently unique, so the first match is the only
         * one.
         */
        public static String getPluginClass(int type) {
            for (EPPlugin plugin : EPPlugin.values()) {
                if (plugin.getType() == type) {
                    return plugin.getPluginClass();
                }
            }

            return null;
        }

        /**
         * Unlike getTypeName, this returns null for codes without a plugin constant. For example,
         * getName(220) is null while getTypeName(220) is "Instagram".
         */
        public static String getName(int type) {
            for (EPPlugin plugin : EPPlugin.values()) {
                if (plugin.getType() == type) {
                    return plugin.getName();
                }
            }

            return null;
        }

        /**
         * Matches the exact helper class string. Because equals is called on the stored value, a
         * null argument matches nothing and returns null.
         */
        public static String getName(String pluginClass) {
            for (EPPlugin plugin : EPPlugin.values()) {
                if (plugin.getPluginClass().equals(pluginClass)) {
                    return plugin.getName();
                }
            }

            return null;
        }
    }

    // Analytics
    public final static int TYPE_APPSFLYER = 200;
    public final static int TYPE_FIREBASE = 202;
    public final static int TYPE_ADJUST = 201;
    public final static int TYPE_BI = 203;
    public final static int TYPE_HUGE_ENGINE = 204;
    public final static int TYPE_GDT = 205;

    // Crash
    public final static int TYPE_CRASHLYTICS = 210;
    public final static int TYPE_BUGLY = 211;


    // Support
    public final static int TYPE_AIHELP = 240;
    public final static int TYPE_ZHICHI = 241;

    // Payment
    public final static int TYPE_PAYMENT_TRAVELLET = 10001;
    /**
     * The payment codes are 30, 32, 33, 34 and 10001. None may collide with another code, or the
     * name table and enum lookups will mix them up.
     */
    public final static int TYPE_PAYMENT_GOOGLE_PLAY = 30;
    public final static int TYPE_PAYMENT_ONE_STORE = 32;
    public final static int TYPE_PAYMENT_SAMSUNG = 34;
    public final static int TYPE_PAYMENT_APTOIDE = 33;

    //social 扩展 Line/Instagram/YouTube
    public final static int TYPE_INSTAGRAM = 220;
    public final static int TYPE_LINE = 222;

    public final static int TYPE_YOUTUBE = 221;


}
