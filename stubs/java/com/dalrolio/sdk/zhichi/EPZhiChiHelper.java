// Stands in for the ZhiChi customer service plugin, which this build does not ship. The game SDK names the class directly,
// so the build needs the type; loading it fails as for the absent module, so Utils.isSupported reports it absent.
package com.dalrolio.sdk.zhichi;

import com.dalrolio.sdk.service.CustomerServiceConfig;
import com.dalrolio.sdk.service.ICustomerServiceChannel;

public abstract class EPZhiChiHelper implements ICustomerServiceChannel<CustomerServiceConfig> {
    static {
        if (true) throw new NoClassDefFoundError("com.dalrolio.sdk.zhichi.EPZhiChiHelper is not shipped");
    }

    public static EPZhiChiHelper getInstance() {
        throw new NoClassDefFoundError();
    }
}
