// Stands in for the Twitter plugin (sign-in, share, community), which this build does not ship. The game SDK names the class directly,
// so the build needs the type; loading it fails as for the absent module, so Utils.isSupported reports it absent.
package com.dalrolio.sdk.twitter;

import com.dalrolio.sdk.community.ICommunity;
import com.dalrolio.sdk.share.IShareChannel;
import com.dalrolio.sdk.social.BaseSocial;
import com.dalrolio.sdk.social.SocialConfig;

public abstract class EPTwitterHelper implements BaseSocial<SocialConfig>, IShareChannel, ICommunity {
    static {
        if (true) throw new NoClassDefFoundError("com.dalrolio.sdk.twitter.EPTwitterHelper is not shipped");
    }

    public static EPTwitterHelper getInstance() {
        throw new NoClassDefFoundError();
    }
}
