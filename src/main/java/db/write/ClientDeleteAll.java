/*
 * Reusable compiled statement that deletes every row of the client table; ClientDaoImpl.nukeTable
 * acquires, runs and releases it.
 */
package db.write;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class ClientDeleteAll extends SharedSQLiteStatement {
  @Override
  public String createQuery() {
    final String _query = "DELETE FROM client";
    return _query;
  }

  public ClientDeleteAll(RoomDatabase database) {
    super(database);
  }
}
