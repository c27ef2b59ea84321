// Routes of the local server stand-in (see LocalServer).
package localserver;

final class SdkServiceRoutes {
    static void register(LocalServer server) {
    }
}
