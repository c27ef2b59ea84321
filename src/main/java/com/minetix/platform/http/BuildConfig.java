package com.minetix.platform.http;

/** Module version read by SDKInfoHelper through reflection. */
public final class BuildConfig {
    public static final Long VERSION_CODE = 1L;
}
