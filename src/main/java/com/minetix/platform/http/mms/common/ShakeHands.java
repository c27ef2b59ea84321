package com.minetix.platform.http.mms.common;

import android.content.Context;

import com.minetix.platform.http.mms.client.MMSServiceSDK;

/** Asks the client side to hand its account to the service again, so a waiting service connects. */
public class ShakeHands {
    public static void sendShakeHands(Context context) {
        MMSServiceSDK.get().shakeHands();
    }
}
