package com.raizlabs.android.dbflow.sql.language;

/**
 * Stand-in for DBFlow: "SELECT * FROM table", every row.
 */
public final class From<T> {
    private final Class<T> table;

    From(Class<T> table) {
        this.table = table;
    }

    public Where<T> where(SQLOperator... conditions) {
        return new Where<>(table, conditions);
    }

    public T querySingle() {
        return where().querySingle();
    }
}
