// Routes of the local server stand-in (see LocalServer).
package localserver;

final class PlatformRoutes {
    static void register(LocalServer server) {
    }
}
