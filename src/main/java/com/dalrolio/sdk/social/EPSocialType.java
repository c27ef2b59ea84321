package com.dalrolio.sdk.social;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Types of the third-party authorization platforms and login platforms.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface EPSocialType {
    /**
     * 'Channel' type of the login platform.
     */
    int TYPE_CHANNEL = 3;

    /**
     * 'phone' type of the third-party authorization platform.
     */
    int TYPE_PHONE = 11;

    /**
     * 'Email' type of the third-party authorization platform.
     */
    int TYPE_EMAIL = 12;

    /**
     * 'Facebook' type of the third-party authorization platform.
     */
    int TYPE_FACEBOOK = 20;

    /**
     * 'Google' type of the third-party authorization platform.
     */
    int TYPE_GOOGLE = 21;

    /**
     * 'Google-Play' type of the third-party authorization platform, from login function.
     */
    int TYPE_PLAY_GAMES = 22;

    /**
     * 'VK' type of the third-party authorization platform.
     */
    int TYPE_VK = 25;

    /**
     * 'Twitter' type of the third-party authorization platform.
     */
    int TYPE_TWITTER = 26;

    /**
     * 'Password' type of the login platform.
     */
    int TYPE_PWD = 27;
}
