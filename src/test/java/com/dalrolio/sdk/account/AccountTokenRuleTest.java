/*
 * Tests the auto-login token rules on a plain Application and Activity against the local server,
 * without the game activity. With nothing cached it logs in as a guest. With a cached user whose
 * tokenTimeout is an hour ahead, it logs in locally with "Quick login success !" and then waits
 * for the stored timeout to move more than 24 hours ahead. With the timeout in the past it logs in
 * again and must get the same user id.
 */
package com.dalrolio.sdk.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.dalrolio.sdk.EPResult;
import com.dalrolio.sdk.data.EPAppData;
import com.dalrolio.sdk.data.EPConfig;
import com.dalrolio.sdk.utils.EPJson;
import com.dalrolio.sdk.utils.SPUtil;

import java.util.ArrayList;
import java.util.List;

import localserver.LocalServer;
import localtest.MainClock;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Token rules of the auto login: a valid cached token logs in locally, under 24 h left it is renewed by token_login, expired means a new login. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AccountTokenRuleTest {
    private Activity activity;
    private EPAccountApi api;
    /**
     * Results are appended in arrival order and never cleared, so awaitLogin can read the n-th
     * login by its count.
     */
    private final List<EPResult<EPUser>> logins = new ArrayList<>();
    private final AccountListener listener = new EPAccountListenerAdapter() {
        @Override
        public void onLoginFinish(EPResult<EPUser> result) {
            logins.add(result);
        }
    };

    @Before
    public void setUp() throws Exception {
        LocalServer.start();
        // Config and app data are loaded by hand, because the plain Application set in @Config
        // runs no SDK start of its own.
        EPConfig.loadConfig(RuntimeEnvironment.getApplication());
        EPAppData.onInitData(RuntimeEnvironment.getApplication(), "1.7.8", EPConfig.channel, EPConfig.pkgId, false);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        api = new EPAccountApi();
        api.mMonitor = new DefaultAccountMonitor();
        // Points the account assistant's base URL at the local server on port 18080.
        EPAccountAssistant.fasterBaseUrl = "http://127.0.0.1:18080";
    }

    /**
     * Waits at most 200 rounds of a main-clock pass plus 25 ms sleep, about 5 s, then asserts that
     * exactly count results arrived and returns the last; count 2 returns logins.get(1).
     */
    private EPResult<EPUser> awaitLogin(int count) throws InterruptedException {
        MainClock clock = new MainClock();
        for (int i = 0; i < 200 && logins.size() < count; i++) {
            clock.pass();
            Thread.sleep(25);
        }
        assertEquals(count, logins.size());
        return logins.get(count - 1);
    }

    private JSONObject cachedUser() {
        return EPJson.toJSONObject(SPUtil.getString(activity, "account_user"));
    }

    @Test
    public void tokenExpiryAndRefresh() throws Exception {
        api.autoLogin(activity, listener); // nothing cached: guest login
        EPUser guest = awaitLogin(1).getData();
        assertEquals(0, logins.get(0).getCode());

        // 3_600_000 ms is one hour: still valid, but under the 24 h mark, so a renewal is expected
        // after the local login.
        JSONObject cached = cachedUser().put("tokenTimeout", System.currentTimeMillis() + 3_600_000L);
        SPUtil.putString(activity, "account_user", cached.toString());
        api.autoLogin(activity, listener); // valid: local login at once, then token_login renews the token
        assertEquals("Quick login success !", awaitLogin(2).getMessage());
        MainClock clock = new MainClock();
        // 86_400_000 ms is 24 hours; the loop ends once the renewed timeout lies beyond that.
        for (int i = 0; i < 200 && cachedUser().optLong("tokenTimeout") < System.currentTimeMillis() + 86_400_000L; i++) {
            clock.pass();
            Thread.sleep(25);
        }
        assertTrue(cachedUser().optLong("tokenTimeout") > System.currentTimeMillis() + 86_400_000L);

        // Now minus 1 ms makes the cached token just expired.
        SPUtil.putString(activity, "account_user", cachedUser().put("tokenTimeout", System.currentTimeMillis() - 1).toString());
        api.autoLogin(activity, listener); // expired: a new guest session for the same device
        EPUser again = awaitLogin(3).getData();
        // The same user id shows the new login reuses the device's guest account instead of
        // creating another.
        assertEquals(guest.getUserId(), again.getUserId());
    }
}
