package com.dalrolio.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.android.billingclient.api.Purchase;
import com.dalrolio.sdk.account.EPAccountApi;
import com.dalrolio.sdk.account.EPUser;
import com.dalrolio.sdk.base.EPPassportApi;
import com.dalrolio.sdk.payment.db.OperateDatabase;
import com.dalrolio.sdk.push.EPPushApi;
import com.dalrolio.sdk.social.SocialUser;
import com.unity3d.player.UnityPlayer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import localdevice.PlayBilling;
import localserver.SdkServiceRoutes;
import localtest.MainClock;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Game SDK account, payment, BI and push jobs through UnityBridge against the local server and Play store stand-ins. */
public class AccountPaymentJobsTest extends SdkTestBase {
    /** The "result" (or whole message) of the next message to the Unity method; network answers arrive on OkHttp threads. */
    public static JSONObject next(String method) throws Exception {
        MainClock clock = new MainClock();
        for (int i = 0; i < 300; i++) {
            lastSent("");
            for (String[] m : UnityPlayer.sent.toArray(new String[0][])) { // a copy: OkHttp threads add while this reads
                if (m[1].equals(method)) {
                    UnityPlayer.sent.remove(m);
                    JSONObject o = new JSONObject(m[2]);
                    return o.has("result") ? o.getJSONObject("result").put("type", o.optInt("type")) : o;
                }
            }
            clock.sleep(20);
        }
        throw new AssertionError("no " + method);
    }

