/*
 * Wraps any value, null included, in an OptionalValue without checks.
 */
package app.message;

public final class OptionalKt {
    public static final <T> OptionalValue<T> toOptional(T value) {
        return new OptionalValue<T>(value);
    }
}
