/*
 * Fans SDK lifecycle events out to the registered push, event-tracking and customer-service
 * channels, plus the crash reporter. Each method fetches the relevant SparseArray at call time and
 * calls the matching method on each entry in index order. A channel registered later is picked up
 * on the next call, and an empty array makes the call do nothing. Some methods use the valid-only
 * lists from EPPush and EPService, others the full lists.
 */
package com.dalrolio.sdk.assistant;

import android.content.Context;
import android.util.SparseArray;

import com.dalrolio.sdk.EPPlayer;
import com.dalrolio.sdk.EPType;
import com.dalrolio.sdk.account.EPUser;
import com.dalrolio.sdk.bugly.EPBuglyHelper;
import com.dalrolio.sdk.event.EPEventChannelManager;
import com.dalrolio.sdk.event.IAnalyticsChannel;
import com.dalrolio.sdk.event.IEventChannel;
import com.dalrolio.sdk.payment.EPOrder;
import com.dalrolio.sdk.push.EPPush;
import com.dalrolio.sdk.push.IPushChannel;
import com.dalrolio.sdk.push.PushConfig;
import com.dalrolio.sdk.service.EPService;
import com.dalrolio.sdk.service.ICustomerServiceChannel;
import com.dalrolio.sdk.utils.Utils;

import java.util.Map;

public class Analyze {

    public static void tracePushToken(Context context, int platform, String pushToken) {
        // platform 2 also feeds uninstall tracking in the event channels
        if (2 == platform) {
            SparseArray<IEventChannel> eventChannel = EPEventChannelManager.getEventChannels();
            for (int i = 0; i < eventChannel.size(); i++) {
                eventChannel.valueAt(i).setPushTokenTraceUninstall(context, pushToken);
            }
        }
        // Customer-service channels receive the token for every platform, taken from the full list
        // of getServiceChannels rather than the valid-only list used by the other methods here.
        SparseArray<ICustomerServiceChannel<?>> serviceChannel = EPService.getServiceChannels();
        for (int i = 0; i < serviceChannel.size(); i++) {
            serviceChannel.valueAt(i).setPushTokenAndPlatform(platform, pushToken);

        }
    }

    /**
     * Push channels are notified before event channels; user must be non-null when the Bugly
     * plugin is supported, because its userId is read for the crash user id.
     */
    public static void traceLogin(Context context, EPUser user) {
        //推送
        SparseArray<IPushChannel<? extends PushConfig>> push = EPPush.getValidPushChannels();
        for (int i = 0; i < push.size(); i++) {
            push.valueAt(i).loginSuccess(context, user);
        }
        //埋点
        SparseArray<IEventChannel> eventChannel = EPEventChannelManager.getEventChannels();
        for (int i = 0; i < eventChannel.size(); i++) {
            eventChannel.valueAt(i).traceLogin(context, user);
        }
        //设置 Bugly userId
        if (Utils.isSupported(EPType.EPPlugin.EP_BUGLY)) {
            EPBuglyHelper.setCrashUserId(String.valueOf(user.getUserId()));
        }
    }

    /**
     * Logout reaches push channels and valid customer-service channels only; this method does not
     * notify event channels or touch the Bugly user id.
     */
    public static void traceLogout(Context context) {
        //推送
        SparseArray<IPushChannel<? extends PushConfig>> push = EPPush.getValidPushChannels();
        for (int i = 0; i < push.size(); i++) {
            push.valueAt(i).logoutSuccess(context);
        }
        //客服系统
        SparseArray<ICustomerServiceChannel<?>> serviceChannel = EPService.getValidServiceChannels();
        for (int i = 0; i < serviceChannel.size(); i++) {
            serviceChannel.valueAt(i).logout(context);
        }
    }

    public static void traceDeleteAccount(Context context) {
        //推送
        SparseArray<IPushChannel<? extends PushConfig>> push = EPPush.getValidPushChannels();
        for (int i = 0; i < push.size(); i++) {
            push.valueAt(i).deleteAccountSuccess(context);
        }
    }

    /**
     * Event channels record the game entry first, then valid customer-service channels receive the
     * player's details.
     */
    public static void traceEnterGame(EPPlayer player) {
        //埋点
        SparseArray<IEventChannel> eventChannel = EPEventChannelManager.getEventChannels();
        for (int i = 0; i < eventChannel.size(); i++) {
            eventChannel.valueAt(i).enterGame(player);

        }
        //客服系统
        customerServiceUpdateUserInfo(player);
    }

    public static void updatePlayerInfo(EPPlayer player) {
        // Only the event channel stored under key 203 is updated, and only when it implements
        // IAnalyticsChannel; a null channel fails the instanceof check, so the call is skipped.
        IEventChannel channel = EPEventChannelManager.getEventChannel(203);
        if (channel instanceof IAnalyticsChannel) {
            ((IAnalyticsChannel) channel).updatePlayerInfo(player);
        }
        //客服系统
        customerServiceUpdateUserInfo(player);
    }

    private static void customerServiceUpdateUserInfo(EPPlayer player) {
        SparseArray<ICustomerServiceChannel<?>> serviceChannel = EPService.getValidServiceChannels();
        for (int i = 0; i < serviceChannel.size(); i++) {
            // Both trailing arguments are null, so only the player is supplied.
            serviceChannel.valueAt(i).updateUserInfo(player, null, null);

        }
    }

    /**
     * The same map instance goes to every channel in turn, so a change one channel makes is seen
     * by the channels after it.
     */
    public static void tracePaymentStart(Map<String, Object> map) {
        SparseArray<IEventChannel> eventChannel = EPEventChannelManager.getEventChannels();
        for (int i = 0; i < eventChannel.size(); i++) {
            eventChannel.valueAt(i).tracePaymentStart(map);
        }
    }

    public static void tracePurchased(EPOrder order) {
        SparseArray<IEventChannel> eventChannel = EPEventChannelManager.getEventChannels();
        for (int i = 0; i < eventChannel.size(); i++) {
            eventChannel.valueAt(i).tracePurchased(order);
        }
    }

}
