// Stand-in for CrashSight's NativeBridge (its native library is not here): counts this process's open
// file descriptors from /proc/self/fd.
package com.dravovik.crashsight.crashreport.crash.jni;

import java.io.File;

public class NativeBridge {
    private static final NativeBridge INSTANCE = new NativeBridge();

    public static NativeBridge getInstance() {
        return INSTANCE;
    }

    public int getFdCount() {
        String[] fds = new File("/proc/self/fd").list();
        return fds == null ? -1 : fds.length;
    }
}
