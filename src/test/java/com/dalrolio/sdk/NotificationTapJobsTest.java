/*
 * Drives the game activity through both ways a notification tap reaches the game. It builds the
 * activity itself rather than through SdkTestBase, because the launch intent must carry data.
 * First a launch intent with notification data starts the activity, and after the bridge is set up
 * the data must reach ReceiveNotificationCallback. Then a local notification is posted and its
 * content intent is handed to the running activity as a new intent. The new data must arrive the
 * same way.
 */
package com.dalrolio.sdk;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.dalrolio.sdk.notification.EPNotificationManager;
import com.dalrolio.sdk.unity.EPUnityPlayerActivity;
import com.dalrolio.sdk.unity.UnityBridge;
import com.unity3d.player.UnityPlayer;

import java.lang.reflect.Field;

import localserver.LocalServer;
import localtest.MainClock;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** A tapped notification hands its data to the game, when the tap starts the app and while it runs. */
@RunWith(RobolectricTestRunner.class)
@Config(application = GameTestApplication.class)
public class NotificationTapJobsTest {
    @Test
    public void tapStartsTheGameThenTapWhileRunning() throws Exception {
        LocalServer.start();
        UnityPlayer.sent.clear();
        // cold start: the tray's content intent (the launch intent with the entry's data) starts the game activity
        Application app = RuntimeEnvironment.getApplication();
        // The extra key ep_notification_data is the one the posted notification's content intent
        // also carries, as the second half of the test reads it back.
        Intent tapped = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()).putExtra("ep_notification_data", "{\"raid\":1}");
        ActivityController<EPUnityPlayerActivity> controller = Robolectric.buildActivity(EPUnityPlayerActivity.class, tapped).setup();
        UnityBridge bridge = new UnityBridge();
        bridge.setGameObjectName("EPSDKCallback");
        bridge.initNativeSDK();
        bridge.setNotificationListener();
        // lastSent idles the main looper first, so a delivery posted when the listener was set has
        // already run.
        assertEquals("{\"raid\":1}", SdkTestBase.lastSent("ReceiveNotificationCallback"));

        // running: the posted notification's content intent reaches the (singleTask) game activity as a new intent
        bridge.sendLocalNotification("{\"id\":9,\"channelId\":\"raid\",\"title\":\"Raid\",\"body\":\"Castle\",\"data\":\"{\\\"raid\\\":2}\"}");
        // The SDK's private NotificationManager is read by reflection, because it may keep one
        // from an earlier test's app; when it is null the app's own service is used instead.
        Field f = EPNotificationManager.class.getDeclaredField("mNotificationManager");
        f.setAccessible(true);
        Notification posted = null;
        MainClock clock = new MainClock();
        // The loop runs at most 100 rounds of a main-clock pass plus 50 ms sleep, about 5 s, until
        // notification 9 appears.
        for (int i = 0; i < 100 && posted == null; i++) {
            clock.pass();
            Thread.sleep(50);
            Object nm = f.get(EPNotificationManager.getManager());
            posted = shadowOf(nm != null ? (NotificationManager) nm : (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(9);
        }
        controller.newIntent(shadowOf(posted.contentIntent).getSavedIntent());
        assertEquals("{\"raid\":2}", SdkTestBase.lastSent("ReceiveNotificationCallback"));
    }
}
