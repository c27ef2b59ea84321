// Stand-in for CrashSight's CrashReport (the crash-reporting library is not here): a posted exception is
// written to the log and kept in memory, as there is no crash server to send it to.
package com.dravovik.crashsight.crashreport;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CrashReport {
    /** The reports posted in this process: category, type, message and stack of each. */
    public static final List<String[]> posted = new ArrayList<>();

    public static void postException(int category, String errorType, String errorMsg, String stack,
                                     Map<String, String> extInfo, int dumpType, String dumpPath) {
        synchronized (posted) {
            posted.add(new String[]{String.valueOf(category), errorType, errorMsg, stack});
        }
        Log.e("CrashSight", "exception " + category + " " + errorType + ": " + errorMsg + "\n" + stack);
    }
}
