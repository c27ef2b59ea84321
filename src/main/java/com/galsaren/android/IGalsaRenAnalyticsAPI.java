/*
 * Declares the analytics operations the SDK offers: setting device, user and third-party
 * identifiers; tracking events with optional properties and an immediate flush; timing events;
 * managing static and dynamic super properties; flushing; network policy; switching tracking on or
 * off; third-party sharing; choosing auto-tracked event types; and reading public preset
 * properties.
 */
package com.galsaren.android;

import com.galsaren.android.utils.ElexPresetProperties;

import java.util.List;

import org.json.JSONObject;

interface IGalsaRenAnalyticsAPI {
    void setDeviceId(String deviceId);

    void setElexId(String elexId);

    void track(String eventName);

    void track(String eventName, boolean flushNow);

    void track(String eventName, JSONObject properties);

    void track(String eventName, JSONObject properties, boolean flushNow);

    void timeEvent(String eventName);

    void setSuperProperties(JSONObject property);

    void unsetSuperProperty(String superPropertyName);

    void clearSuperProperties();

    JSONObject getSuperProperties();

    void setDynamicSuperPropertiesTracker(GalsaRenAnalyticsSDK.DynamicSuperPropertiesTracker dynamicSuperPropertiesTracker);

    void flush();

    void setNetworkType(GalsaRenAnalyticsSDK.GalsarenNetworkType type);

    void enableTracking(boolean disableSDK);

    void cleanUid();

    void setUid(String uid);

    void setGoogleAdId(String gaid);

    void setAdjustId(String ajid);

    void setAppsFlyerId(String affid);

    void setFacebookId(String fbid);

    void setFirebaseId(String firid);

    void setServerId(int serverid);

    void enableThirdPartySharing(int type);

    void enableThirdPartySharing(int type, Object customConfig);

    void enableAutoTrack(List<GalsaRenAnalyticsSDK.AutoTrackEventType> eventTypeList);

    ElexPresetProperties getPublicPresetProperties();

}
