package com.dalrolio.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.dalrolio.sdk.notification.EPNotificationManager;

import java.lang.reflect.Field;
import java.util.List;

import localtest.MainClock;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

/** Notification channels, and a local notification posted through the worker. */
public class NotificationJobsTest extends SdkTestBase {
    @Test
    public void localNotifications() throws Exception {
        bridge.createNotificationChannel("{\"channelId\":\"events\",\"channelName\":\"Events\",\"channelDesc\":\"Game events\"}");
        assertTrue(bridge.getNotificationChannelIds().contains("\"events\""));
        bridge.deleteNotificationChannel("events");
        assertFalse(bridge.getNotificationChannelIds().contains("\"events\""));

        bridge.sendLocalNotification("{\"id\":7,\"channelId\":\"raid\",\"channelName\":\"Raids\",\"title\":\"Raid\",\"body\":\"Your castle is under attack\"}");
        NotificationManager nm = postingManager();
        awaitPosted(nm, 7);
        Notification posted = shadowOf(nm).getNotification(7);
        assertEquals("Raid", posted.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("raid", posted.getChannelId());
        bridge.clearNotifications(new int[]{7});
        assertEquals(null, shadowOf(nm).getNotification(7));
    }

    /** A picture that cannot be loaded leaves the notification without it, still posted. */
    @Test
    public void notificationWithMissingPicture() throws Exception {
        bridge.sendLocalNotification("{\"id\":8,\"channelId\":\"raid\",\"title\":\"Raid\",\"body\":\"Castle\",\"imageUrl\":\"http://127.0.0.1:18080/missing.png\"}");
        NotificationManager nm = postingManager();
        awaitPosted(nm, 8);
        assertEquals("Raid", shadowOf(nm).getNotification(8).extras.getString(Notification.EXTRA_TITLE));
    }

    /** A notification sent again under the same id hands the new data to the game when tapped. */
    @Test
    public void resentNotificationCarriesNewData() throws Exception {
        NotificationManager nm = postingManager();
        MainClock clock = new MainClock();
        for (String body : new String[]{"First", "Second"}) {
            bridge.sendLocalNotification("{\"id\":10,\"channelId\":\"raid\",\"title\":\"Raid\",\"body\":\"" + body + "\",\"data\":\"" + body + "\"}");
            for (int i = 0; i < 100 && (shadowOf(nm).getNotification(10) == null
                    || !body.equals(shadowOf(nm).getNotification(10).extras.getString(Notification.EXTRA_TEXT))); i++) {
                clock.pass();
                Thread.sleep(50);
            }
        }
        Notification posted = shadowOf(nm).getNotification(10);
        assertEquals("Second", shadowOf(posted.contentIntent).getSavedIntent().getStringExtra("ep_notification_data"));
    }

    /** The first notification on a new channel with a sound of its own: the channel plays that sound. */
    @Test
    public void firstNotificationSetsChannelSound() throws Exception {
        bridge.sendLocalNotification("{\"id\":12,\"channelId\":\"horn\",\"title\":\"Raid\",\"body\":\"Castle\",\"sound\":\"horn.ogg\"}");
        NotificationManager nm = postingManager();
        awaitPosted(nm, 12);
        assertEquals("android.resource://" + activity.getPackageName() + "/raw/horn", String.valueOf(nm.getNotificationChannel("horn").getSound()));
    }

    /** A notification scheduled under a shortcut id is still cancelled by its numeric id. */
    @Test
    public void cancelByIdWithShortcut() throws Exception {
        bridge.sendLocalNotification("{\"id\":11,\"shortcutId\":\"raid-1\",\"delayMs\":3600000,\"channelId\":\"raid\",\"title\":\"Raid\",\"body\":\"Castle\"}");
        bridge.cancelPendingNotifications(new int[]{11});
        List<WorkInfo> work = WorkManager.getInstance(activity).getWorkInfosByTag("raid-1").get();
        assertEquals(1, work.size());
        assertEquals(WorkInfo.State.CANCELLED, work.get(0).getState());
    }

    /** The first ask on Android 13 and later shows the system's permission request, not the settings screen. */
    @Test
    public void firstPermissionAskShowsSystemRequest() {
        EPNotificationManager.getManager().requestNotificationPermission(activity, enabled -> { });
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, asked.requestedPermissions[0]);
    }

    /** Passes the main clock until the notification with this id is posted (at most 100 steps). */
    private static void awaitPosted(NotificationManager nm, int id) throws InterruptedException {
        MainClock clock = new MainClock();
        for (int i = 0; i < 100 && shadowOf(nm).getNotification(id) == null; i++) {
            clock.pass();
            Thread.sleep(50);
        }
    }

    /** The system manager the SDK posts with (it keeps the first one it got, which can predate this test's app). */
    private NotificationManager postingManager() throws Exception {
        Field f = EPNotificationManager.class.getDeclaredField("mNotificationManager");
        f.setAccessible(true);
        Object nm = f.get(EPNotificationManager.getManager());
        return nm != null ? (NotificationManager) nm : (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
