// Stand-in for com.adjust.sdk.AdjustAttribution (Adjust Android SDK v5): the attribution fields the app reads.
package com.adjust.sdk;

public class AdjustAttribution {
    public String trackerToken, trackerName, network, campaign, adgroup, creative, clickLabel, fbInstallReferrer;
}
