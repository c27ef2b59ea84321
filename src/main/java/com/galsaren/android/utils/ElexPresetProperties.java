package com.galsaren.android.utils;

/** The preset properties the SDK shares with its host. */
public class ElexPresetProperties {
    public String packageName;
    public String androidId;
    public String googleAdId;
    public String platform;
    public String appVersion;
    public String installTime;
}
