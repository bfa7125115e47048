package com.raizlabs.android.dbflow.structure.database.transaction;

import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

/**
 * Stand-in for DBFlow: the work of a transaction.
 */
public interface ITransaction {
    void execute(DatabaseWrapper databaseWrapper);
}
