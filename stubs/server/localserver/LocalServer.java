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

public final class LocalServer {
    /** The port that the shipped assets (SDKConfig_Android.json, ChatSDKServerConfig.json) name. */
    public static final int PORT = 18080;

    public interface Route {
        MockResponse handle(RecordedRequest request, String path) throws Exception;
    }

    private static LocalServer running;
    private final MockWebServer server = new MockWebServer();
    private final Map<String, Route> routes = new TreeMap<>((a, b) -> b.length() != a.length() ? b.length() - a.length() : a.compareTo(b));

    /** Starts the server once per JVM and returns it. */
    public static synchronized LocalServer start() throws IOException {
        if (running != null) return running;
        LocalServer s = new LocalServer();
        SdkRoutes.register(s);
        SdkServiceRoutes.register(s);
        PlatformRoutes.register(s);
        ChatRoutes.register(s);
        CommunityRoutes.register(s);
        s.server.setDispatcher(new Dispatcher() {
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
        });
        s.server.start(InetAddress.getByName("127.0.0.1"), PORT);
        running = s;
        return s;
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
