/*
 * Reusable statement deleting the message rows whose id equals the single bound parameter, run by
 * MessageDaoImpl.removeById.
 */
package app.message;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

    public final class MessageDeleteQuery extends SharedSQLiteStatement {
        public MessageDeleteQuery(RoomDatabase database) {
            super(database);
        }

        @Override
        public String createQuery() {
            return "DELETE FROM message WHERE id = ?";
        }
    }
