/*
 * Receives each new token string as it arrives.
 */
package messaging.pubsub;

public interface TokenListener {
    void onNewToken(String token);
}
