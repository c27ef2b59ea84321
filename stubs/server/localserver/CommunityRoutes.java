// Routes of the local server stand-in (see LocalServer).
package localserver;

final class CommunityRoutes {
    static void register(LocalServer server) {
    }
}
