package com.raizlabs.android.dbflow.sql.language;

/**
 * Stand-in for DBFlow: one condition of a where clause, tested here against a row in memory (see
 * com.raizlabs.android.dbflow.config.FlowManager).
 */
public interface SQLOperator {
    boolean matches(Object row);
}
