package com.raizlabs.android.dbflow.structure.database.transaction;

import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

/**
 * Stand-in for DBFlow's transaction (see com.raizlabs.android.dbflow.config.FlowManager). DBFlow
 * queues an async transaction on its own thread; here execute runs it at once on the caller's
 * thread, against the in-memory database, under the database's lock.
 */
public final class Transaction {
    private final ITransaction transaction;
    private final DatabaseWrapper database;

    Transaction(ITransaction transaction, DatabaseWrapper database) {
        this.transaction = transaction;
        this.database = database;
    }

    public void execute() {
        synchronized (database) {
            transaction.execute(database);
        }
    }

    public static final class Builder {
        private final ITransaction transaction;
        private final DatabaseWrapper database;

        public Builder(ITransaction transaction, DatabaseWrapper database) {
            this.transaction = transaction;
            this.database = database;
        }

        public Transaction build() {
            return new Transaction(transaction, database);
        }
    }
}
