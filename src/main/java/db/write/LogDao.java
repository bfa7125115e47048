/*
 * Contract for log records: cursor queries (raw, by session id, and by session id with an extra
 * string argument), lookup of one row by id, an insert that returns a long, an update, and removal
 * driven by a string argument.
 */
package db.write;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteQuery;

import com.meltevex.devin.write.room.LogTable;

@SuppressWarnings("deprecated")
public interface LogDao {
    Cursor rawQuery(SupportSQLiteQuery query);

    Cursor getAllAsCursor(String sessionId);

    Cursor getAllLogsByTagAsCursor(String sessionId, @SuppressWarnings("unused") String unusedLimit);

    long insert(LogTable file);

    void update(LogTable file);

    Cursor getLog(long id);

    void removeLogs(String offset);
}
