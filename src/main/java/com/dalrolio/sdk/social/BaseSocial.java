package com.dalrolio.sdk.social;

import android.app.Activity;
import android.content.Intent;

import com.dalrolio.sdk.base.IBaseVersion;

/**
 * Contract each login plugin implements; EPSocial keys instances by EPSocialType value. T is the
 * plugin's own config type, passed to init. DefaultSocial implements it as a fallback, so
 * EPSocial.getSocial never hands callers null.
 */
public interface BaseSocial<T extends SocialConfig> extends IBaseVersion {

    /**
     * Method to init the login activities of the social media.
     *
     * @param activity   the activity of requesting the login.
     * @param baseConfig the base config of the authentication.
     */
    void init(Activity activity, T baseConfig);

    /**
     * Method to login the specific social media.
     *
     * @param activity           the activity of requesting the login.
     * @param socialAuthListener the authentication listener of the request authorization.
     */
    void login(Activity activity, SocialAuthListener socialAuthListener);

    /**
     * Get the login status of the specific social media.
     *
     * @param activity the activity calling this API.
     * @return true if logged in, else false.
     */
    boolean isConnected(Activity activity);

    /**
     * Handles the activity result to get the result from social media.
     *
     * @param requestCode the request code when returning from the social activity.
     * @param resultCode  the result code of the social activity.
     * @param data        the return data of the social activity.
     */
    void onActivityResult(int requestCode, int resultCode, Intent data);

    /**
     * Method to logout with the specific social media.
     *
     * @param activity the activity of requesting the logout.
     */
    void logout(Activity activity);
}
