/*
 * Checks the bridge's synchronous info calls against the app's configuration and build. These
 * cover the SDK version, package info and config attributes (game 1001, channel google), the app's
 * version name and code, and the plugin versions map. It then changes the SDK language and reads
 * it back.
 */
package com.dalrolio.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dalrolio.sdk.data.EPConfig;

import org.json.JSONObject;
import org.junit.Test;

/** The SDK's and the app's facts, and the SDK language. */
public class InfoJobsTest extends SdkTestBase {
    @Test
    public void syncInfoAndLanguage() throws Exception {
        assertEquals("1.7.8", bridge.getSDKVersion());
        JSONObject pkg = new JSONObject(bridge.getPackageInfo());
        assertEquals(1001, pkg.getInt("gameId"));
        assertEquals("google", pkg.getString("channel"));
        assertEquals(1001, new JSONObject(bridge.getConfigAttrs()).getJSONObject("base").getInt("gameId"));
        assertEquals("1.12.06232002", bridge.getAppVersionName());
        assertEquals("12091202", bridge.getAppVersionCode());
        JSONObject plugins = new JSONObject(bridge.getSdkPluginVersions());
        assertTrue(plugins.has("Facebook"));
        // The new language is read from the static EPConfig field right after the call, so the
        // update must happen synchronously.
        bridge.updateSDKLanguage("fr");
        assertEquals("fr", EPConfig.language);
    }
}
