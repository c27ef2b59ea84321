/*
 * Starts LocalServer, builds a GalsaRenConfig whose collector URL is on that server, and checks
 * SdkServiceRoutes.biEvents for the event name the collector recorded. The first test installs a
 * version-1 public key and turns encryption on before tracking, so the upload goes through the
 * encrypted path. The second test creates and starts an activity before the SDK exists, resumes
 * it, and only then enables APP_START auto-tracking.
 */
package com.galsaren.android;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.galsaren.android.config.GalsaRenConfig;
import com.galsaren.android.encrypt.ElexSecreteKey;

import java.util.Collections;

import localserver.LocalServer;
import localserver.SdkServiceRoutes;
import localtest.MainClock;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** BI rule: a tracked event is queued, encrypted with the collector's public key and uploaded (the collector decrypts it). */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class GalsaRenUploadTest {
    static final String PUBLIC_KEY = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDUoxk8EguUp3CuRoOWm0wcpRjV98py5izES2Br6nTi7z5PNHFj4CIL+Lp3XMgV1pCyT6DzoKzfACg2qxvKuuDfKBGbX1am7DDfxvy5Ou4/BYhUZGcJV8x1oMzPVGyMXyr8Tu5KCWh1Zkqaxl3bbdlByf9X0SP7DpI8X28HC1FJ4wIDAQAB";

    @Test
    public void trackedEventReachesCollectorEncrypted() throws Exception {
        LocalServer.start();
        GalsaRenConfig config = GalsaRenConfig.getInstance(RuntimeEnvironment.getApplication(), "bi-test",
                Collections.singletonList("http://127.0.0.1:18080/bi/collect"));
        ElexSecreteKey key = new ElexSecreteKey();
        key.publicKey = PUBLIC_KEY;
        key.version = 1;
        // The key and the encrypt flag are set before sharedInstance, so the SDK is built from a
        // config already in encrypted mode.
        config.setSecretKey(key);
        config.enableEncrypt(true);
        GalsaRenAnalyticsSDK.sharedInstance(config).track("level_up", new JSONObject().put("level", 3), true);
        MainClock clock = new MainClock();
        // Polls up to 200 times with clock.sleep(50), about 10 seconds, until the collector has
        // recorded the event name.
        for (int i = 0; i < 200 && !SdkServiceRoutes.biEvents.contains("level_up"); i++) clock.sleep(50);
        assertTrue(SdkServiceRoutes.biEvents.contains("level_up"));
    }

    /** Registered after the first activity started, with auto-tracking still off: turning it on later still reports this launch's AppStart. */
    @Test
    public void appStartReportedWhenAutoTrackEnabledLater() throws Exception {
        LocalServer.start();
        // The activity is created and started but not resumed, so it is already past its start
        // when the SDK is built; the resume comes only after.
        ActivityController<Activity> screen = Robolectric.buildActivity(Activity.class).create().start();
        GalsaRenConfig config = GalsaRenConfig.getInstance(RuntimeEnvironment.getApplication(), "bi-late",
                Collections.singletonList("http://127.0.0.1:18080/bi/collect"));
        GalsaRenAnalyticsSDK sdk = GalsaRenAnalyticsSDK.sharedInstance(config);
        screen.resume();
        // Only APP_START is enabled; the wait below looks for the name AppStart in biEvents.
        sdk.enableAutoTrack(Collections.singletonList(GalsaRenAnalyticsSDK.AutoTrackEventType.APP_START));
        MainClock clock = new MainClock();
        for (int i = 0; i < 200 && !SdkServiceRoutes.biEvents.contains("AppStart"); i++) clock.sleep(50);
        assertTrue(SdkServiceRoutes.biEvents.contains("AppStart"));
    }
}
