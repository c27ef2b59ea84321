package com.minetix.platform.base.bean;

/** A module's version pair as sent to the config server and the gateway. */
public class SDKInfo {
    public long androidVersion;
    public long unityVersion;

    public SDKInfo() {
    }

    public SDKInfo(long androidVersion) {
        this.androidVersion = androidVersion;
    }

    public long getAndroidVersion() {
        return androidVersion;
    }

    public long getUnityVersion() {
        return unityVersion;
    }

    public void setUnityVersion(long unityVersion) {
        this.unityVersion = unityVersion;
    }
}
