/*
 * Binds a PassageEntity to an INSERT OR REPLACE on the passage table for PassageDaoImpl's insert
 * and insertAll.
 */
package app.message;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

import cab.tallano.galmelor.db.PassageEntity;

    public final class PassageInsertionAdapter extends EntityInsertionAdapter<PassageEntity> {
        public PassageInsertionAdapter(RoomDatabase database) {
            super(database);
        }

        @Override
        public String createQuery() {
            // nullif(?, 0) turns an id of 0 into NULL, so such an entity is not stored under id 0;
            // a row clashing on a unique key is replaced.
            return "INSERT OR REPLACE INTO `passage` (`id`,`passage_value`,`message_id`) VALUES (nullif(?, 0),?,?)";
        }

        @Override
        public void bind(SupportSQLiteStatement statement, PassageEntity entity) {
            statement.bindLong(1, entity.getId());
            if(entity.getPassageValue() == null) {
                statement.bindNull(2);
            }
            else {
                statement.bindString(2, entity.getPassageValue());
            }
            if(entity.getMessageId() == null) {
                statement.bindNull(3);
                // Returning here keeps index 3 from being bound twice.
                return;
            }
            statement.bindString(3, entity.getMessageId());
        }
    }
