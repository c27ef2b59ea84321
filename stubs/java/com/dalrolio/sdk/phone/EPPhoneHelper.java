// Stands in for the phone passport plugin, which this build does not ship. The game SDK names the class directly,
// so the build needs the type; loading it fails as for the absent module, so Utils.isSupported reports it absent.
package com.dalrolio.sdk.phone;

import com.dalrolio.sdk.social.BaseSocial;
import com.dalrolio.sdk.social.SocialConfig;

public abstract class EPPhoneHelper implements BaseSocial<SocialConfig> {
    static {
        if (true) throw new NoClassDefFoundError("com.dalrolio.sdk.phone.EPPhoneHelper is not shipped");
    }

    public static EPPhoneHelper getInstance() {
        throw new NoClassDefFoundError();
    }
}
