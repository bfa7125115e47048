/*
 * Implements MetaIndexDao on a Room database with the same transaction pattern as ClientDaoImpl.
 * Each write begins a transaction, marks it successful only after its statement completes, and
 * ends it in finally, so a failure rolls the write back. put upserts one (log_id, field, value)
 * row through MetaIndexInsertAdapter, and nukeTable empties meta_index through a shared delete
 * statement.
 */
package db.write;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.meltevex.devin.write.room.MetaIndexTable;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MetaIndexDaoImpl implements MetaIndexDao {
  public final RoomDatabase __db;

  public final MetaIndexInsertAdapter __insertionAdapterOfMetaIndexTable;

  public final MetaIndexDeleteAll __preparedStmtOfNukeTable;

  public MetaIndexDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMetaIndexTable = new MetaIndexInsertAdapter(__db);
    this.__preparedStmtOfNukeTable = new MetaIndexDeleteAll(__db);
  }

  // Returns an empty list because none of the bound columns needs a type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public long put(final MetaIndexTable meta) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Gives the SQLite row id of the written row; with INSERT OR REPLACE, a conflicting row is
      // replaced instead of causing a failure.
      final long _result = __insertionAdapterOfMetaIndexTable.insertAndReturnId(meta);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void nukeTable() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired outside the transaction and released after endTransaction in
    // finally, so it becomes free for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfNukeTable.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfNukeTable.release(_stmt);
    }
  }
}
