// Stands in for the passport (phone/e-mail sign-in) service client of the passport plugins, which this build does not ship. The game SDK names the class directly,
// so the build needs the type; loading it fails as for the absent module, so Utils.isSupported reports it absent.
package com.dalrolio.sdk.base;

import android.app.Activity;
import com.dalrolio.sdk.EPCallback;
import com.dalrolio.sdk.EPSuperUser;

public abstract class EPPassportApi {
    static {
        if (true) throw new NoClassDefFoundError("com.dalrolio.sdk.base.EPPassportApi is not shipped");
    }

    public static EPPassportApi getApi() {
        throw new NoClassDefFoundError();
    }

    public abstract void sendCode(Activity activity, String account, int accountType, int scene, EPCallback<Object> callback);

    public abstract void codeLogin(Activity activity, String account, String code, int accountType, EPCallback<EPSuperUser> callback);
}
