// Stand-in for com.adjust.sdk.AdjustEvent (Adjust Android SDK v5): an event as the app fills it in.
package com.adjust.sdk;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stores event fields exactly as set, with no checks, unlike the SDK, which drops an invalid event
 * token or an empty callback parameter.
 */
public class AdjustEvent {
    public final String eventToken;
    public final Map<String, String> callbackParameters = new LinkedHashMap<>();
    public Double revenue;
    public String currency, orderId, productId, purchaseToken, deduplicationId, callbackId;

    public AdjustEvent(String eventToken) {
        this.eventToken = eventToken;
    }

    public void addCallbackParameter(String key, String value) {
        callbackParameters.put(key, value);
    }

    public void setRevenue(double revenue, String currency) {
        this.revenue = revenue;
        this.currency = currency;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setPurchaseToken(String purchaseToken) {
        this.purchaseToken = purchaseToken;
    }

    public void setDeduplicationId(String deduplicationId) {
        this.deduplicationId = deduplicationId;
    }

    public void setCallbackId(String callbackId) {
        this.callbackId = callbackId;
    }
}
