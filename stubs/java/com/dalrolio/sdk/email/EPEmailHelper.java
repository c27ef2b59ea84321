// Stands in for the e-mail passport plugin, which this build does not ship. The game SDK names the class directly,
// so the build needs the type; loading it fails as for the absent module, so Utils.isSupported reports it absent.
package com.dalrolio.sdk.email;

import com.dalrolio.sdk.social.BaseSocial;
import com.dalrolio.sdk.social.SocialConfig;

public abstract class EPEmailHelper implements BaseSocial<SocialConfig> {
    static {
        if (true) throw new NoClassDefFoundError("com.dalrolio.sdk.email.EPEmailHelper is not shipped");
    }

    public static EPEmailHelper getInstance() {
        throw new NoClassDefFoundError();
    }
}
