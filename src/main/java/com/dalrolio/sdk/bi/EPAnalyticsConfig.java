package com.dalrolio.sdk.bi;

import com.dalrolio.sdk.event.EventConfig;

/** BI collector settings: comma-separated base URLs and the app id. */
public class EPAnalyticsConfig extends EventConfig {
    private final String baseUrl;
    private final String appId;

    public EPAnalyticsConfig(String baseUrl, String appId) {
        this.baseUrl = baseUrl;
        this.appId = appId;
    }

    public String getBaseUrl() { return baseUrl; }

    public String getAppId() { return appId; }
}
