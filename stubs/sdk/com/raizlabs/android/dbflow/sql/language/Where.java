package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.config.FlowManager;

/**
 * Stand-in for DBFlow: the rows of the table that meet every condition.
 */
public final class Where<T> {
    private final Class<T> table;
    private final SQLOperator[] conditions;

    Where(Class<T> table, SQLOperator[] conditions) {
        this.table = table;
        this.conditions = conditions;
    }

    /** The first row that meets the conditions, or null. */
    public T querySingle() {
        for (Object row : FlowManager.getDatabaseForTable(table).query(table)) {
            boolean matches = true;
            for (SQLOperator condition : conditions) {
                matches &= condition.matches(row);
            }
            if (matches) {
                return table.cast(row);
            }
        }
        return null;
    }
}
