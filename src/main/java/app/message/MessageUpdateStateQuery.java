/*
 * Reusable statement for MessageDaoImpl.updateState: parameter 1 is the new process_state and
 * parameter 2 the id, so bind order matters.
 */
package app.message;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

    public final class MessageUpdateStateQuery extends SharedSQLiteStatement {
        public MessageUpdateStateQuery(RoomDatabase database) {
            super(database);
        }

        @Override
        public String createQuery() {
            return "UPDATE message SET process_state = ? WHERE id = ?";
        }
    }
