/*
 * Integer login-type codes used as plugin keys, in bind checks and in the last login type saved
 * under EP_ACCOUNT_TYPE. With SOURCE retention, only the constants reach compiled code.
 */
package com.dalrolio.sdk.account;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface EPLoginType {

    int TYPE_AUTO = 0;

    int TYPE_GUEST = 1;

    int TYPE_LAST_ACCOUNT = 2;

    int TYPE_CHANNEL = 3;

    int TYPE_ACCOUNT_UI = 5;

    int TYPE_PHONE = 11;

    int TYPE_EMAIL = 12;

    int TYPE_GOOGLE = 21;

    int TYPE_FACEBOOK = 20;

    int TYPE_VK = 25;

    int TYPE_TWITTER = 26;

    int TYPE_PLAY_GAMES = 22;

    int TYPE_PWD = 27;
}
