// Stands in for the Play Games sign-in plugin, which this build does not ship. The game SDK names the class directly,
// so the build needs the type; loading it fails as for the absent module, so Utils.isSupported reports it absent.
package com.dalrolio.sdk.play.games;

import com.dalrolio.sdk.social.BaseSocial;
import com.dalrolio.sdk.social.SocialConfig;

public abstract class EPPlayGamesHelper implements BaseSocial<SocialConfig> {
    static {
        if (true) throw new NoClassDefFoundError("com.dalrolio.sdk.play.games.EPPlayGamesHelper is not shipped");
    }

    public static EPPlayGamesHelper getInstance() {
        throw new NoClassDefFoundError();
    }
}
