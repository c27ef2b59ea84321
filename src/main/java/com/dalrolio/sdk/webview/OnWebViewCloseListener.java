/*
 * Callback run when the web page dialog closes, receiving a numeric code and a message.
 */
package com.dalrolio.sdk.webview;

public interface OnWebViewCloseListener {
    void onClose(int code, String message);
}
