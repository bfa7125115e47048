/*
 * Reads and writes the message table of a RoomDatabase with fixed SQL. Each read acquires a pooled
 * RoomSQLiteQuery, binds its parameters, maps the cursor by column name into a MessageEntity, then
 * closes the cursor and releases the query in finally. Each write opens a transaction and runs
 * either MessageInsertionAdapter or one of the two shared statements built in the constructor. It
 * commits only after that succeeds, so an exception rolls the write back. Every method calls
 * assertNotSuspendingTransaction before its SQL runs.
 */
package app.message;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import cab.tallano.galmelor.db.MessageEntity;

import java.util.Collections;
import java.util.List;

public final class MessageDaoImpl implements MessageDao {
    /**
     * Database every query and transaction here runs against; the adapter and both statements
     * below are bound to the same instance.
     */
    public final RoomDatabase __db;
    public final EntityInsertionAdapter<MessageEntity> __insertionAdapterOfMessageEntity;
    public final SharedSQLiteStatement __preparedStmtOfUpdateState;
    public final SharedSQLiteStatement __preparedStmtOfRemoveById;

    /**
     * Builds the insertion adapter and both shared statements once, so their compiled SQL is
     * reused across calls instead of being rebuilt each time.
     */
    public MessageDaoImpl(final RoomDatabase database) {
        this.__db = database;
        this.__insertionAdapterOfMessageEntity = new MessageInsertionAdapter(database);
        this.__preparedStmtOfUpdateState = new MessageUpdateStateQuery(database);
        this.__preparedStmtOfRemoveById = new MessageDeleteQuery(database);
    }

