/*
 * Fallback event channel that accepts every IEventChannel call without reporting anything. Each
 * lifecycle and trace method only writes a warning through Logger. The query methods answer with
 * empty values, so callers still get a result: getAttributionId completes with an empty string,
 * both getBaseAttributes forms yield an empty map, and getVersion returns an empty string.
 */
package com.dalrolio.sdk.event;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.dalrolio.sdk.EPPlayer;
import com.dalrolio.sdk.EPSimpleCallback;
import com.dalrolio.sdk.account.EPUser;
import com.dalrolio.sdk.payment.EPOrder;
import com.dalrolio.sdk.utils.Logger;

import java.util.Collections;
import java.util.Map;

/**
 * 未接入的渠道默认实现类
 */

public class DefaultEventChannel implements IEventChannel<EventConfig> {
    
    @Override
    public void onAppCreate(Application application) {
        Logger.w("Call onAppCreate method of DefaultEventChannel.");
    }
    
    @Override
    public void onDeferInit(Activity activity, EventConfig eventConfig, ConsentData consentData) {
        Logger.w("Call onDeferInit method of DefaultEventChannel.");
    }
    
    @Override
    public void updateConsentData(Context context, ConsentData consentData) {
        Logger.w("Call updateConsentData method of DefaultEventChannel.");
    }
    
    @Override
    public void getAttributionId(Context context, EPSimpleCallback<String> callback) {
        // A null callback is skipped rather than invoked, so callers may pass null. Otherwise the
        // callback is completed synchronously on the calling thread.
        if (callback != null) {
            callback.onComplete("");
        }
    }
    
    @Override
    public void traceLogin(Context context, EPUser user) {
        Logger.w("Call traceLogin method of DefaultEventChannel.");
    }
    
    @Override
    public void enterGame(EPPlayer player) {
        Logger.w("Call enterGame method of DefaultEventChannel.");
    }
    
    @Override
    public void tracePurchased(EPOrder order) {
        Logger.w("Call tracePurchased method of DefaultEventChannel.");
    }
    
    @Override
    public void setPushTokenTraceUninstall(Context context, String pushToken) {
        Logger.w("Call setPushTokenTraceUninstall method of DefaultEventChannel.");
    }
    
    @Override
    public void tracePaymentStart(Map<String, Object> details) {
        Logger.w("Call tracePaymentStart method of DefaultEventChannel.");
    }
    
    @Override
    public void traceEvent(String eventName, Map<String, Object> detail) {
        Logger.w("Call traceEvent method of DefaultEventChannel.");
    }
    
    @Override
    public Map<String, Object> getBaseAttributes() {
        // Collections.emptyMap is immutable, so a caller that tries to put entries into the
        // returned map gets an UnsupportedOperationException.
        return Collections.<String, Object>emptyMap();
    }
    
    @Override
    public void getBaseAttributes(EPSimpleCallback<Map<String, Object>> callback) {
        if (callback != null) {
            // Delegates to the synchronous form, so the callback result and the direct result
            // always match.
            callback.onComplete(getBaseAttributes());
        }
    }
    
    @Override
    public String getVersion() {
        return "";
    }
}
