// Module marker and version, read by reflection (SDKInfoHelper) and sent with the config request.
package com.minetix.platform.community;

public final class BuildConfig {
    public static final long VERSION_CODE = 1L;
}
