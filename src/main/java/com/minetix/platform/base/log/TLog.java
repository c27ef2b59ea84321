/*
 * Sets up native xlog logging and forwards tagged info, error and debug messages to the xlog Log
 * facade. init loads two native libraries, opens the file appender in the cache directory at a
 * level chosen by build type, and installs an Xlog instance as the backend for Log. release closes
 * the appender at most once per successful load.
 */
package com.minetix.platform.base.log;

import android.content.Context;

import com.tencent.mars.xlog.Log;
import com.tencent.mars.xlog.Xlog;
import com.minetix.platform.base.platform.BuildInfoUtils;
import com.minetix.platform.base.util.FileCompressUtils;
import com.minetix.platform.base.util.L;

public class TLog {

    /**
     * Passed unchanged as the last argument of both Xlog.open calls.
     */
    public static final String LOG_KEY = "de3591c585a7833ece30b5ec5f00f6ce041a043baf1f5372bad0e46a491d3c6a1994c6ddfe5fe54a82773e28486e62be3f65bd34778f294f87d204482431a027";
    /**
     * Passed as the file name argument of both Xlog.open calls.
     */
    public static final String LOG_SUFFIX = "ZMXTPLATFORM";

    public static final String TAG = "TLOG";
    //是否加载了xlog so 库
    public static boolean xlogExit = true;
    // 初始化 xlog
    public static void init(Context context,boolean isRelease) {
        // Both libraries are always attempted. A failure in either leaves loadSucc false, which
        // skips opening the appender and clears xlogExit.
        boolean loadSucc = true;
        try {
            System.loadLibrary("c++_shared");
        } catch (Throwable throwable) {
            loadSucc = false;
        }
        try {
            System.loadLibrary("marsxlog");
        } catch (Throwable throwable1) {
            loadSucc = false;
        }
        xlogExit = loadSucc;
        if (loadSucc) {
            String tlogDir = FileCompressUtils.INSTANCE.getCacheDir(context);
            L.i(TAG,"cacheDir = "+tlogDir);
            // Log files go to an xlog subdirectory of the cache directory.
            tlogDir += "/xlog";
            Xlog mLogImp = new Xlog();

            //非debug 非测试包关闭 console_open , logLevel = info
            if (BuildInfoUtils.isDebug() || !isRelease) {
                // Debug builds and non-release builds log from debug level with console output on.
                // All other builds log from info level with console output off.
                Xlog.open(false, Xlog.LEVEL_DEBUG, 1, "", tlogDir, LOG_SUFFIX, LOG_KEY);
                mLogImp.setConsoleLogOpen(0, true);
            } else {
                Xlog.open(false, Xlog.LEVEL_INFO, 0, "", tlogDir, LOG_SUFFIX, LOG_KEY);
                mLogImp.setConsoleLogOpen(0, false);
            }
            // After this, every Log call made through the wrappers below is handled by this Xlog
            // instance.
            Log.setLogImp(mLogImp);
        } else {
            L.e(TAG, "xlog so 不存在");
        }
    }

    /**
     * xlogExit is cleared after closing, so a second call does not close the appender again.
     */
    public static void release() {
        if (xlogExit) {
            BLog.i(TAG, "xlog release...");
            Log.appenderClose();
            xlogExit = false;
        }
    }

    public static void info(String tag, String info) {
        Log.i(tag, info);
    }

    public static void info(String tag, String info, Object... args) {
        Log.i(tag, info, args);
    }

    public static void error(String tag, String info) {
        Log.e(tag, info);
    }

    public static void error(String tag, String info, Object... args) {
        Log.e(tag, info, args);
    }

    public static void debug(String tag, String info) {
        Log.d(tag, info);
    }
}
