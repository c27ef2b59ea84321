/*
 * Drives BillingRepository.handleVerifyOrder against a MockWebServer whose dispatcher answers with
 * whatever code the test last set. It then checks both the listener's result and whether
 * OperateDatabase still holds the order. setUp loads the config, points EPPaymentApi's static
 * fasterBaseUrl at the mock server by reflection, and opens the database before building the
 * repository, so every verification request lands on the scripted server. verifyAndKeep stores one
 * order per code with ids built from that code, so the five runs in the test never share a row.
 * The size of the results list before each call marks where that call's result must appear.
 */
package com.dalrolio.sdk.payment.google;

import static org.junit.Assert.assertEquals;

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

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import localtest.MainClock;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Order states of the server verification: 0 and 12002 deliver and drop the stored order, 12003 and 12004 drop it
 * undelivered, any other answer keeps it for the repair loop. A scripted payment server gives each answer.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class OrderStateRuleTest {
    private final MockWebServer payment = new MockWebServer();
    /**
     * Written on the test thread and read inside the dispatcher, which MockWebServer runs on its
     * own thread; volatile makes each new code visible to the next request.
     */
    private volatile int answer;
    /**
     * Filled by both onPayFinish and onRepairedFinish, so a verification ends the wait whichever
     * of the two callbacks it takes.
     */
    private final List<EPResult<EPOrder>> results = new ArrayList<>();
    private BillingRepository repository;

    @Before
    public void setUp() throws Exception {
        EPConfig.loadConfig(RuntimeEnvironment.getApplication());
        EPAppData.onInitData(RuntimeEnvironment.getApplication(), "1.7.8", EPConfig.channel, EPConfig.pkgId, false);
        payment.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Every request gets the same JSON shape with the code echoed in message; for
                // example, answer 12003 yields {"code":12003,"message":"answer
                // 12003","data":{"orderType":1}}.
                return new MockResponse().setBody("{\"code\":" + answer + ",\"message\":\"answer " + answer + "\",\"data\":{\"orderType\":1}}");
            }
        });
        payment.start();
        Field base = EPPaymentApi.class.getDeclaredField("fasterBaseUrl");
        base.setAccessible(true);
        base.set(null, payment.url("").toString().replaceAll("/$", ""));
        // The database helper must exist before verifyAndKeep inserts, updates or queries any
        // order.
        OperateDatabase.getInstance().createDbHelper(RuntimeEnvironment.getApplication());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DefaultPayMonitor monitor = new DefaultPayMonitor();
        // Pay and repair results both go into results; the localized-products and purchased
        // callbacks play no part in this check.
        repository = new BillingRepository(activity, new EPPaymentApi(null, monitor), monitor, new GlobalPayListener() {
            @Override public void onPayFinish(EPResult<EPOrder> result) { results.add(result); }
            @Override public void onLocalizedProducts(EPResult<List<EPProduct>> result) { }
            @Override public void onPurchasedFinish(EPOrder order) { }
            @Override public void onRepairedFinish(EPResult<EPOrder> result) { results.add(result); }
        });
    }

    @After
    public void tearDown() throws Exception {
        payment.shutdown();
    }

    /** Stores a purchased order, lets the server answer it, and tells whether the order is still stored. */
    private boolean verifyAndKeep(int code) throws Exception {
        answer = code;
        EPOrder order = new EPOrder();
        order.setOrderId("EP-" + code);
        order.setProductId("unicorn.gems.60");
        order.setProductType("inapp");
        OperateDatabase.getInstance().insertOrder(order);
        // Adds the purchase fields to the inserted row, all derived from the code; for example,
        // 12001 gives order EP-12001 with GPA.12001 and token-12001.
        OperateDatabase.getInstance().updateOrder("GPA." + code, "token-" + code, "{}", "sig", 1, order.getOrderId(), order.getProductId());
        int before = results.size();
        // The order is read back from the database, so the repository works on the stored row
        // rather than on the local EPOrder object.
        repository.handleVerifyOrder(RuntimeEnvironment.getApplication(), OperateDatabase.getInstance().queryOrder(order.getOrderId(), order.getProductId()), false, 1);
        MainClock clock = new MainClock();
        // Polls at most 200 times, 25 ms apart, which is about 5 seconds of sleep, and stops as
        // soon as a new result has arrived.
        for (int i = 0; i < 200 && results.size() == before; i++) {
            clock.pass();
            Thread.sleep(25);
        }
        // results.get(before) is this call's result; if none arrived in time, get throws
        // IndexOutOfBoundsException before the assertion can compare codes.
        assertEquals(code, results.get(before).getCode());
        // A non-null query means the order is still stored after the answer was handled.
        return OperateDatabase.getInstance().queryOrder(order.getOrderId(), order.getProductId()) != null;
    }

    @Test
    public void serverAnswersDecideTheStoredOrder() throws Exception {
        // The five calls run in turn on one repository and one database; 12001 stands for any
        // answer outside the four handled codes.
        assertEquals(false, verifyAndKeep(0));
        assertEquals(false, verifyAndKeep(12002));
        assertEquals(false, verifyAndKeep(12003));
        assertEquals(false, verifyAndKeep(12004));
        assertEquals(true, verifyAndKeep(12001));
    }
}
