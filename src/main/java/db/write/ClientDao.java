/*
 * Contract for client records: read every row as a cursor, write one row returning a long, and
 * clear the table.
 */
package db.write;

import android.database.Cursor;

import com.meltevex.devin.write.room.ClientTable;

@SuppressWarnings({"unchecked", "deprecation"})
public interface ClientDao {
  Cursor  getAllAsCursor();

  long put(ClientTable device);

  void  nukeTable();
}
