// Local stand-in for the maker's servers (not a rebuild of them): one MockWebServer on 127.0.0.1 that
// answers the paths the SDKs call from in-memory state. Each part registers its routes in its own class.
package localserver;

import java.io.IOException;
import java.net.InetAddress;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

public final class LocalServer implements java.io.Closeable {
    /** The port that the shipped assets (SDKConfig_Android.json, ChatSDKServerConfig.json) name. */
    public static final int PORT = 18080;

    public interface Route {
        MockResponse handle(RecordedRequest request, String path) throws Exception;
    }

    private static LocalServer running;
    private MockWebServer server;
    private final Map<String, Route> routes = new TreeMap<>((a, b) -> b.length() != a.length() ? b.length() - a.length() : a.compareTo(b));

    /** JVM-wide key of the server that holds the port: Robolectric loads this class once per sandbox. */
    private static final String OWNER = "localserver.owner";

    /**
     * Starts the server of this class loader and returns it. Another sandbox's server on the port is closed
     * first, so the routes answering are always those (and their state) of the caller's class loader.
     */
    public static synchronized LocalServer start() throws IOException {
        Object owner = System.getProperties().get(OWNER);
        if (running != null && owner == running) return running;
        if (owner instanceof java.io.Closeable) ((java.io.Closeable) owner).close();
        LocalServer s = new LocalServer();
        SdkRoutes.register(s);
        SdkServiceRoutes.register(s);
        PlatformRoutes.register(s);
        ChatRoutes.register(s);
        CommunityRoutes.register(s);
        Dispatcher dispatcher = new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getRequestUrl().encodedPath();
                for (Map.Entry<String, Route> e : s.routes.entrySet()) {
                    if (path.startsWith(e.getKey())) {
                        try {
                            return e.getValue().handle(request, path);
                        } catch (Exception ex) {
                            return new MockResponse().setResponseCode(500).setBody(String.valueOf(ex));
                        }
                    }
                }
                return new MockResponse().setResponseCode(404).setBody("{\"code\":404,\"msg\":\"no route " + path + "\"}");
            }
        };
        for (int tries = 0; ; tries++) {
            try {
                s.server = new MockWebServer();
                s.server.setDispatcher(dispatcher);
                s.server.start(InetAddress.getByName("127.0.0.1"), PORT);
                break;
            } catch (java.net.BindException e) { // another run on this machine holds the port: wait for it
                if (tries >= 60) throw e;
                try { Thread.sleep(1000); } catch (InterruptedException ie) { throw e; }
            }
        }
        running = s;
        System.getProperties().put(OWNER, s);
        return s;
    }

    @Override
    public void close() {
        try {
            server.shutdown();
        } catch (IOException ignored) {
            // open websockets keep the queue busy; the listening socket is closed already
        }
        if (running == this) running = null;
    }

    /** Routes every path that starts with prefix (the longest prefix wins). */
    public void route(String prefix, Route route) {
        routes.put(prefix, route);
    }

    public MockWebServer mock() {
        return server;
    }

    public static MockResponse json(String body) {
        return new MockResponse().setHeader("Content-Type", "application/json").setBody(body);
    }
}
