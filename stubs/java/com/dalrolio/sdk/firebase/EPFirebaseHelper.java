// Stands in for the Firebase push plugin, which this build does not ship. The game SDK names the class directly,
// so the build needs the type; loading it fails as for the absent module, so Utils.isSupported reports it absent.
package com.dalrolio.sdk.firebase;

import com.dalrolio.sdk.push.IPushChannel;
import com.dalrolio.sdk.push.PushConfig;

public abstract class EPFirebaseHelper implements IPushChannel<PushConfig> {
    static {
        if (true) throw new NoClassDefFoundError("com.dalrolio.sdk.firebase.EPFirebaseHelper is not shipped");
    }

    public static EPFirebaseHelper getInstance() {
        throw new NoClassDefFoundError();
    }
}