    /**
     * No type converters are needed because every mapped column is read as a String, int or long.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public boolean isMessageIdExists(final String id) {
        // EXISTS yields one row holding 1 or 0, so the result is true only if some message has
        // this id. A null id binds SQL NULL, and id = NULL never matches, so
        // isMessageIdExists(null) returns false.
        final String _sql = "SELECT EXISTS(SELECT 1 FROM message WHERE id = ?)";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (id == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, id);
        }
        // Room's guard that fails fast when a suspending transaction is open on this database; the
        // other methods call it for the same reason.
        __db.assertNotSuspendingTransaction();
        // false means the cursor is not first copied into memory, and null passes no cancellation
        // signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final boolean _result;
            if (_cursor.moveToFirst()) {
                final int _tmp;
                _tmp = _cursor.getInt(0);
                _result = _tmp != 0;
            } else {
                _result = false;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public MessageEntity findMostImportant() {
        // ORDER BY defaults to ascending, so the row with the smallest importance wins: with
        // importances 3, 1 and 5 the one with 1 is returned. Ties pick an unspecified row, and an
        // empty table gives null.
        final String _sql = "SELECT * FROM message order by importance LIMIT 1 ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Indexes are looked up by name once before reading; getColumnIndexOrThrow throws
            // IllegalArgumentException if the result lacks any of these columns.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfPayload = CursorUtil.getColumnIndexOrThrow(_cursor, "payload");
            final int _cursorIndexOfProcessState = CursorUtil.getColumnIndexOrThrow(_cursor, "process_state");
            final int _cursorIndexOfExpireTime = CursorUtil.getColumnIndexOrThrow(_cursor, "expire_time");
            final int _cursorIndexOfPublishTime = CursorUtil.getColumnIndexOrThrow(_cursor, "publish_time");
            final int _cursorIndexOfImportance = CursorUtil.getColumnIndexOrThrow(_cursor, "importance");
            final int _cursorIndexOfTrackId = CursorUtil.getColumnIndexOrThrow(_cursor, "trackId");
            final MessageEntity _result;
            if (_cursor.moveToFirst()) {
                // Nullable columns are checked with isNull first so SQL NULL maps to null;
                // expire_time and publish_time use boxed Long for this, while process_state and
                // importance are read as plain int.
                final String _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getString(_cursorIndexOfId);
                }
                final String _tmpTypeId;
                if (_cursor.isNull(_cursorIndexOfTypeId)) {
                    _tmpTypeId = null;
                } else {
                    _tmpTypeId = _cursor.getString(_cursorIndexOfTypeId);
                }
                final String _tmpPayload;
                if (_cursor.isNull(_cursorIndexOfPayload)) {
                    _tmpPayload = null;
                } else {
                    _tmpPayload = _cursor.getString(_cursorIndexOfPayload);
                }
                final int _tmpProcessState;
                _tmpProcessState = _cursor.getInt(_cursorIndexOfProcessState);
                final Long _tmpExpireTime;
                if (_cursor.isNull(_cursorIndexOfExpireTime)) {
                    _tmpExpireTime = null;
                } else {
                    _tmpExpireTime = _cursor.getLong(_cursorIndexOfExpireTime);
                }
                final Long _tmpPublishTime;
                if (_cursor.isNull(_cursorIndexOfPublishTime)) {
                    _tmpPublishTime = null;
                } else {
                    _tmpPublishTime = _cursor.getLong(_cursorIndexOfPublishTime);
                }
                final int _tmpImportance;
                _tmpImportance = _cursor.getInt(_cursorIndexOfImportance);
                final String _tmpTrackId;
                if (_cursor.isNull(_cursorIndexOfTrackId)) {
                    _tmpTrackId = null;
                } else {
                    _tmpTrackId = _cursor.getString(_cursorIndexOfTrackId);
                }
                // Arguments are positional, so their order must follow MessageEntity's
                // constructor.
                _result = new MessageEntity(_tmpId, _tmpTypeId, _tmpPayload, _tmpProcessState, _tmpExpireTime, _tmpPublishTime, _tmpImportance, _tmpTrackId);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public MessageEntity findById(final String id) {
        // Same row mapping as findMostImportant; only the first row is read, and no match or a
        // null id returns null.
        final String _sql = "SELECT * FROM message WHERE id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (id == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, id);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfPayload = CursorUtil.getColumnIndexOrThrow(_cursor, "payload");
            final int _cursorIndexOfProcessState = CursorUtil.getColumnIndexOrThrow(_cursor, "process_state");
            final int _cursorIndexOfExpireTime = CursorUtil.getColumnIndexOrThrow(_cursor, "expire_time");
            final int _cursorIndexOfPublishTime = CursorUtil.getColumnIndexOrThrow(_cursor, "publish_time");
            final int _cursorIndexOfImportance = CursorUtil.getColumnIndexOrThrow(_cursor, "importance");
            final int _cursorIndexOfTrackId = CursorUtil.getColumnIndexOrThrow(_cursor, "trackId");
            final MessageEntity _result;
            if (_cursor.moveToFirst()) {
                final String _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getString(_cursorIndexOfId);
                }
                final String _tmpTypeId;
                if (_cursor.isNull(_cursorIndexOfTypeId)) {
                    _tmpTypeId = null;
                } else {
                    _tmpTypeId = _cursor.getString(_cursorIndexOfTypeId);
                }
                final String _tmpPayload;
                if (_cursor.isNull(_cursorIndexOfPayload)) {
                    _tmpPayload = null;
                } else {
                    _tmpPayload = _cursor.getString(_cursorIndexOfPayload);
                }
                final int _tmpProcessState;
                _tmpProcessState = _cursor.getInt(_cursorIndexOfProcessState);
                final Long _tmpExpireTime;
                if (_cursor.isNull(_cursorIndexOfExpireTime)) {
                    _tmpExpireTime = null;
                } else {
                    _tmpExpireTime = _cursor.getLong(_cursorIndexOfExpireTime);
                }
                final Long _tmpPublishTime;
                if (_cursor.isNull(_cursorIndexOfPublishTime)) {
                    _tmpPublishTime = null;
                } else {
                    _tmpPublishTime = _cursor.getLong(_cursorIndexOfPublishTime);
                }
                final int _tmpImportance;
                _tmpImportance = _cursor.getInt(_cursorIndexOfImportance);
                final String _tmpTrackId;
                if (_cursor.isNull(_cursorIndexOfTrackId)) {
                    _tmpTrackId = null;
                } else {
                    _tmpTrackId = _cursor.getString(_cursorIndexOfTrackId);
                }
                _result = new MessageEntity(_tmpId, _tmpTypeId, _tmpPayload, _tmpProcessState, _tmpExpireTime, _tmpPublishTime, _tmpImportance, _tmpTrackId);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public long put(final MessageEntity messageEntity) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Through the INSERT OR REPLACE in MessageInsertionAdapter a clashing row is replaced;
            // the returned long is the SQLite row id, not the message's String id.
            final long _result = __insertionAdapterOfMessageEntity.insertAndReturnId(messageEntity);
            // Without this, endTransaction in finally rolls back, so a failed insert leaves the
            // table unchanged.
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<Long> putAll(final List<MessageEntity> messageEntity) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The whole list goes in under this one transaction, so a failure on any entry rolls
            // back the batch; ids come back in input order, and an empty list gives an empty
            // result.
            final List<Long> _result = __insertionAdapterOfMessageEntity.insertAndReturnIdsList(messageEntity);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int updateState(final String id, final int state) {
        __db.assertNotSuspendingTransaction();
        // acquire hands out the shared compiled statement; release in finally returns it so later
        // calls can reuse it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateState.acquire();
        int _argIndex = 1;
        // Parameter 1 is process_state and parameter 2 is id, matching the SQL in
        // MessageUpdateStateQuery; swapping them would compare id against the state number.
        _stmt.bindLong(_argIndex, state);
        _argIndex = 2;
        if (id == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, id);
        }
        __db.beginTransaction();
        try {
            // Number of rows changed: 0 when no message has this id, a null id included.
            final int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
            // Released after endTransaction so the statement is returned even if the update or
            // commit throws.
            __preparedStmtOfUpdateState.release(_stmt);
        }
    }

    @Override
    public int removeById(final String id) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveById.acquire();
        int _argIndex = 1;
        if (id == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, id);
        }
        __db.beginTransaction();
        try {
            // Rows deleted; 0 tells the caller nothing matched, for example a missing or null id.
            final int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
            __preparedStmtOfRemoveById.release(_stmt);
        }
    }
}
