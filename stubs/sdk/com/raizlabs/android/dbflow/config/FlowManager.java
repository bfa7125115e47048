package com.raizlabs.android.dbflow.config;

import com.raizlabs.android.dbflow.annotation.Table;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for DBFlow's FlowManager (DBFlow is not served by any registry here; its callers are the
 * older super-app's home content cache). Each database class gets one DatabaseDefinition that keeps
 * its tables' rows in memory for the run of the process: a model is saved, found by a where clause
 * over its columns and deleted as DBFlow would do it in SQLite, but nothing outlives the process.
 * Only the members that the app calls are here.
 */
public final class FlowManager {
    private static final Map<Class<?>, DatabaseDefinition> databases = new HashMap<>();

    private FlowManager() {
    }

    public static synchronized DatabaseDefinition getDatabase(Class<?> databaseClass) {
        DatabaseDefinition database = databases.get(databaseClass);
        if (database == null) {
            database = new DatabaseDefinition();
            databases.put(databaseClass, database);
        }
        return database;
    }

    /** The database that a model class's @Table names. */
    public static DatabaseDefinition getDatabaseForTable(Class<?> table) {
        Table annotation = table.getAnnotation(Table.class);
        if (annotation == null) {
            throw new IllegalArgumentException(table.getName() + " is not a table");
        }
        return getDatabase(annotation.database());
    }
}
