/*
 * Maps SuperappContentTable rows to and from the superapp_content table through Room. Inserts and
 * deletes run synchronously on the calling thread, each inside its own transaction. The read
 * registers the table with Room's invalidation tracking and queries again on each change.
 */
package superapp.homecontent;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import cab.tallano.superapp.homepager.impl.data.datasource.SuperappContentTable;
import kotlinx.coroutines.flow.Flow;

/**
 * Room's implementation of SuperappContentDao, written by hand as Room generates it: a row read as a
 * flow that Room re-runs whenever the table changes, a row inserted in place of the one with its id.
 */
public final class SuperappContentDao_Impl implements SuperappContentDao {
    private final RoomDatabase __db;

    /**
     * Holds the insert statement; bind fills its three placeholders from an entity on each insert.
     */
    private final EntityInsertionAdapter<SuperappContentTable> __insertionAdapterOfSuperappContentTable;

    /**
     * One compiled DELETE statement is reused across calls; every acquire must be paired with a
     * release.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public SuperappContentDao_Impl(@NonNull RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfSuperappContentTable = new EntityInsertionAdapter<SuperappContentTable>(__db) {
            @NonNull
            @Override
            protected String createQuery() {
                // The column order here must match the bind indices 1 to 3 below.
                return "INSERT OR REPLACE INTO `superapp_content` (`id`,`lastModificationTimestamp`,`jsonString`) VALUES (?,?,?)";
            }

            @Override
            protected void bind(@NonNull SupportSQLiteStatement statement, @NonNull SuperappContentTable entity) {
                statement.bindLong(1, entity.getId());
                statement.bindLong(2, entity.getLastModificationTimestamp());
                // jsonString may be null, and bindString does not accept null, so a null value
                // binds SQL NULL instead.
                if (entity.getJsonString() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getJsonString());
                }
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @NonNull
            @Override
            public String createQuery() {
                return "DELETE FROM superapp_content";
            }
        };
    }

    @Override
    public Flow<SuperappContentTable> queryData(int id) {
        // The statement takes one argument slot from RoomSQLiteQuery's pool; id is bound once, and
        // every re-run of the flow reuses that bound statement.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM superapp_content WHERE id = ?", 1);
        _statement.bindLong(1, id);
        // false means the read does not run in a transaction. Room watches the table names in the
        // array, so any write to superapp_content re-runs the query, even one to another id.
        return CoroutinesRoom.createFlow(__db, false, new String[]{"superapp_content"}, () -> {
            final Cursor _cursor = __db.query(_statement, null);
            try {
                // When no row has that id, the read returns null rather than throwing.
                if (!_cursor.moveToFirst()) return null;
                return new SuperappContentTable(
                        _cursor.getInt(_cursor.getColumnIndexOrThrow("id")),
                        _cursor.getInt(_cursor.getColumnIndexOrThrow("lastModificationTimestamp")),
                        _cursor.isNull(_cursor.getColumnIndexOrThrow("jsonString")) ? null
                                : _cursor.getString(_cursor.getColumnIndexOrThrow("jsonString")));
            } finally {
                // Closing the cursor in finally releases it even when a column lookup throws.
                _cursor.close();
            }
        });
    }

    @Override
    public void insertData(SuperappContentTable contentTable) {
        // Throws if called inside a suspending Room transaction, because this one blocks the
        // thread.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfSuperappContentTable.insert(contentTable);
            // Without this call, endTransaction rolls back, so an insert that throws leaves the
            // table unchanged.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        __db.assertNotSuspendingTransaction();
        // The statement is released in the outer finally, so it goes back for reuse even when the
        // transaction throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
            __db.beginTransaction();
            try {
                // Deletes every row, whatever its id; nothing here filters the delete.
                _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }
}
