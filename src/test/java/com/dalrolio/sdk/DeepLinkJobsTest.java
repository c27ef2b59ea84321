package com.dalrolio.sdk;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.net.Uri;

import com.dalrolio.sdk.unity.EPUnityPlayerActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** A link that opens the running game reaches the game's deep link listener. */
public class DeepLinkJobsTest extends SdkTestBase {
    @Test
    public void linkOpensTheGame() {
        bridge.setDeepLinkListener();
        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("https://game.example/invite?code=7")));
        assertEquals("https://game.example/invite?code=7", lastSent("DeepLinkCallback"));
    }

    /** The game's activity closed while the app runs: a link that starts it again still reaches the listener. */
    @Test
    public void linkStartsTheGameAgain() {
        bridge.setDeepLinkListener();
        controller.pause().stop().destroy();
        Robolectric.buildActivity(EPUnityPlayerActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse("https://game.example/invite?code=8"))).setup();
        assertEquals("https://game.example/invite?code=8", lastSent("DeepLinkCallback"));
    }
}
