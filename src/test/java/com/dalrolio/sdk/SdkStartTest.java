package com.dalrolio.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.dalrolio.sdk.data.EPConfig;
import com.unity3d.player.UnityPlayer;

import com.dalrolio.sdk.api.EPSwitchApi;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import localserver.SdkRoutes;

import org.json.JSONObject;
import org.junit.Test;

public class SdkStartTest extends SdkTestBase {
    /** The app starts, the game activity is Unity's current activity, the config is read. */
    @Test
    public void appStart() {
        assertSame(activity, UnityPlayer.currentActivity);
        assertEquals(1001, EPConfig.gameId);
        assertEquals("http://127.0.0.1:18080/sdk/privacy", EPConfig.privacyPolicy);
    }

    /** The init result reaches the game (no channel plugin: the socials' init decides); the switch config comes from the stand-in. */
    @Test
    public void sdkInit() throws Exception {
        JSONObject init = new JSONObject(lastSent("InitCallback"));
        assertEquals(0, init.getInt("code"));
        assertEquals("Socials init success !", init.getString("message"));
        List<EPResult<JSONObject>> answer = new CopyOnWriteArrayList<>();
        EPSwitchApi.getApi().getSwitchConfig(answer::add);
        AccountPaymentJobsTest.awaitSize(answer, 1);
        EPResult<JSONObject> result = answer.get(0);
        assertEquals(0, result.getCode());
        assertEquals(false, result.getData().getJSONObject("cashier").getBoolean("enable"));
        JSONObject request = SdkRoutes.switchRequests.get(SdkRoutes.switchRequests.size() - 1);
        assertEquals(1001, request.getInt("gameId"));
    }

    /** Callbacks go to the GameObject the game names. */
    @Test
    public void callbackTarget() {
        bridge.setGameObjectName("GameSdk");
        bridge.getBaseAttributes(999);
        String[] last = UnityPlayer.sent.get(UnityPlayer.sent.size() - 1);
        assertEquals("GameSdk", last[0]);
        assertEquals("AttributesCallback", last[1]);
        assertEquals("{}", last[2]);
    }
}
