package com.raizlabs.android.dbflow.structure;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

/**
 * Stand-in for DBFlow's model base class: a model saves itself into, and deletes itself from, the
 * table of the database that its @Table names (see FlowManager).
 */
public class BaseModel {

    public boolean save() {
        FlowManager.getDatabaseForTable(getClass()).save(this);
        return true;
    }

    /** Inside a transaction: the wrapper is the database that the transaction runs on. */
    public boolean save(DatabaseWrapper databaseWrapper) {
        ((DatabaseDefinition) databaseWrapper).save(this);
        return true;
    }

    public boolean delete() {
        return FlowManager.getDatabaseForTable(getClass()).delete(this);
    }
}
