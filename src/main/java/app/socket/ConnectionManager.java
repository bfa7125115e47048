/*
 * Connection lifecycle contract; start receives the listener for state events.
 */
package app.socket;

public interface ConnectionManager {
    void setup();
    void start(ConnectionStateListener connectionStateListener);
    void stop();
    void destroy();
    boolean isStarted();
}
