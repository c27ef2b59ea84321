/*
 * Covers bridge calls that open other screens. With no customer service plugin, the calls must
 * neither send a callback nor start an activity. The web view is a dialog whose return button
 * closes it and reports code 0. The store calls start a market details intent for this package,
 * and then an intent for the Play Store package.
 */
package com.dalrolio.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import com.dalrolio.sdk.core.R;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class ServicesJobsTest extends SdkTestBase {
    /** No customer service plugin is shipped: the calls do nothing and send nothing. */
    @Test
    public void customerServiceWithoutPlugin() {
        bridge.setUnreadMessageCountListener();
        bridge.showFAQ("{\"tags\":[\"vip\"]}");
        bridge.showSingleFAQ("{\"faqId\":\"42\"}");
        // lastSent idles the main looper first, so any callback posted by the three calls above
        // would be found here.
        assertNull(lastSent("UnreadMessageCallback"));
        // A null next activity shows that none of the customer service calls started any screen.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /** The web view opens over the game and reports its closing. */
    @Test
    public void webView() throws Exception {
        bridge.showWebView("http://127.0.0.1:18080/sdk/terms", false, "#336699");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.return_app).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(0, new JSONObject(lastSent("WebViewCallback")).getInt("code"));
    }

    /** Store review and details open the app's store page. */
    @Test
    public void storeReview() {
        bridge.storeReview();
        Intent review = shadowOf(activity).getNextStartedActivity();
        assertEquals("market://details?id=com.dalrolio.unicorn", review.getDataString());
        bridge.storeDetails();
        // storeDetails is checked only by its target package, not by its data URI.
        assertEquals("com.android.vending", shadowOf(activity).getNextStartedActivity().getPackage());
    }
}
