/*
 * Google sign-in social settings holding a web client id, fixed at construction.
 */
package com.dalrolio.sdk.google.auth;

import com.dalrolio.sdk.social.SocialConfig;

public class EPGoogleConfig extends SocialConfig {
    public final String web_client_id;

    public EPGoogleConfig(String webClientId) {
        this.web_client_id = webClientId;
    }
}
