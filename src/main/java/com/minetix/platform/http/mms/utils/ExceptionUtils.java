/*
 * Holds one process-wide reporter set through setPostException and forwards caught throwables to
 * it; until one is set, or after it is set to null, postCatchException does nothing.
 */
package com.minetix.platform.http.mms.utils;

/** Forwards MMS errors and actions to the reporter given in MMSServiceSDK.MMSStrategy. */
public class ExceptionUtils {
    private static volatile PostException sPostException;

    public static void setPostException(PostException postException) {
        sPostException = postException;
    }

    public static void postCatchException(Throwable t, boolean forceReport) {
        PostException p = sPostException;
        if (p != null) p.postCatchException(t, forceReport);
    }

    public interface PostException {
        void reportAction(String action);

        void postCatchException(Throwable t, boolean forceReport);
    }
}
