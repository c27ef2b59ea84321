/*
 * Social plugin settings that carry a key and secret pair, both fixed at construction.
 */
package com.dalrolio.sdk.twitter.auth;

import com.dalrolio.sdk.social.SocialConfig;

public class EPTwitterConfig extends SocialConfig {
    public final String key;
    public final String secret;

    public EPTwitterConfig(String key, String secret) {
        this.key = key;
        this.secret = secret;
    }
}
