// Stands in for the ONE store payment plugin, which this build does not ship. The game SDK names the class directly,
// so the build needs the type; loading it fails as for the absent module, so Utils.isSupported reports it absent.
package com.dalrolio.sdk.payment;


public abstract class EPOneStoreHelper implements IPayChannel {
    static {
        if (true) throw new NoClassDefFoundError("com.dalrolio.sdk.payment.EPOneStoreHelper is not shipped");
    }

    public static EPOneStoreHelper getInstance() {
        throw new NoClassDefFoundError();
    }
}
