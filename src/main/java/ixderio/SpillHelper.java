package ixderio;

public final class SpillHelper {

    // Always returns null, so the caller drops its reference to the given value.
    public static final Object nullOutSpilledVariable(Object value) {
        // The argument is never read, so any value, null included, gives null.
        return null;
    }
}
