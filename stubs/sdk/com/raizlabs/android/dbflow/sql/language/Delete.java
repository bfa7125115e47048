package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.config.FlowManager;

/**
 * Stand-in for DBFlow's delete (see com.raizlabs.android.dbflow.config.FlowManager).
 */
public final class Delete {
    private Delete() {
    }

    /** Deletes every row of the table. */
    public static void table(Class<?> table) {
        FlowManager.getDatabaseForTable(table).clear(table);
    }
}
