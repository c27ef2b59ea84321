package com.dalrolio.sdk.facebook;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.os.Looper;

import com.dalrolio.sdk.SdkTestBase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

/** A Facebook game request opens Facebook's dialog; the answer it gives back (here: cancelled) reaches the listener. */
public class GameRequestJobTest extends SdkTestBase {
    @Test
    public void facebookAnswerReachesListener() {
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.INTERNET); // a normal permission: granted at install on a device
        List<Integer> codes = new ArrayList<>();
        EPFacebookHelper.getInstance().gameRequest(activity, "Join my alliance", "Help me build", null,
                Collections.singletonList("100000000000009"), 0, (code, message, requestId, recipients) -> codes.add(code));
        ShadowActivity.IntentForResult dialog = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals("com.facebook.FacebookActivity", dialog.intent.getComponent().getClassName());
        shadowOf(activity).receiveResult(dialog.intent, Activity.RESULT_CANCELED, dialog.intent); // the player closes the dialog
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Collections.singletonList(51002), codes);
    }
}
