/*
 * Facebook social settings holding one flag, isNeedFriends, which is fixed at construction.
 */
package com.dalrolio.sdk.facebook.inner;

import com.dalrolio.sdk.social.SocialConfig;

public class EPFacebookConfig extends SocialConfig {
    public final boolean isNeedFriends;

    public EPFacebookConfig(boolean isNeedFriends) {
        this.isNeedFriends = isNeedFriends;
    }
}
