// Stands in for the YouTube community plugin, which this build does not ship. The game SDK names the class directly,
// so the build needs the type; loading it fails as for the absent module, so Utils.isSupported reports it absent.
package com.dalrolio.sdk.community.plugin;

import com.dalrolio.sdk.community.ICommunity;

public abstract class EPYouTobeHelper implements ICommunity {
    static {
        if (true) throw new NoClassDefFoundError("com.dalrolio.sdk.community.plugin.EPYouTobeHelper is not shipped");
    }

    public static EPYouTobeHelper getInstance() {
        throw new NoClassDefFoundError();
    }
}
