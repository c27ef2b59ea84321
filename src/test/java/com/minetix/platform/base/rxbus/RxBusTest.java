/*
 * Subscribes one owner twice on the shared RxBus instance: once for String with no tag, and once
 * for DefaultEvent under the tag post_sync_contact. It then posts five events and checks the
 * exact, ordered list the callbacks produced. Only the untagged "a" and the tagged DefaultEvent
 * match a subscription: "b" carries another tag, and "c" is posted after unregister(owner).
 */
package com.minetix.platform.base.rxbus;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The bus rule the screens rest on: delivery by the callback's event type and by tag, until unregister. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class RxBusTest {
    @Test
    public void deliversByTypeAndTagUntilUnregistered() {
        List<String> got = new ArrayList<>();
        Object owner = new Object();
        RxBus.getInstance().subscribe(owner, new RxBus.Callback<String>() {
            @Override
            public void onEvent(String s) { got.add("untagged:" + s); }
        });
        RxBus.getInstance().subscribe(owner, "post_sync_contact", new RxBus.Callback<DefaultEvent>() {
            @Override
            public void onEvent(DefaultEvent e) { got.add("tagged"); }
        });
        RxBus.getInstance().post("a");
        RxBus.getInstance().post(new DefaultEvent());          // no untagged DefaultEvent subscriber
        RxBus.getInstance().post(new DefaultEvent(), "post_sync_contact");
        RxBus.getInstance().post("b", "other_tag");
        // unregister takes the owner, so both of its subscriptions are dropped by this one call.
        RxBus.getInstance().unregister(owner);
        RxBus.getInstance().post("c");
        assertEquals(List.of("untagged:a", "tagged"), got);
    }
}
