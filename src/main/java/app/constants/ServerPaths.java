/*
 * Singleton holding one method that returns a constant path segment ending in a slash.
 */
package app.constants;

public final class ServerPaths {
    public static final ServerPaths INSTANCE = new ServerPaths();

    private ServerPaths() {
    }

    public final String getGalmelor() {
        return "galmelor/";
    }
}
