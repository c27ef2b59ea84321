package com.dalrolio.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.dalrolio.sdk.notification.EPNotificationManager;

import java.lang.reflect.Field;

import localtest.MainClock;

import org.junit.Test;

/** J17: notification channels, and a local notification posted through the worker. */
public class NotificationJobsTest extends SdkTestBase {
    @Test
    public void localNotifications() throws Exception {
        bridge.createNotificationChannel("{\"channelId\":\"events\",\"channelName\":\"Events\",\"channelDesc\":\"Game events\"}");
        assertTrue(bridge.getNotificationChannelIds().contains("\"events\""));
        bridge.deleteNotificationChannel("events");
        assertFalse(bridge.getNotificationChannelIds().contains("\"events\""));

        bridge.sendLocalNotification("{\"id\":7,\"channelId\":\"raid\",\"channelName\":\"Raids\",\"title\":\"Raid\",\"body\":\"Your castle is under attack\"}");
        NotificationManager nm = postingManager();
        MainClock clock = new MainClock();
        for (int i = 0; i < 100 && shadowOf(nm).getNotification(7) == null; i++) {
            clock.pass();
            Thread.sleep(50);
        }
        Notification posted = shadowOf(nm).getNotification(7);
        assertEquals("Raid", posted.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("raid", posted.getChannelId());
        bridge.clearNotifications(new int[]{7});
        assertEquals(null, shadowOf(nm).getNotification(7));
    }

    /** The system manager the SDK posts with (it keeps the first one it got, which can predate this test's app). */
    private NotificationManager postingManager() throws Exception {
        Field f = EPNotificationManager.class.getDeclaredField("mNotificationManager");
        f.setAccessible(true);
        Object nm = f.get(EPNotificationManager.getManager());
        return nm != null ? (NotificationManager) nm : (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
