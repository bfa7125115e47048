/*
 * Reusable compiled statement that deletes every row of meta_index; MetaIndexDaoImpl.nukeTable
 * acquires, runs and releases it.
 */
package db.write;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class MetaIndexDeleteAll extends SharedSQLiteStatement {
  @Override
  public String createQuery() {
    final String _query = "DELETE FROM meta_index";
    return _query;
  }

  public MetaIndexDeleteAll(RoomDatabase database) {
    super(database);
  }
}
