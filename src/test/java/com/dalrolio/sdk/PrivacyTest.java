/*
 * Checks the privacy features under a German locale. The region data must report DE inside the EU.
 * The launcher privacy dialog must answer "1" for OK and "0" for cancel, and the policy page must
 * open at the configured URL. Consent data must be stored on the platform and forwarded to Adjust
 * as third-party sharing.
 */
package com.dalrolio.sdk;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustThirdPartySharing;
import com.dalrolio.sdk.base.ui.R;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Privacy region, launcher privacy agreement, policy page, consent. */
public class PrivacyTest extends SdkTestBase {
    @Test
    @Config(qualifiers = "de-rDE")
    public void privacy() {
        assertEquals("{\"regionCode\":\"DE\",\"isEuropeanUnion\":true}", bridge.getPrivacyRegionData());

        bridge.openLauncherPrivacy();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btn_ok).performClick();
        assertEquals("1", lastSent("OpenLauncherPrivacyCallback"));
        bridge.openLauncherPrivacy();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_cancel).performClick();
        assertEquals("0", lastSent("OpenLauncherPrivacyCallback"));

        bridge.openPrivacy();
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals("http://127.0.0.1:18080/sdk/privacy", page.getDataString());

        bridge.setConsentData("{\"adStorage\":true,\"analyticsStorage\":false,\"adUserData\":false,\"adPersonalization\":false}");
        assertEquals(false, EPPlatform.getInstance().mConsentData.analyticsStorage);
        // The last tracked Adjust object is taken as the sharing built from this consent;
        // adUserData false is sent as the string "0" under google_dma.
        AdjustThirdPartySharing sharing = (AdjustThirdPartySharing) Adjust.tracked.get(Adjust.tracked.size() - 1);
        assertEquals("0", sharing.granularOptions.get("google_dma").get("ad_user_data"));
    }
}
