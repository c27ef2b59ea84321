package com.dalrolio.sdk.social;

import android.util.SparseArray;

import com.dalrolio.sdk.EPType;
import com.dalrolio.sdk.channel.EPChannelHelper;
import com.dalrolio.sdk.email.EPEmailHelper;
import com.dalrolio.sdk.facebook.EPFacebookHelper;
import com.dalrolio.sdk.google.EPGoogleHelper;
import com.dalrolio.sdk.phone.EPPhoneHelper;
import com.dalrolio.sdk.play.games.EPPlayGamesHelper;
import com.dalrolio.sdk.twitter.EPTwitterHelper;
import com.dalrolio.sdk.utils.Logger;
import com.dalrolio.sdk.utils.Utils;
import com.dalrolio.sdk.vk.EPVKHelper;

import java.util.HashMap;
import java.util.Map;

public class EPSocial {
    /**
     * Shared by all callers and keyed by EPSocialType value. SparseArray keeps keys sorted, so the
     * put order below does not affect iteration.
     */
    private static final SparseArray<BaseSocial<? extends SocialConfig>> socials = new SparseArray<>();

    /**
     * Load the supported social plugins.
     *
     * @return The loaded social plugins, keyed by social type.
     */
    public static SparseArray<BaseSocial<? extends SocialConfig>> loadSocialPlugins() {
        // A non-empty array means plugins are already loaded, so support is not re-checked. When
        // no plugin is supported the array stays empty and each call repeats the checks.
        if (socials.size() > 0) {
            return socials;
        }

        // Facebook
        if (Utils.isSupported(EPType.EPPlugin.EP_FACEBOOK)) {
            socials.put(EPSocialType.TYPE_FACEBOOK, EPFacebookHelper.getInstance());
        }
        // Google
        if (Utils.isSupported(EPType.EPPlugin.EP_GOOGLE)) {
            socials.put(EPSocialType.TYPE_GOOGLE, EPGoogleHelper.getInstance());
        }
        //Play Games
        if (Utils.isSupported(EPType.EPPlugin.EP_PLAY_GAMES)) {
            socials.put(EPSocialType.TYPE_PLAY_GAMES, EPPlayGamesHelper.getInstance());
        }
        // Twitter
        if (Utils.isSupported(EPType.EPPlugin.EP_TWITTER)) {
            socials.put(EPSocialType.TYPE_TWITTER, EPTwitterHelper.getInstance());
        }
        // VK
        if (Utils.isSupported(EPType.EPPlugin.EP_VK)) {
            socials.put(EPSocialType.TYPE_VK, EPVKHelper.getInstance());
        }
        // phone
        if (Utils.isSupported(EPType.EPPlugin.EP_PHONE)) {
            socials.put(EPSocialType.TYPE_PHONE, EPPhoneHelper.getInstance());
        }
        // Email
        if (Utils.isSupported(EPType.EPPlugin.EP_EMAIL)) {
            socials.put(EPSocialType.TYPE_EMAIL, EPEmailHelper.getInstance());
        }
        // Channel
        if (Utils.isSupported(EPType.EPPlugin.EP_CHANNEL)) {
            socials.put(EPSocialType.TYPE_CHANNEL, EPChannelHelper.getInstance());
        }

        return socials;
    }

    /**
     * Get the loaded social plugins.
     *
     * @return The loaded social plugins.
     */
    public static SparseArray<BaseSocial<? extends SocialConfig>> getSocials() {
        // Returns the live array itself, which is empty until loadSocialPlugins has run.
        return socials;
    }

    /**
     * Get the social plugin of the given type.
     *
     * @param socialType the social type.
     * @return The social plugin, or a {@link DefaultSocial} if the type is not supported.
     */
    public static BaseSocial<? extends SocialConfig> getSocial(@EPSocialType int socialType) {
        // Never returns null: an unloaded or unknown type gets a new DefaultSocial on each call,
        // whose login reports error 11002.
        BaseSocial<? extends SocialConfig> baseSocial = socials.get(socialType);
        if (baseSocial == null) {
            Logger.w("Not support this social type, type=" + EPType.getTypeName(socialType));
            // Avoid sending a null
            baseSocial = new DefaultSocial();
        }
        return baseSocial;
    }


    public static boolean isContain(@EPSocialType int socialType) {
        // Does not trigger loading, so it is false for every type before loadSocialPlugins.
        return socials.get(socialType) != null;
    }

    /**
     * Gets the versions of the social plugins integrated.
     *
     * @return the versions of the social plugins, keyed by type name.
     */
    public static Map<String, Object> getVersions() {
        Map<String, Object> map = new HashMap<>();
        if (socials.size() == 0) {
            loadSocialPlugins();
        }
        for (int i = 0; i < socials.size(); i++) {
            int type = socials.keyAt(i);
            // Each key was just read from the array, so getSocial returns the loaded plugin, never
            // the fallback.
            map.put(EPType.getTypeName(type), getSocial(type).getVersion());
        }
        return map;
    }
}
