/*
 * Declares what a push channel provides: token and notification listeners, checking notification
 * permission and opening its settings, and sending local notifications at once or scheduled. It
 * also covers clearing shown notifications and cancelling pending ones, either by id or all at
 * once. Pending ids can be given as an array or as a list.
 */
package com.dalrolio.sdk.push;

import android.app.Activity;
import android.content.Context;

import com.dalrolio.sdk.notification.EPNotificationEntry;
import com.dalrolio.sdk.notification.NotificationPermissionListener;
import com.dalrolio.sdk.notification.OnReceivedNotificationListener;

import java.util.List;

/** Push tokens and local notifications. */
public interface IPush {
    void setPushTokenListener(OnPushTokenListener listener);

    void setNotificationListener(OnReceivedNotificationListener listener);

    boolean notificationEnabled(Context context);

    void openNotificationSetting(Activity activity, NotificationPermissionListener listener);

    void sendLocalNotification(Context context, EPNotificationEntry entry);

    void scheduleLocalNotification(Context context, EPNotificationEntry entry);

    void clearNotifications(Context context, int[] ids);

    void clearAllNotifications(Context context);

    void cancelPendingNotifications(Context context, int[] pendingIds);

    void cancelPendingNotifications(Context context, List<Integer> pendingIds);

    void cancelAllPendingNotifications(Context context);
}