    /** Guest login, auto login with the cached token, password login (the stand-in's demo account), a wrong password, Facebook's answer. */
    @Test
    public void login() throws Exception {
        bridge.login(1);
        JSONObject guest = next("AccountCallback");
        assertEquals(0, guest.getInt("code"));
        bridge.login(0);
        assertEquals("Quick login success !", next("AccountCallback").getString("message"));
        bridge.loginPassword("demo@unicorn.test", "demo1234");
        JSONObject demo = next("AccountCallback");
        assertEquals(0, demo.getInt("code"));
        assertNotEquals(guest.getJSONObject("data").getLong("userId"), demo.getJSONObject("data").getLong("userId"));
        bridge.loginPassword("demo@unicorn.test", "nope");
        assertEquals(11002, next("AccountCallback").getInt("code"));
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.INTERNET); // granted at install on a device
        bridge.login(20);
        Intent facebook = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals("com.facebook.FacebookActivity", facebook.getComponent().getClassName());
        shadowOf(activity).receiveResult(facebook, Activity.RESULT_CANCELED, null); // the player closes Facebook's login
        assertEquals(51002, next("AccountCallback").getInt("code"));
    }

    /** Reset the guest, unbind a type that is not bound, delete the account, log in (11011: being deleted) and recover it. */
    @Test
    public void manageAccount() throws Exception {
        bridge.login(1);
        long first = next("AccountCallback").getJSONObject("data").getLong("userId");
        bridge.resetAccount();
        JSONObject reset = next("AccountCallback");
        assertEquals(1, reset.getInt("type"));
        assertNotEquals(first, reset.getJSONObject("data").getLong("userId"));
        bridge.unbindAccount(11);
        assertEquals(11005, next("AccountCallback").getInt("code"));
        bridge.deleteAccount();
        assertEquals(2, next("AccountCallback").getJSONObject("data").getInt("status"));
        bridge.login(1);
        assertEquals(11011, next("AccountCallback").getInt("code"));
        bridge.recoverAccount();
        assertEquals(1, next("AccountCallback").getJSONObject("data").getInt("status"));
    }

    /** A guest has no phone to verify (11002); once a phone is bound (passport sign-in + bind), the code sent to it verifies the player. */
    @Test
    public void safeVerify() throws Exception {
        bridge.login(1);
        JSONObject session = next("AccountCallback").getJSONObject("data");
        bridge.safeVerify(11, false);
        assertEquals(11002, next("SafeVerifyCallback").getInt("code"));
        EPAccountApi api = new EPAccountApi();
        api.mUser = new EPUser();
        api.mUser.setUserId(session.getLong("userId"));
        api.mUser.setToken(session.getString("token"));
        List<EPResult<?>> steps = new ArrayList<>();
        EPPassportApi.getApi().sendCode(activity, "+84 0987654321", 1, 1, steps::add);
        awaitSize(steps, 1);
        EPPassportApi.getApi().codeLogin(activity, "+84 0987654321", SdkServiceRoutes.sentCodes.get("+84 0987654321:passport"), 1, steps::add);
        awaitSize(steps, 2);
        EPSuperUser phone = (EPSuperUser) steps.get(1).getData();
        SocialUser bind = new SocialUser(String.valueOf(phone.getUserId()), "An", "", "");
        bind.accessToken = phone.getToken();
        api.realNameAuthVn(activity, bind, "19900101", 1, steps::add);
        awaitSize(steps, 3);
        assertEquals(0, steps.get(2).getCode());
        bridge.login(1); // the guest session now carries the phone bind
        next("AccountCallback");
        bridge.safeVerify(11, false);
        lastSent("");
        Dialog dialog = ShadowDialog.getLatestDialog();
        String key = session.getLong("userId") + ":11";
        MainClock clock = new MainClock();
        for (int i = 0; i < 300 && !SdkServiceRoutes.sentCodes.containsKey(key); i++) clock.sleep(20);
        ((TextView) dialog.findViewById(com.dalrolio.sdk.account.R.id.et_code)).setText(SdkServiceRoutes.sentCodes.get(key));
        dialog.findViewById(com.dalrolio.sdk.account.R.id.btn_verify).performClick();
        assertEquals(0, next("SafeVerifyCallback").getInt("code"));
    }

    public static void awaitSize(List<?> list, int size) throws InterruptedException {
        MainClock clock = new MainClock();
        for (int i = 0; i < 300 && list.size() < size; i++) {
            lastSent("");
            clock.sleep(20);
        }
        assertEquals(size, list.size());
    }

    /** Redeeming needs the campaign plugin, which this build does not ship. */
    @Test
    public void redeemCode() throws Exception {
        bridge.redeemCode("GIFT-2026");
        assertEquals(50011, next("RedeemCodeCallback").getInt("code"));
    }

    /** The catalogue: the payment server's products, priced by the Play store (stand-in). */
    @Test
    public void catalogue() throws Exception {
        bridge.localizedProducts("[\"unicorn.gems.60\",\"unicorn.gems.330\"]", "[]");
        JSONObject products = next("ProductsCallback");
        assertEquals(0, products.getInt("code"));
        JSONArray list = products.getJSONArray("products");
        assertEquals(2, list.length());
        assertEquals("0.99", list.getJSONObject(0).getString("amount"));
        assertEquals("4.99", list.getJSONObject(1).getString("amount"));
    }

    /** No purchase before login and enterGame (52001); then an order is created and stored, and the buyer leaves the store sheet unpaid (52007). */
    @Test
    public void purchaseLeftUnpaid() throws Exception {
        bridge.pay(GEMS);
        assertEquals(52001, next("PaymentCallback").getInt("code"));
        String order = payUnpaid();
        assertNotNull(OperateDatabase.getInstance().queryOrder(order, "unicorn.gems.60"));
    }

    /** A purchase the store holds as paid is found at enterGame, verified by the payment server, consumed, and reported as repaired. */
    @Test
    public void paidPurchaseRepaired() throws Exception {
        String order = payUnpaid();
        PlayBilling.purchases.add(new Purchase(new JSONObject().put("orderId", "GPA.3301").put("productId", "unicorn.gems.60")
                .put("purchaseState", 0).put("purchaseToken", "paid-token-1").put("quantity", 1).put("acknowledged", false)
                .put("obfuscatedAccountId", order).put("purchaseTime", System.currentTimeMillis()).toString(), "sig"));
        bridge.enterGame("{\"playerId\":\"p1\",\"serverId\":\"3\"}");
        JSONObject repaired = next("PaymentCallback");
        assertEquals(1, repaired.getInt("type"));
        assertEquals(0, repaired.getInt("code"));
        assertTrue(PlayBilling.purchases.isEmpty()); // consumed
        assertNull(OperateDatabase.getInstance().queryOrder(order, "unicorn.gems.60"));
    }

    private static final String GEMS = "{\"productId\":\"unicorn.gems.60\",\"type\":0,\"amount\":\"0.99\",\"currency\":\"USD\",\"quantity\":1}";

    /** Logs in, enters the game and buys gems; returns the order id the store sheet was opened for. */
    private String payUnpaid() throws Exception {
        bridge.login(1);
        next("AccountCallback");
        bridge.enterGame("{\"playerId\":\"p1\",\"serverId\":\"3\"}");
        bridge.pay(GEMS);
        JSONObject pay = next("PaymentCallback");
        assertEquals(2, pay.getInt("type"));
        assertEquals(52007, pay.getInt("code"));
        return PlayBilling.sheets.get(PlayBilling.sheets.size() - 1)[1];
    }

    /** Events traced to BI (203) are queued and uploaded, encrypted, as a full batch of 20. */
    @Test
    public void biEventsUploaded() throws Exception {
        for (int level = 1; level <= 20; level++) bridge.traceEvent(203, "level_up", "{\"level\":" + level + "}");
        MainClock clock = new MainClock();
        for (int i = 0; i < 300 && !SdkServiceRoutes.biEvents.contains("level_up"); i++) {
            lastSent("");
            clock.sleep(20);
        }
        assertTrue(SdkServiceRoutes.biEvents.toString(), SdkServiceRoutes.biEvents.contains("level_up"));
    }

    /** The listener is set; no push channel (FCM plugin) is shipped, so no token comes; a reported token reaches the push stand-in. */
    @Test
    public void pushToken() throws Exception {
        bridge.setPushTokenListener();
        assertNull(lastSent("PushTokenCallback"));
        Map<String, Object> params = new HashMap<>(EPPushApi.getPersistenceAttrs(activity));
        params.put("pushToken", "fcm-token-1");
        EPPushApi.reportPushToken(params);
        MainClock clock = new MainClock();
        for (int i = 0; i < 300 && !SdkServiceRoutes.pushTokens.containsValue("fcm-token-1"); i++) clock.sleep(20);
        assertTrue(SdkServiceRoutes.pushTokens.containsValue("fcm-token-1"));
    }
}
