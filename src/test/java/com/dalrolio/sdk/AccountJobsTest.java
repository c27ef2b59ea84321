package com.dalrolio.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.dalrolio.sdk.utils.SPUtil;

import org.junit.Test;

public class AccountJobsTest extends SdkTestBase {
    /** J5: logout drops the cached user (no callback unless a channel reports it); exit is a no-op. */
    @Test
    public void logoutAndExit() {
        bridge.logout();
        assertTrue(SPUtil.getBoolean(activity, "account_user_clear", false));
        bridge.exit();
        assertNull(lastSent("AccountCallback"));
        assertNull(lastSent("ExitCallback"));
    }

    /** J9: enterGame and updatePlayerInfo set the player the SDK reports with. */
    @Test
    public void playerInfo() {
        bridge.enterGame("{\"playerId\":\"p-77\",\"serverId\":\"12\",\"playerName\":\"Ann\",\"level\":\"3\"}");
        assertEquals("p-77", EPUserManager.getInstance().getPlayerId());
        assertEquals("12", EPUserManager.getInstance().getServerId());
        bridge.updatePlayerInfo("{\"playerId\":\"p-77\",\"serverId\":\"13\",\"level\":\"4\"}");
        assertEquals("13", EPUserManager.getInstance().getServerId());
        assertEquals("4", EPUserManager.getPlayer().getLevel());
    }
}
