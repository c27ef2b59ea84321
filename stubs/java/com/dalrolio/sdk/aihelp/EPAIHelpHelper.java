// Stands in for the AIHelp customer service plugin, which this build does not ship. The game SDK names the class directly,
// so the build needs the type; loading it fails as for the absent module, so Utils.isSupported reports it absent.
package com.dalrolio.sdk.aihelp;

import com.dalrolio.sdk.service.CustomerServiceConfig;
import com.dalrolio.sdk.service.ICustomerServiceChannel;

public abstract class EPAIHelpHelper implements ICustomerServiceChannel<CustomerServiceConfig> {
    static {
        if (true) throw new NoClassDefFoundError("com.dalrolio.sdk.aihelp.EPAIHelpHelper is not shipped");
    }

    public static EPAIHelpHelper getInstance() {
        throw new NoClassDefFoundError();
    }
}
