// Stand-in for CrashSight's internal CrashLog (the library is not here): writes to the Android log.
package com.dravovik.crashsight.proguard;

import android.util.Log;

public class CrashLog {
    public static void debug(String msg) {
        Log.d("CrashSight", msg);
    }

    public static void error(Throwable t) {
        Log.e("CrashSight", String.valueOf(t), t);
    }
}
