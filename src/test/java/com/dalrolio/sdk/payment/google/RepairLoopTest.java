/*
 * Stores one purchased order under an id the local server is not expected to know, starts the
 * repository's repair loop, and waits for the loop to remove that row. No answer is scripted here:
 * EPPaymentApi's base URL is pointed at LocalServer by reflection, so that server's own handling
 * decides the outcome. The listener collects both pay and repair results. The test requires the
 * row to vanish while nothing is collected.
 */
package com.dalrolio.sdk.payment.google;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.dalrolio.sdk.EPResult;
import com.dalrolio.sdk.data.EPAppData;
import com.dalrolio.sdk.data.EPConfig;
import com.dalrolio.sdk.payment.DefaultPayMonitor;
import com.dalrolio.sdk.payment.EPOrder;
import com.dalrolio.sdk.payment.EPProduct;
import com.dalrolio.sdk.payment.GlobalPayListener;
import com.dalrolio.sdk.payment.common.EPPaymentApi;
import com.dalrolio.sdk.payment.db.OperateDatabase;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import localserver.LocalServer;
import localtest.MainClock;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The repair loop re-verifies stored purchases with the payment stand-in; one it does not know is dropped, none is delivered. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class RepairLoopTest {
    @Test
    public void loopReverifiesStoredOrders() throws Exception {
        // LocalServer must be running before the repository sends its first request; its PORT also
        // forms the base URL below.
        LocalServer.start();
        EPConfig.loadConfig(RuntimeEnvironment.getApplication());
        EPAppData.onInitData(RuntimeEnvironment.getApplication(), "1.7.8", EPConfig.channel, EPConfig.pkgId, false);
        Field base = EPPaymentApi.class.getDeclaredField("fasterBaseUrl");
        base.setAccessible(true);
        // Set without a trailing slash, the same form OrderStateRuleTest gives the mock server's
        // URL.
        base.set(null, "http://127.0.0.1:" + LocalServer.PORT);
        OperateDatabase db = OperateDatabase.getInstance();
        db.createDbHelper(RuntimeEnvironment.getApplication());
        EPOrder order = new EPOrder();
        order.setOrderId("EP-unknown");
        order.setProductId("unicorn.gems.60");
        db.insertOrder(order);
        // Gives the stored order the same purchase fields OrderStateRuleTest writes, so the loop
        // finds a purchase to re-verify.
        db.updateOrder("GPA.1", "token-1", "{}", "sig", 1, "EP-unknown", "unicorn.gems.60");
        List<EPResult<EPOrder>> delivered = new ArrayList<>();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DefaultPayMonitor monitor = new DefaultPayMonitor();
        BillingRepository repository = new BillingRepository(activity, new EPPaymentApi(null, monitor), monitor, new GlobalPayListener() {
            @Override public void onPayFinish(EPResult<EPOrder> result) { delivered.add(result); }
            @Override public void onLocalizedProducts(EPResult<List<EPProduct>> result) { }
            @Override public void onPurchasedFinish(EPOrder o) { }
            @Override public void onRepairedFinish(EPResult<EPOrder> result) { delivered.add(result); }
        });
        // startLooper begins the repeated re-verification and is paired with dispose at the end of
        // the test.
        repository.startLooper();
        MainClock clock = new MainClock();
        // Waits up to 200 rounds of clock.sleep(25) for the row to disappear; the assertNull below
        // fails if the row is still there.
        for (int i = 0; i < 200 && db.queryOrder("EP-unknown", "unicorn.gems.60") != null; i++) clock.sleep(25);
        assertNull(db.queryOrder("EP-unknown", "unicorn.gems.60"));
        // A removed row with no listener call is what tells a dropped order apart from a delivered
        // one.
        assertTrue(delivered.isEmpty());
        repository.dispose();
    }
}
