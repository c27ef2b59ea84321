// Stands in for the Bugly crash report plugin, which this build does not ship. The game SDK names the class directly,
// so the build needs the type; loading it fails as for the absent module, so Utils.isSupported reports it absent.
package com.dalrolio.sdk.bugly;


public final class EPBuglyHelper {
    static {
        if (true) throw new NoClassDefFoundError("com.dalrolio.sdk.bugly.EPBuglyHelper is not shipped");
    }

    public static void setCrashUserId(String userId) {
        throw new NoClassDefFoundError();
    }
}
