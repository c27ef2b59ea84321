/*
 * Runs the MMS client against a MockWebServer that plays the gateway, one fresh client and server
 * per case. The client helper swaps a server profile with the local URL into MMSServiceNative only
 * while the service is built. The states helper records connection callbacks as words, and waitFor
 * polls a condition on MainClock. The cases cover a reconnect after a refused login, routing of
 * replies and pushes, reconnecting after a normal server close, an immediate send failure while
 * disconnected, and the TimeoutChecker finishing a due timer after an interrupted stall.
 */
package com.minetix.platform.http.mms.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.protobuf.Any;
import com.minetix.platform.base.util.EncryptHelper;
import com.minetix.platform.http.mms.ServerResponse;
import com.minetix.platform.http.mms.common.IServerProfile;
import com.minetix.platform.http.mms.common.MMSMessageFactory;
import com.minetix.platform.http.mms.common.WebSocketOptions;
import com.minetix.platform.http.mms.service.MMSServiceNative;
import com.minetix.platform.http.mms.wrapper.DefaultServerProfile;
import com.minetix.protobuf.NetProtobuf.ZMCommandInfo;
import com.minetix.protobuf.NetProtobuf.ZMData;
import com.minetix.protobuf.NetProtobuf.ZMMailJson;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.ByteString;

import localtest.MainClock;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;

