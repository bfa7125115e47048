/*
 * Supplies the upsert SQL and per-row bindings that ClientDaoImpl.put uses, turning each
 * ClientTable into one client row that replaces any row it conflicts with.
 */
package db.write;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.meltevex.devin.write.room.ClientTable;

public final class ClientInsertAdapter extends EntityInsertionAdapter<ClientTable> {
  @Override
  public String createQuery() {
    return "INSERT OR REPLACE INTO `client` (`_clientId`,`_presenterConfig`) VALUES (?,?)";
  }

  @Override
  public void bind(SupportSQLiteStatement statement, ClientTable value) {
    if (value.getPackageId() == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, value.getPackageId());
    }
    if (value.getPresenterConfig() == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, value.getPresenterConfig());
    }
  }

  public ClientInsertAdapter(RoomDatabase database) {
    super(database);
  }
}
