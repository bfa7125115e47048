/*
 * Implements ClientDao on a Room database, reading the client table through a raw cursor and
 * writing through two helper statements built once per instance. Each write runs inside a
 * transaction that is marked successful only after its statement finishes, so an exception leaves
 * it unmarked and endTransaction in the finally block rolls it back. The insert helper upserts one
 * row and the delete helper empties the table.
 */
package db.write;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.meltevex.devin.write.room.ClientTable;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ClientDaoImpl implements ClientDao {
  public final RoomDatabase __db;

  public final ClientInsertAdapter __insertionAdapterOfClientTable;

  public final ClientDeleteAll __preparedStmtOfNukeTable;

  public ClientDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfClientTable = new ClientInsertAdapter(__db);
    this.__preparedStmtOfNukeTable = new ClientDeleteAll(__db);
  }

  // Returns an empty list because none of these queries needs a type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Cursor getAllAsCursor() {
    final String _sql = "SELECT * FROM client";
    // The query has no parameters, so the statement is acquired with zero bind arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The returned Cursor is not closed here, so the caller owns it and must close it.
    return __db.query(_statement);
  }

  @Override
  public long put(final ClientTable device) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Gives the SQLite row id of the written row; because ClientInsertAdapter uses INSERT OR
      // REPLACE, a key conflict replaces the old row instead of failing.
      final long _result = __insertionAdapterOfClientTable.insertAndReturnId(device);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void nukeTable() {
    __db.assertNotSuspendingTransaction();
    // The shared compiled statement is acquired before the transaction and released in finally,
    // after endTransaction, so later calls can reuse it even when the delete throws.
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
