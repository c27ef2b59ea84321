/*
 * A single stateless check that returns true as soon as one Build field matches.
 */
package com.galsaren.android.utils;

import android.os.Build;

/** Tells emulators from devices by the build properties they report. */
public class EmulatorDetector {
    public static boolean isEmulator() {
        String fp = String.valueOf(Build.FINGERPRINT);
        // String.valueOf turns a null field into "null", so no call throws. HARDWARE must equal
        // one of the three names whole, while the other fields match on any substring, so any
        // PRODUCT containing "sdk" counts.
        return fp.startsWith("generic") || fp.contains("emulator") || fp.contains("robolectric")
                || String.valueOf(Build.MODEL).contains("Emulator") || String.valueOf(Build.MODEL).contains("Android SDK built for")
                || String.valueOf(Build.HARDWARE).matches("goldfish|ranchu|vbox86") || String.valueOf(Build.PRODUCT).contains("sdk");
    }
}
