// Stands in for the system share plugin, which this build does not ship. The game SDK names the class directly,
// so the build needs the type; loading it fails as for the absent module, so Utils.isSupported reports it absent.
package com.dalrolio.sdk.share.plugin;

import com.dalrolio.sdk.share.IShareChannel;

public abstract class EPSystemHelper implements IShareChannel {
    static {
        if (true) throw new NoClassDefFoundError("com.dalrolio.sdk.share.plugin.EPSystemHelper is not shipped");
    }

    public static EPSystemHelper getInstance() {
        throw new NoClassDefFoundError();
    }
}
