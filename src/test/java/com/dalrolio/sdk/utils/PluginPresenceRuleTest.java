/*
 * Calls Utils.isSupported once per EPPlugin constant. It expects true for the Facebook, Adjust and
 * Google Play payment plugins and false for the channel, AIHelp, Twitter and AppsFlyer entries.
 * The test keeps no state and needs no setup beyond the Robolectric application.
 */
package com.dalrolio.sdk.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dalrolio.sdk.EPType.EPPlugin;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The rule the plugin-dependent jobs rest on: shipped plugins are supported; named-but-absent ones and string-only ones are not. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PluginPresenceRuleTest {
    @Test
    public void onlyShippedPluginsAreSupported() {
        assertTrue(Utils.isSupported(EPPlugin.EP_FACEBOOK));
        assertTrue(Utils.isSupported(EPPlugin.EP_ADJUST));
        assertTrue(Utils.isSupported(EPPlugin.EP_PAYMENT_GOOGLE_PLAY));
        assertFalse(Utils.isSupported(EPPlugin.EP_CHANNEL));
        assertFalse(Utils.isSupported(EPPlugin.EP_AIHELP));
        assertFalse(Utils.isSupported(EPPlugin.EP_TWITTER));
        assertFalse(Utils.isSupported(EPPlugin.EP_APPSFLYER));
    }
}
