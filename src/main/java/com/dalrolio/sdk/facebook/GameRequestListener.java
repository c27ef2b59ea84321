/*
 * Receives the result of a game request: its code, message, request id and recipients.
 */
package com.dalrolio.sdk.facebook;

import java.util.List;

public interface GameRequestListener {
    void requestCallback(int code, String message, String requestId, List<String> recipients);
}
