/*
 * Receives a push token together with an integer identifying its platform.
 */
package com.dalrolio.sdk.push;

public interface OnPushTokenListener {
    void onPushToken(int platform, String token);
}
