package com.raizlabs.android.dbflow.sql.language.property;

import com.raizlabs.android.dbflow.sql.language.Operator;

/**
 * Stand-in for DBFlow: a column of a table, as the generated *_Table classes name them.
 */
public class Property<T> {
    private final Class<?> table;
    private final String name;

    public Property(Class<?> table, String name) {
        this.table = table;
        this.name = name;
    }

    public Class<?> getTable() {
        return table;
    }

    public String getName() {
        return name;
    }

    public Operator<T> is(T value) {
        return new Operator<>(this, value);
    }
}
