package bus;

import java.util.concurrent.Executor;

/**
 * Subscriptions are keyed by payload class, and a handler typed for a supertype may subscribe to a
 * subtype's events.
 */
public interface EventBus {

    /**
     * Registers an handler for events of type {@code <T>}.
     */
    <T> void subscribe(Class<T> type, EventHandler<? super T> handler);

    /**
     * Registers an handler for events of type {@code <T>}. The provided executor is used for
     * executing the event handler.
     */
    <T> void subscribe(Class<T> type, Executor executor, EventHandler<? super T> handler);

    /**
     * Unregisters an handler.
     */
    <T> void unsubscribe(Class<T> type, EventHandler<? super T> handler);
}
