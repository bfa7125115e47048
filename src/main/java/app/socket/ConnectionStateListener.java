/*
 * Receives connection state events: connected with a client id and reconnect flag, disconnected
 * with a reason and cause, connect failure, and token expiry.
 */
package app.socket;

public interface ConnectionStateListener {
    void connected(String clientId, boolean reconnected);
    void disconnected(String reason, Throwable cause);
    void connectFail(String failMessage);
    void onTokenExpired(String expiredToken);

    /**
     * Static empty bodies for three callbacks, each taking the listener first; connected has none
     * here.
     */
    final class ConnectionStateListenerDefaults {
        public static void connectFail(ConnectionStateListener connectionStateListener, String failMessage) {
        }

        public static void disconnected(ConnectionStateListener connectionStateListener, String reason, Throwable cause) {
        }

        public static void onTokenExpired(ConnectionStateListener connectionStateListener, String expiredToken) {
        }
    }
}
