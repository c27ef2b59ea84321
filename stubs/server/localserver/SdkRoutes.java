// Routes of the local server stand-in (see LocalServer).
package localserver;

final class SdkRoutes {
    static void register(LocalServer server) {
    }
}
