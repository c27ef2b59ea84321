/*
 * Single listener type the game hands to SDKInit, joining account, payment, push, notification and
 * deep link callbacks with the init result.
 */
package com.dalrolio.sdk;

import com.dalrolio.sdk.account.ChinaAccountListener;
import com.dalrolio.sdk.account.GlobalAccountListener;
import com.dalrolio.sdk.deeplink.OnDeepLinkListener;
import com.dalrolio.sdk.notification.OnReceivedNotificationListener;
import com.dalrolio.sdk.payment.EPOrder;
import com.dalrolio.sdk.payment.GlobalPayListener;
import com.dalrolio.sdk.push.OnPushTokenListener;

/** Every callback the SDK sends to the game. */
public interface EPSDKListener extends GlobalAccountListener, ChinaAccountListener, GlobalPayListener,
        OnPushTokenListener, OnReceivedNotificationListener, OnDeepLinkListener {
    void onSDKInitFinish(int code, String message);

    /**
     * The empty default means a game need not implement the purchase callback.
     */
    @Override
    default void onPurchasedFinish(EPOrder order) {
    }
}
