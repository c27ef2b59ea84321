/*
 * Robolectric tests of the bridge's device hooks. Headset-plug and screen-off broadcasts must
 * produce the matching Unity callbacks, and a permission check, request and grant are followed
 * through to their callbacks. The second test asks for several permission types and checks that
 * each requested permission is declared in the app's manifest.
 */
package com.dalrolio.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.AudioManager;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/** Headset, screen and permission hooks. */
public class DeviceJobsTest extends SdkTestBase {
    @Test
    public void deviceHooks() {
        // The listener is registered before the broadcast is sent. A state of 1 (plugged in) comes
        // back as the string "1".
        bridge.setHeadsetConnectListener();
        activity.sendBroadcast(new Intent(AudioManager.ACTION_HEADSET_PLUG).putExtra("state", 1));
        assertEquals("1", lastSent("HeadsetCallback"));
        bridge.setScreenChangedListener();
        activity.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        assertEquals("SCREEN_OFF", lastSent("ScreenChangedCallback"));

        // Type 1 maps to RECORD_AUDIO, as the request below shows. Before the grant, the check
        // reports "0".
        bridge.hasPermission(1);
        assertEquals("0", lastSent("AuthorizedCallback"));
        bridge.requestPermission(1);
        assertEquals(Manifest.permission.RECORD_AUDIO, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        // Granting on the shadow application and then passing the recorded request code to
        // onRequestPermissionsResult stands in for the user approving the prompt.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        activity.onRequestPermissionsResult(shadowOf(activity).getLastRequestedPermission().requestCode,
                new String[]{Manifest.permission.RECORD_AUDIO}, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals("1", lastSent("RequestAuthorizationCallback"));
        bridge.hasPermission(1);
        assertEquals("1", lastSent("AuthorizedCallback"));
    }

    /** Each permission the game asks for is declared in the manifest: a device refuses an undeclared one without asking. */
    @Test
    public void requestedPermissionsDeclared() throws Exception {
        List<String> declared = Arrays.asList(activity.getPackageManager()
                .getPackageInfo(activity.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
        // getLastRequestedPermission returns only the latest request, so each type is checked
        // right after it is asked for.
        for (int type : new int[]{1, 2, 4}) {
            bridge.requestPermission(type);
            String asked = shadowOf(activity).getLastRequestedPermission().requestedPermissions[0];
            // The permission name serves as the failure message.
            assertTrue(asked, declared.contains(asked));
        }
    }
}
