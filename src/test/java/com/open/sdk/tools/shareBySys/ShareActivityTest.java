/*
 * Robolectric tests of ShareActivity build the activity with a start intent and run only its
 * create step. They then check what it started and whether it is finishing. One case passes a JSON
 * share payload and expects a chooser that wraps a plain-text send. The other passes nothing and
 * expects the activity to close.
 */
package com.open.sdk.tools.shareBySys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

/** The system share activity hands text to the share chooser and finishes. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ShareActivityTest {
    @Test
    public void sharesTextThroughChooser() {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), ShareActivity.class)
                .putExtra("shareContent", "{\"text\":\"Join me\",\"url\":\"https://game.test/invite\"}");
        ShareActivity activity = Robolectric.buildActivity(ShareActivity.class, start).create().get();
        // The chooser is looked up among starts made for a result, so the activity must launch it
        // with startActivityForResult during onCreate.
        Intent chooser = shadowOf(activity).getNextStartedActivityForResult().intent;
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        // The expected text joins the payload's text and url with a single space.
        assertEquals("Join me https://game.test/invite", send.getStringExtra(Intent.EXTRA_TEXT));
        assertTrue(activity.isFinishing());
    }

    /** Started with neither a file nor any share content, the activity closes instead of staying open and blank. */
    @Test
    public void finishesWithNothingToShare() {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), ShareActivity.class);
        ShareActivity activity = Robolectric.buildActivity(ShareActivity.class, start).create().get();
        assertTrue(activity.isFinishing());
    }
}
