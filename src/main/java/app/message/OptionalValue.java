/*
 * Wraps a possibly null value: isPresent tests for null, get returns it or throws
 * NoSuchElementException, getValue returns it unchecked.
 */
package app.message;

import java.util.NoSuchElementException;

public final class OptionalValue<T> {
    public final T value;

    public OptionalValue(T value) {
        this.value = value;
    }

    public final T getValue() {
        return value;
    }

    public final boolean isPresent() {
        return (value != null);
    }

    public final T get() {
        if (value != null) {
            return value;
        }
        throw new NoSuchElementException("No value present");
    }
}