/**
 * The MMS client against a small gateway: a refused login is retried after the backoff delay, the
 * login headers carry md5(md5(appId+userId)+time), a reply reaches the send's callback by requestId,
 * and a frame without requestId reaches the receive listener.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MmsClientTest {
    /**
     * Counts WebSocket upgrade attempts seen by the gateway. JUnit makes a new instance for each
     * case, so each case starts from zero.
     */
    private final AtomicInteger upgrades = new AtomicInteger();

    @Test
    public void reconnectsThenRoutesRepliesAndPushes() throws Exception {
        MMSServiceSDK sdk = client(r -> {
            String sign = EncryptHelper.stringMD5(EncryptHelper.stringMD5(r.getHeader("app-id") + r.getHeader("user-id")) + r.getHeader("sign-time"));
            // The first attempt is always refused with 401, and so is any attempt whose sign
            // header differs from the recomputed one, so an accepted second attempt shows both the
            // retry and a correct sign.
            if (upgrades.getAndIncrement() == 0 || !sign.equals(r.getHeader("sign"))) return new MockResponse().setResponseCode(401);
            return new MockResponse().withWebSocketUpgrade(new Gateway());
        });
        List<String> states = states(sdk);
        LinkedBlockingQueue<byte[]> pushes = new LinkedBlockingQueue<>();
        sdk.setReceiveListener(new IReceiveListener() {
            public byte[] getIdentifyData() { return null; }
            public void onReceive(byte[] bytes) { pushes.add(bytes); }
        });

        sdk.connect("ANapp1", "u1", "");
        waitFor(() -> states.contains("failed"));
        // The first retry waits 4 s of the (fake) clock; tick it until the retry has connected.
        waitFor(() -> {
            // Each pass moves the Robolectric system clock one second, so the 4 s backoff runs out
            // after about four passes.
            ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
            return states.contains("connected");
        });
        // Exactly two upgrades: the refused one and the retry. A third would mean a reconnect
        // beyond the one expected.
        assertEquals(2, upgrades.get());

        // The seq is both the send key and the frame's requestId, which is how the gateway's reply
        // is matched to this callback.
        short seq = MMSMessageFactory.getNextSeq();
        LinkedBlockingQueue<ServerResponse> replies = new LinkedBlockingQueue<>();
        byte[] request = ZMData.newBuilder().setType(3).setRequestId(String.valueOf(seq))
                .setData(Any.pack(ZMCommandInfo.newBuilder().setType(1).setParam("ping").build())).build().toByteArray();
        sdk.send(seq, request, new ISendCallback() {
            public void onSuccess(ServerResponse response) { replies.add(response); }
            public void onFailure() { }
        });
        waitFor(() -> !replies.isEmpty());
        // The gateway's answer keeps the requestId and prefixes the param with "pong:".
        ZMData reply = ZMData.parseFrom(replies.poll().data);
        assertEquals(String.valueOf(seq), reply.getRequestId());
        assertEquals("pong:ping", reply.getData().unpack(ZMCommandInfo.class).getParam());

        // The mail frame was pushed when the socket opened and has no requestId, so it goes to the
        // receive listener and not to any send callback.
        waitFor(() -> !pushes.isEmpty());
        ZMData push = ZMData.parseFrom(pushes.poll());
        assertEquals("mail", push.getModule());
        assertEquals("{\"mailId\":1}", push.getData().unpack(ZMMailJson.class).getData());
        // The disconnect is queued on the connection thread; the server is left to the JVM's end (shutdown would wait for the open socket).
        sdk.disconnect();
    }

    @Test
    public void normalCloseByServerReconnects() throws Exception {
        // This gateway accepts every upgrade and never answers frames.
        MMSServiceSDK sdk = client(r -> new MockResponse().withWebSocketUpgrade(new WebSocketListener() {
            @Override
            public void onOpen(WebSocket ws, Response response) {
                // Only the first socket is closed by the server, with normal code 1000. Later
                // sockets stay open.
                if (upgrades.getAndIncrement() == 0) ws.close(1000, "bye");
            }
        }));
        List<String> states = states(sdk);
        sdk.connect("ANapp1", "u2", "");
        waitFor(() -> {
            ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
            // A "connected" recorded after the first one shows that a normal close still leads to
            // a new connection; the one-second ticks let any backoff run out.
            return upgrades.get() == 2 && states.lastIndexOf("connected") > states.indexOf("connected");
        });
        sdk.disconnect();
    }

    @Test
    public void sendWhileDisconnectedFailsAtOnce() throws Exception {
        // Every upgrade is refused, so the client never connects.
        MMSServiceSDK sdk = client(r -> new MockResponse().setResponseCode(401));
        List<String> states = states(sdk);
        sdk.connect("ANapp1", "u3", "");
        waitFor(() -> states.contains("failed"));
        List<String> results = new CopyOnWriteArrayList<>();
        sdk.send(MMSMessageFactory.getNextSeq(), new byte[]{1}, new ISendCallback() {
            public void onSuccess(ServerResponse response) { results.add("success"); }
            public void onFailure() { results.add("failure"); }
        });
        // Well before the 10 s send timeout
        MainClock clock = new MainClock();
        // At most 40 rounds of clock.sleep(50). The failure must be there by then, so it comes
        // from the disconnected state at once and not from a timeout.
        for (int i = 0; i < 40 && results.isEmpty(); i++) clock.sleep(50);
        assertEquals(List.of("failure"), results);
        sdk.disconnect();
    }

    @Test
    public void timerDueDuringTheStallSleepFailsWithoutAnotherSleep() throws Exception {
        TimeoutChecker checker = new TimeoutChecker();
        List<Integer> failed = new CopyOnWriteArrayList<>();
        checker.addMessage(1, new TimeoutChecker.TimeoutCheckCallback(MMSMessageFactory.createSendMessage(1, new byte[]{1}, null)) {
            public void onFailure() { failed.add(1); }
        });
        ShadowSystemClock.advanceBy(Duration.ofSeconds(25)); // timer 1 fires 15 s late: the checker sleeps a minute
        // mHandlerThread is private; it is read by reflection so the case can watch the checker's
        // thread and interrupt it.
        java.lang.reflect.Field field = TimeoutChecker.class.getDeclaredField("mHandlerThread");
        field.setAccessible(true);
        Thread thread = (Thread) field.get(checker);
        // Waits until the checker's thread is inside a sleep call, so message 2 is added during
        // the stall.
        waitFor(() -> java.util.Arrays.stream(thread.getStackTrace()).anyMatch(f -> f.getMethodName().equals("sleep")));
        checker.addMessage(2, new TimeoutChecker.TimeoutCheckCallback(MMSMessageFactory.createSendMessage(2, new byte[]{1}, null)) {
            public void onFailure() { failed.add(2); }
        });
        // The minute passes on the Android clock; the sleep itself (wall time) is ended by an interrupt.
        ShadowSystemClock.advanceBy(Duration.ofMinutes(1));
        // The interrupt ends the wall-clock sleep early; by then the Android clock has moved the
        // full minute.
        thread.interrupt();
        // Both timers must fail: message 1, which was late, and message 2, which came due while
        // the thread slept. The thread must not first start another long sleep.
        waitFor(() -> failed.size() == 2);
    }

    /**
     * A client and service of their own (the process-wide ones may already serve other tests) against a gateway answering
     * with the given response. The service reads the profile when it is built, so the profile is swapped in for that moment only.
     */
    private static MMSServiceSDK client(java.util.function.Function<RecordedRequest, MockResponse> gateway) throws Exception {
        // Each client gets its own server, which is never shut down (see the note at the end of
        // the first case).
        MockWebServer server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest r) {
                return gateway.apply(r);
            }
        });
        server.start(java.net.InetAddress.getByName("127.0.0.1"), 0);
        String url = "http://127.0.0.1:" + server.getPort() + "/v2/gateway/ws"; // no name lookups (tests may run without network)
        IServerProfile previous = MMSServiceNative.getServerProfile();
        // The override only replaces the WebSocket options, pointing them at this server's gateway
        // path with 0 as the second option.
        MMSServiceNative.setServerProfile(new DefaultServerProfile() {
            @Override
            public WebSocketOptions getWebSocketOptions() {
                return new WebSocketOptions(url, 0);
            }
        });
        MMSServiceSDK sdk = new MMSServiceSDK();
        try {
            sdk.attach(RuntimeEnvironment.getApplication(), MMSServiceNative.newService(RuntimeEnvironment.getApplication()));
        } finally {
            // Restored in finally, so a failed attach cannot leave this local profile in place for
            // other clients.
            MMSServiceNative.setServerProfile(previous);
        }
        return sdk;
    }

    private static List<String> states(MMSServiceSDK sdk) {
        // Copy-on-write, because the listener may be called on the client's threads while the case
        // reads the list.
        List<String> states = new CopyOnWriteArrayList<>();
        sdk.setConnectionListener(new IConnectionListener() {
            public void onConnectionConnected() { states.add("connected"); }
            public void onConnectionFailed() { states.add("failed"); }
            public void onConnectionConnecting() { states.add("connecting"); }
            public void onConnectionDisconnected(int code) { states.add("lost"); }
        });
        return states;
    }

    /** Answers each frame with the same requestId; pushes one mail frame when the socket opens. */
    private static class Gateway extends WebSocketListener {
        @Override
        public void onOpen(WebSocket ws, Response response) {
            // This push carries no requestId, which makes the client treat it as unsolicited.
            ws.send(ByteString.of(ZMData.newBuilder().setModule("mail")
                    .setData(Any.pack(ZMMailJson.newBuilder().setData("{\"mailId\":1}").build())).build().toByteArray()));
        }

        @Override
        public void onMessage(WebSocket ws, ByteString bytes) {
            try {
                // Each incoming frame must be a ZMData wrapping a ZMCommandInfo. Anything else
                // closes the socket with 1011, so the awaited reply never comes and the wait
                // fails.
                ZMData in = ZMData.parseFrom(bytes.toByteArray());
                String param = in.getData().unpack(ZMCommandInfo.class).getParam();
                // toBuilder keeps the requestId and the other fields and replaces only the data.
                ws.send(ByteString.of(in.toBuilder().setData(Any.pack(ZMCommandInfo.newBuilder().setType(1).setParam("pong:" + param).build()))
                        .build().toByteArray()));
            } catch (Exception e) {
                ws.close(1011, e.toString());
            }
        }
    }

    private static void waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
        MainClock clock = new MainClock();
        // At most 200 rounds of clock.sleep(50). The condition is checked once more after the
        // loop, so the assertion sees the final state.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) clock.sleep(50);
        assertTrue(condition.getAsBoolean());
    }
}
