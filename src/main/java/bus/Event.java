package bus;

import Uv.p_2;

/**
 * Pairs a payload with the class it is published under; both are passed through p_2.checkNotNull.
 */
public class Event<T> {
    public final T payload;
    public final Class<T> type;

    public Event(Class<T> type, T payload) {
        this.type = p_2.checkNotNull(type);
        this.payload = p_2.checkNotNull(payload);
    }

    public T getPayload() {
        return payload;
    }

    public Class<T> getType() {
        return type;
    }

    @Override
    public String toString() {
        return String.format("Event{type: %s, payload: %s}", type, payload);
    }
}
