/*
 * Reads and inserts rows of the passage table in a RoomDatabase. findAllByMessageId maps every
 * matching row into a PassageEntity list, closing the cursor and releasing the pooled query in
 * finally. insert and insertAll run PassageInsertionAdapter inside a transaction that commits only
 * after the insert returns.
 */
package app.message;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import cab.tallano.galmelor.db.PassageEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PassageDaoImpl implements PassageDao {
    public final RoomDatabase __db;
    public final EntityInsertionAdapter<PassageEntity> __insertionAdapterOfPassageEntity;

    public PassageDaoImpl(final RoomDatabase database) {
        this.__db = database;
        this.__insertionAdapterOfPassageEntity = new PassageInsertionAdapter(database);
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public List<PassageEntity> findAllByMessageId(final String messageId) {
        // A null messageId binds SQL NULL, and message_id = NULL never matches, so the result is
        // an empty list, never null.
        final String _sql = "SELECT * FROM passage WHERE message_id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (messageId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, messageId);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfPassageValue = CursorUtil.getColumnIndexOrThrow(_cursor, "passage_value");
            final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "message_id");
            // Sized from the row count up front; moveToNext starts before the first row, so each
            // row is visited once and an empty cursor leaves the list empty.
            final List<PassageEntity> _result = new ArrayList<PassageEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final PassageEntity _item;
                final long _tmpId;
                // id is read as a plain long with no null check.
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final String _tmpPassageValue;
                if (_cursor.isNull(_cursorIndexOfPassageValue)) {
                    _tmpPassageValue = null;
                } else {
                    _tmpPassageValue = _cursor.getString(_cursorIndexOfPassageValue);
                }
                final String _tmpMessageId;
                if (_cursor.isNull(_cursorIndexOfMessageId)) {
                    _tmpMessageId = null;
                } else {
                    _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
                }
                _item = new PassageEntity(_tmpId, _tmpPassageValue, _tmpMessageId);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public long insert(final PassageEntity passageEntity) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Returns the SQLite row id; through the nullif in PassageInsertionAdapter an entity
            // with id 0 is inserted with a NULL id.
            final long _result = __insertionAdapterOfPassageEntity.insertAndReturnId(passageEntity);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<Long> insertAll(final List<PassageEntity> messageEntity) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // One transaction covers the whole list, so a failing entry rolls back all of them;
            // ids come back in input order.
            final List<Long> _result = __insertionAdapterOfPassageEntity.insertAndReturnIdsList(messageEntity);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }
}
