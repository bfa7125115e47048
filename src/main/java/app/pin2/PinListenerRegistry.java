/*
 * Contract for adding, removing and clearing PinResponseListener registrations.
 */
package app.pin2;

public interface PinListenerRegistry {

    void register(PinResponseListener listener);

    void unregister(PinResponseListener listener);

    void clear();
}
