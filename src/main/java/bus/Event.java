package bus;

import com.google.android.gms.common.internal.Preconditions;

/**
 * Pairs a payload with the class it is published under; both are passed through Preconditions.checkNotNull.
 */
public class Event<T> {
    public final T payload;
    public final Class<T> type;

    public Event(Class<T> type, T payload) {
        this.type = Preconditions.checkNotNull(type);
        this.payload = Preconditions.checkNotNull(payload);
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
