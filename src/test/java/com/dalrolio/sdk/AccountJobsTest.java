package com.dalrolio.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.dalrolio.sdk.encrypt.EPEncrypt;
import com.dalrolio.sdk.event.DefaultEventChannel;
import com.dalrolio.sdk.event.EPEvent;
import com.dalrolio.sdk.net.EPBaseAssistant;
import com.dalrolio.sdk.net.EPHttpCallback;
import com.dalrolio.sdk.utils.SPUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.json.JSONObject;
import org.junit.Test;

public class AccountJobsTest extends SdkTestBase {
    /** Logout drops the cached user (no callback unless a channel reports it); exit is a no-op. */
    @Test
    public void logoutAndExit() {
        bridge.logout();
        assertTrue(SPUtil.getBoolean(activity, "account_user_clear", false));
        bridge.exit();
        assertNull(lastSent("AccountCallback"));
        assertNull(lastSent("ExitCallback"));
    }

    /** The game's own switch: answered as a switch (type 2), here with the no-credential error of a device without a Google account. */
    @Test
    public void switchAccountAnswersAsSwitch() throws Exception {
        bridge.login(1);
        AccountPaymentJobsTest.next("AccountCallback");
        bridge.switchAccount(21, false);
        JSONObject sw = AccountPaymentJobsTest.next("AccountCallback");
        assertEquals(2, sw.getInt("type"));
        assertEquals(51001, sw.getInt("code"));
    }

    /** Google sign-in and bind on a device without a Google account: each answers the no-credential error (51001), none is left "processing". */
    @Test
    public void googleWithoutAccount() throws Exception {
        bridge.login(21);
        JSONObject login = AccountPaymentJobsTest.next("AccountCallback");
        assertEquals(0, login.getInt("type"));
        assertEquals(51001, login.getInt("code"));
        bridge.login(1);
        AccountPaymentJobsTest.next("AccountCallback");
        bridge.bindAccount(21, false);
        JSONObject bind = AccountPaymentJobsTest.next("AccountCallback");
        assertEquals(3, bind.getInt("type"));
        assertEquals(51001, bind.getInt("code"));
    }

    /** enterGame and updatePlayerInfo set the player the SDK reports with. */
    @Test
    public void playerInfo() {
        bridge.enterGame("{\"playerId\":\"p-77\",\"serverId\":\"12\",\"playerName\":\"Ann\",\"level\":\"3\"}");
        assertEquals("p-77", EPUserManager.getInstance().getPlayerId());
        assertEquals("12", EPUserManager.getInstance().getServerId());
        bridge.updatePlayerInfo("{\"playerId\":\"p-77\",\"serverId\":\"13\",\"level\":\"4\"}");
        assertEquals("13", EPUserManager.getInstance().getServerId());
        assertEquals("4", EPUserManager.getPlayer().getLevel());
    }

    /** A reply that is not JSON (a gateway's error page) to a callback on the main thread: its text is read before the
     *  switch, so the ep_response trace and the callback both get it. */
    @Test
    public void textReplyReadBeforeMainThread() throws Exception {
        MockWebServer gateway = new MockWebServer();
        gateway.enqueue(new MockResponse().setResponseCode(502).setBody("Bad Gateway"));
        List<Object> seen = new ArrayList<>();
        EPEvent.addEventChannel(new DefaultEventChannel() {
            @Override
            public void traceEvent(String eventName, Map<String, Object> detail) {
                if (eventName.equals("ep_response")) seen.add(detail.get("content"));
            }
        });
        EPHttpCallback<Object> callback = new EPHttpCallback<Object>() {
            @Override
            public void onComplete(EPResult<Object> result) {
                seen.add(result.getMessage());
            }
        };
        new EPBaseAssistant() {
            { sendRequest(gateway.url("/passport/send_code").toString(), new HashMap<>(), true, callback); }

            @Override
            public int getSignTag() {
                return EPEncrypt.Passport;
            }
        };
        AccountPaymentJobsTest.awaitSize(seen, 2);
        assertEquals(Arrays.asList("Bad Gateway", "Bad Gateway"), seen);
        gateway.shutdown();
    }
}
