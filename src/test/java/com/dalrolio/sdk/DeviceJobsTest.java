package com.dalrolio.sdk;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.AudioManager;

import org.junit.Test;

/** J24: headset, screen and permission hooks. */
public class DeviceJobsTest extends SdkTestBase {
    @Test
    public void deviceHooks() {
        bridge.setHeadsetConnectListener();
        activity.sendBroadcast(new Intent(AudioManager.ACTION_HEADSET_PLUG).putExtra("state", 1));
        assertEquals("1", lastSent("HeadsetCallback"));
        bridge.setScreenChangedListener();
        activity.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        assertEquals("SCREEN_OFF", lastSent("ScreenChangedCallback"));

        bridge.hasPermission(1);
        assertEquals("0", lastSent("AuthorizedCallback"));
        bridge.requestPermission(1);
        assertEquals(Manifest.permission.RECORD_AUDIO, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        activity.onRequestPermissionsResult(shadowOf(activity).getLastRequestedPermission().requestCode,
                new String[]{Manifest.permission.RECORD_AUDIO}, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals("1", lastSent("RequestAuthorizationCallback"));
        bridge.hasPermission(1);
        assertEquals("1", lastSent("AuthorizedCallback"));
    }
}
