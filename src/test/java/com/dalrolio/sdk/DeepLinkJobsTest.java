package com.dalrolio.sdk;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.net.Uri;

import org.junit.Test;

/** A link that opens the running game reaches the game's deep link listener. */
public class DeepLinkJobsTest extends SdkTestBase {
    @Test
    public void linkOpensTheGame() {
        bridge.setDeepLinkListener();
        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("https://game.example/invite?code=7")));
        assertEquals("https://game.example/invite?code=7", lastSent("DeepLinkCallback"));
    }
}
