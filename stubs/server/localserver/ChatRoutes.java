// Routes of the local server stand-in (see LocalServer).
package localserver;

final class ChatRoutes {
    static void register(LocalServer server) {
    }
}
