package com.raizlabs.android.dbflow.structure.database;

/**
 * Stand-in for DBFlow: the open database that a transaction writes through (see
 * com.raizlabs.android.dbflow.config.FlowManager).
 */
public interface DatabaseWrapper {
}
