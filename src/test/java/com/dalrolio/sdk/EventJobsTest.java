package com.dalrolio.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import com.dalrolio.sdk.event.DefaultEventChannel;
import com.dalrolio.sdk.event.EPEvent;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Test;

public class EventJobsTest extends SdkTestBase {
    /** Events go to the analytics channel named; its base attributes come back sync and async. */
    @Test
    public void traceEventAndAttributes() throws Exception {
        bridge.traceEvent(203, "level_up", "{\"level\":5}");
        JSONObject bi = new JSONObject(bridge.getSyncBaseAttributes(203));
        bridge.getBaseAttributes(203);
        assertEquals(bi.toString(), new JSONObject(lastSent("AttributesCallback")).toString());
        assertEquals("{}", bridge.getSyncBaseAttributes(205));
    }

    /** A link that opens the game reaches the deep link listener. */
    @Test
    public void deepLink() {
        bridge.setDeepLinkListener();
        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("unicorn://event?id=9")));
        assertEquals("unicorn://event?id=9", lastSent("DeepLinkCallback"));
    }

    /** Crash keys and exceptions without a crash plugin are logged only. */
    @Test
    public void crashReports() {
        int before = com.unity3d.player.UnityPlayer.sent.size();
        bridge.setCrashlyticsCustomKeys("{\"stage\":\"boss\"}");
        bridge.recordException("Boom", "boss fight", "at Game.update()");
        assertEquals(before, com.unity3d.player.UnityPlayer.sent.size());
    }

    /** One event traced twice before BI init finishes reaches the channels twice, in order. */
    @Test
    public void repeatedEventBeforeBiInit() throws Exception {
        Field biInit = EPEvent.class.getDeclaredField("biInit");
        biInit.setAccessible(true);
        biInit.set(null, false); // as before the SDK's init ends
        EPEvent.traceEvent("level_up", Collections.singletonMap("level", 5));
        EPEvent.traceEvent("level_up", Collections.singletonMap("level", 6));
        List<Object> levels = new ArrayList<>();
        EPEvent.addEventChannel(new DefaultEventChannel() {
            @Override
            public void traceEvent(String eventName, Map<String, Object> detail) {
                if (eventName.equals("level_up")) levels.add(detail.get("level"));
            }
        });
        EPEvent.biInitFinish();
        assertEquals(Arrays.asList(5, 6), levels);
    }
}
