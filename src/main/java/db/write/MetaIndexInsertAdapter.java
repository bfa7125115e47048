/*
 * Supplies the upsert SQL and per-row bindings that MetaIndexDaoImpl.put uses to write one
 * meta_index row for each MetaIndexTable.
 */
package db.write;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.meltevex.devin.write.room.MetaIndexTable;

public final class MetaIndexInsertAdapter extends EntityInsertionAdapter<MetaIndexTable> {
  @Override
  public String createQuery() {
    return "INSERT OR REPLACE INTO `meta_index` (`log_id`,`field`,`value`) VALUES (?,?,?)";
  }

  @Override
  public void bind(SupportSQLiteStatement statement, MetaIndexTable value) {
    // logId goes straight to bindLong with no null check, while the two string columns below are
    // bound as SQL NULL when they are absent.
    statement.bindLong(1, value.getLogId());
    // Example: logId 7, field "level" and value null bind ?1 = 7, ?2 = 'level' and ?3 = NULL.
    if (value.getFieldName() == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, value.getFieldName());
    }
    if (value.getFieldValue() == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, value.getFieldValue());
    }
  }

  public MetaIndexInsertAdapter(RoomDatabase database) {
    super(database);
  }
}
