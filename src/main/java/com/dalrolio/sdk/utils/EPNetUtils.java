/*
 * Probes domains by opening TCP connections to them, and tells whether the device has an active
 * network. ping starts one thread per domain, and the threads share three things. A queue collects
 * the answers, a flag lets only the first answer fire onPingFirstReachable, and a counter of
 * unfinished pings fires onPingReachable on its last decrement. Both callbacks run on a ping
 * thread, not on the main thread.
 */
package com.dalrolio.sdk.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;

import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class EPNetUtils {
    private EPNetUtils() { }

    public interface PingCallback {
        /** The first domain that answered. */
        void onPingFirstReachable(PingResult result);

        /** Every domain that answered, fastest first, once all pings are done. */
        void onPingReachable(BlockingQueue<PingResult> queue);
    }

    public static final class PingResult {
        private final String domain;
        private final long elapsedMs;

        PingResult(String domain, long elapsedMs) {
            this.domain = domain;
            this.elapsedMs = elapsedMs;
        }

        public String getDomain() { return domain; }

        public long getElapsedMs() { return elapsedMs; }

        @Override
        public String toString() { return domain + "(" + elapsedMs + "ms)"; }
    }

    /** Opens a TLS-port connection to each domain ("host" or "host:port") on its own thread. */
    public static void ping(String[] domains, int timeoutMs, PingCallback callback) {
        BlockingQueue<PingResult> reachable = new LinkedBlockingQueue<>();
        AtomicBoolean first = new AtomicBoolean(true);
        // With an empty array no thread starts, so neither callback is ever called.
        AtomicInteger left = new AtomicInteger(domains.length);
        for (String domain : domains) {
            new Thread(() -> {
                long start = System.currentTimeMillis();
                Uri uri = Uri.parse("https://" + domain);
                try (Socket s = new Socket()) {
                    // A domain without a port gets -1 from getPort and connects on 443; "h:8443"
                    // connects on 8443.
                    s.connect(new InetSocketAddress(uri.getHost(), uri.getPort() > 0 ? uri.getPort() : 443), timeoutMs);
                    PingResult r = new PingResult(domain, System.currentTimeMillis() - start);
                    reachable.add(r);
                    // getAndSet lets exactly one thread see true, even when several connect at the
                    // same moment.
                    if (first.getAndSet(false)) callback.onPingFirstReachable(r);
                } catch (Exception e) {
                    Logger.d("EPNetUtils", "ping " + domain + " failed: " + e);
                }
                // Sits outside the try, so failed pings count down too. The queue holds results in
                // the order the connections finished.
                if (left.decrementAndGet() == 0) callback.onPingReachable(reachable);
            }, "ep-ping").start();
        }
    }

    @SuppressWarnings("deprecation")
    public static boolean isNetworkOnLine(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // No connectivity service and no active network both count as offline.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
