package com.raizlabs.android.dbflow.sql.language;

/**
 * Stand-in for DBFlow's query entry (see com.raizlabs.android.dbflow.config.FlowManager).
 */
public final class SQLite {
    private SQLite() {
    }

    public static Select select() {
        return new Select();
    }
}
