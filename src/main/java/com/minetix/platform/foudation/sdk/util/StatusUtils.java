/*
 * Shared integer flags for a default status (0) and a yes status (1).
 */
package com.minetix.platform.foudation.sdk.util;

public class StatusUtils {

    public static final int STATUS_DEFAULT = 0;
    public static final int STATUS_YES = 1;

}
