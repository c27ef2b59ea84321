// Stands in for the Instagram share and community plugin, which this build does not ship. The game SDK names the class directly,
// so the build needs the type; loading it fails as for the absent module, so Utils.isSupported reports it absent.
package com.dalrolio.sdk.share.plugin;

import com.dalrolio.sdk.community.ICommunity;
import com.dalrolio.sdk.share.IShareChannel;

public abstract class EPInstagramHelper implements IShareChannel, ICommunity {
    static {
        if (true) throw new NoClassDefFoundError("com.dalrolio.sdk.share.plugin.EPInstagramHelper is not shipped");
    }

    public static EPInstagramHelper getInstance() {
        throw new NoClassDefFoundError();
    }
}
