/*
 * Checks that an account.logUpload entry in the switch config makes the SDK upload its logs at
 * enterGame. After a login, the test adds the entry with version 7 and no delay, then enters the
 * game. It waits until 7 is stored as the uploaded log version. A new upload must then exist whose
 * first colon-separated field is the player id.
 */
package com.dalrolio.sdk;

import static org.junit.Assert.assertEquals;

import com.dalrolio.sdk.data.EPAppData;
import com.dalrolio.sdk.utils.SPUtil;

import localserver.SdkRoutes;
import localserver.SdkServiceRoutes;
import localtest.MainClock;

import org.json.JSONObject;
import org.junit.Test;

public class SwitchUploadJobsTest extends SdkTestBase {
    /** At enterGame the switch config's account.logUpload makes the SDK zip its log folder and upload it once per version. */
    @Test
    public void switchConfigStartsLogUpload() throws Exception {
        bridge.login(1);
        AccountPaymentJobsTest.next("AccountCallback");
        SdkRoutes.switches.put("account", new JSONObject().put("logUpload", new JSONObject().put("appId", SdkServiceRoutes.UPLOAD_APP_ID)
                .put("secret", SdkServiceRoutes.UPLOAD_SECRET).put("version", 7).put("delaySeconds", 0)));
        try {
            int before = SdkServiceRoutes.uploads.size();
            bridge.enterGame("{\"playerId\":\"p-1\",\"serverId\":\"3\",\"playerName\":\"Ann\",\"level\":\"1\"}");
            MainClock clock = new MainClock();
            // At most 300 rounds of 20 ms; lastSent("") matches no method but idles the main
            // looper so queued work can move on.
            for (int i = 0; i < 300 && SPUtil.getInt(EPAppData.getAppContext(), "log_upload_version", 0) != 7; i++) {
                lastSent("");
                clock.sleep(20);
            }
            assertEquals(7, SPUtil.getInt(EPAppData.getAppContext(), "log_upload_version", 0));
            // Reading at index before picks the first upload added during this test, not an older
            // one.
            assertEquals("p-1", SdkServiceRoutes.uploads.get(before).split(":")[0]);
        } finally {
            // The entry is reset in finally so later tests see an empty account config.
            SdkRoutes.switches.put("account", new JSONObject());
        }
    }
}
