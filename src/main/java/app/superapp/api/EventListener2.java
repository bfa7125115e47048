package app.superapp.api;

/**
 * It has a single abstract method, so a lambda can implement it.
 */
public interface EventListener2 {
    /**
     * listens to events by key
     */
    void onEvent(String key);
}
