/*
 * Social plugin settings that carry one web client id, fixed at construction.
 */
package com.dalrolio.sdk.play.games;

import com.dalrolio.sdk.social.SocialConfig;

public class EPPlayGamesConfig extends SocialConfig {
    public final String webClientId;

    public EPPlayGamesConfig(String webClientId) {
        this.webClientId = webClientId;
    }
}
