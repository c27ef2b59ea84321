package com.minetix.platform.http.mms.utils;

import com.minetix.platform.base.log.BLog;

public class ExceptionReporter {
    private static final ExceptionReporter INSTANCE = new ExceptionReporter();

    public static ExceptionReporter getInstance() {
        return INSTANCE;
    }

    /** Reports a network failure of a reliable send (e.g. a reply timeout). */
    public void postRelyNetException(Throwable t) {
        BLog.e("ExceptionReporter", "rely net exception: %s", t);
        ExceptionUtils.postCatchException(t, false);
    }
}
