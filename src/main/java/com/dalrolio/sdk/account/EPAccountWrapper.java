/*
 * Sets up the social-login plugins and relays activity lifecycle events to them. init registers
 * this object for lifecycle callbacks, loads the plugins and initializes each with a config chosen
 * by its type. It then sets the Facebook avatar size when that plugin is present and pings the
 * account API. It finishes either through channel initialization or with an immediate success
 * result. onActivityResult and logout fan out to the plugins, and onActivityResult relies on init
 * having assigned socials, while logout loads them itself when needed.
 */
package com.dalrolio.sdk.account;

import android.app.Activity;
import android.content.Intent;
import android.util.SparseArray;

import com.dalrolio.sdk.EPCallback;
import com.dalrolio.sdk.EPResult;
import com.dalrolio.sdk.EPType;
import com.dalrolio.sdk.PassportConfig;
import com.dalrolio.sdk.base.ActivityLifecycleAdapter;
import com.dalrolio.sdk.base.BaseAppLifecycle;
import com.dalrolio.sdk.channel.EPChannelHelper;
import com.dalrolio.sdk.channel.IChannelMonitor;
import com.dalrolio.sdk.data.EPConfig;
import com.dalrolio.sdk.facebook.EPFacebookHelper;
import com.dalrolio.sdk.facebook.inner.EPFacebookConfig;
import com.dalrolio.sdk.google.auth.EPGoogleConfig;
import com.dalrolio.sdk.play.games.EPPlayGamesConfig;
import com.dalrolio.sdk.social.BaseSocial;
import com.dalrolio.sdk.social.EPSocial;
import com.dalrolio.sdk.social.SocialConfig;
import com.dalrolio.sdk.twitter.auth.EPTwitterConfig;

public class EPAccountWrapper extends ActivityLifecycleAdapter {

    /**
     * On the non-channel path callback is called directly, so it must not be null there. On the
     * channel path, completion is left to EPChannelHelper.
     */
    public void init(Activity activity, IChannelMonitor monitor, EPCallback<Object> callback) {
        BaseAppLifecycle.addActivityLifecycle(this);
        socials = EPSocial.loadSocialPlugins();
        int length = socials.size();
        for (int i = 0; i < length; i++) {
            int type = socials.keyAt(i);
            BaseSocial social = socials.get(type);
            SocialConfig config = getSocialConfig(type);
            social.init(activity, config);
        }
        // indexOfKey returns a negative value for an absent key, so this runs only when the
        // Facebook plugin was loaded.
        if (socials.indexOfKey(EPType.EPPlugin.EP_FACEBOOK.getType()) >= 0) {
            EPFacebookHelper.getInstance()
                    .setAvatarSize(EPConfig.avatarWidth, EPConfig.avatarHeight);
        }
        EPAccountApi.ping(activity);
        if (socials.indexOfKey(EPType.EPPlugin.EP_CHANNEL.getType()) >= 0) {
            EPChannelHelper.getInstance().initChannel(activity, monitor, callback);
        } else {
            EPResult<Object> result = new EPResult<>(0, "Socials init success !");
            callback.onComplete(result);
        }
    }

    /**
     * Keys are plugin types from EPSocial.loadSocialPlugins and are passed to getSocialConfig as
     * EPLoginType values.
     */
    private SparseArray<BaseSocial<? extends SocialConfig>> socials;

    /**
     * The result is cast unchecked to whatever T the caller expects. Google and Play Games share
     * the web client id, and phone and email differ only in PassportConfig mode (1 vs 2) with the
     * same four flags. Any type without a branch gets a plain SocialConfig.
     */
    private <T extends SocialConfig> T getSocialConfig(int type) {
        SocialConfig config;
        if (EPLoginType.TYPE_FACEBOOK == type) {
            config = new EPFacebookConfig(EPConfig.friendsEnable);
        } else if (EPLoginType.TYPE_GOOGLE == type) {
            config = new EPGoogleConfig(EPConfig.googleWebClientId);
        } else if (EPLoginType.TYPE_PLAY_GAMES == type) {
            config = new EPPlayGamesConfig(EPConfig.googleWebClientId);
        } else if (EPLoginType.TYPE_TWITTER == type) {
            config = new EPTwitterConfig(EPConfig.twitterConsumerKey, EPConfig.twitterConsumerSecret);
        } else if (EPLoginType.TYPE_PHONE == type) {
            // passport mode 1: phone
            config = new PassportConfig(1);
            ((PassportConfig) config).hidePwdLogin = false;
            ((PassportConfig) config).allowForeignPhone = true;
            ((PassportConfig) config).canSwitchPassportType = false;
            ((PassportConfig) config).showSetPasswordWindow = false;
        } else if (EPLoginType.TYPE_EMAIL == type) {
            // passport mode 2: email
            config = new PassportConfig(2);
            ((PassportConfig) config).hidePwdLogin = false;
            ((PassportConfig) config).allowForeignPhone = true;
            ((PassportConfig) config).canSwitchPassportType = false;
            ((PassportConfig) config).showSetPasswordWindow = false;
        } else {
            config = new SocialConfig();
        }
        return (T) config;
    }

    @Override
    public void onActivityResult(final Activity activity, int requestCode, int resultCode, Intent data) {
        super.onActivityResult(activity, requestCode, resultCode, data);
        // Throws if init has not assigned socials. Every loaded plugin receives every result,
        // looked up again through EPSocial.getSocial by key.
        int length = socials.size();
        for (int i = 0; i < length; i++) {
            BaseSocial social = EPSocial.getSocial(socials.keyAt(i));
            social.onActivityResult(requestCode, resultCode, data);
        }
    }

    public void logout(Activity context) {
        // Allows logout to work even when init never ran, using the plugin set EPSocial already
        // holds.
        if (socials == null) {
            socials = EPSocial.getSocials();
        }
        int size = socials.size();
        for (int i = 0; i < size; i++) {
            int type = socials.keyAt(i);
            BaseSocial social = socials.get(type);
            social.logout(context);
        }
    }

    @Override
    public void onDestroy(Activity activity) {
        super.onDestroy(activity);
        // Unregisters the listener added in init, so it stops receiving lifecycle events.
        BaseAppLifecycle.removeActivityLifecycle(this);
    }
}
