/*
 * Sends one named event with its property map to the given providers.
 */
package analytics5;

import cab.snapp.superapp.analytics_api.Provider;

import java.util.HashMap;

public interface EventSender {
    void sendEvent(Provider[] providers, String eventName, HashMap<String, Object> properties);
}
