/*
 * Callback that receives a deep link's data as a string.
 */
package com.dalrolio.sdk.deeplink;

public interface OnDeepLinkListener {
    void onDeepLinkData(String data);
}
