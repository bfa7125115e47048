package com.raizlabs.android.dbflow.sql.language;

/**
 * Stand-in for DBFlow: "SELECT * ", which a table completes.
 */
public final class Select {
    public <T> From<T> from(Class<T> table) {
        return new From<>(table);
    }
}
