// Stands in for the Travellet payment plugin, which this build does not ship. The game SDK names the class directly,
// so the build needs the type; loading it fails as for the absent module, so Utils.isSupported reports it absent.
package com.dalrolio.sdk.payment;


public abstract class EPTravelletHelper implements IPayChannel {
    static {
        if (true) throw new NoClassDefFoundError("com.dalrolio.sdk.payment.EPTravelletHelper is not shipped");
    }

    public static EPTravelletHelper getInstance() {
        throw new NoClassDefFoundError();
    }
}
