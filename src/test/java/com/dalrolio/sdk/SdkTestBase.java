package com.dalrolio.sdk;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dalrolio.sdk.unity.EPUnityPlayerActivity;
import com.dalrolio.sdk.unity.UnityBridge;
import com.unity3d.player.UnityPlayer;

import localserver.LocalServer;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Starts the game activity as the game does and builds the bridge the game calls. */
@RunWith(RobolectricTestRunner.class)
@Config(application = GameTestApplication.class)
public abstract class SdkTestBase {
    protected ActivityController<EPUnityPlayerActivity> controller;
    protected EPUnityPlayerActivity activity;
    protected UnityBridge bridge;

    @Before
    public void startGame() throws Exception {
        LocalServer.start();
        UnityPlayer.sent.clear();
        controller = Robolectric.buildActivity(EPUnityPlayerActivity.class).setup();
        activity = controller.get();
        bridge = new UnityBridge();
        bridge.setGameObjectName("EPSDKCallback");
        bridge.initNativeSDK();
    }

    /** Runs posted work, then returns the last message sent to the given Unity method, or null. */
    protected static String lastSent(String method) {
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = UnityPlayer.sent.size() - 1; i >= 0; i--) {
            String[] m = UnityPlayer.sent.get(i);
            if (m[1].equals(method)) return m[2];
        }
        return null;
    }
}
