/*
 * Binds a MessageEntity to an INSERT OR REPLACE on the message table for MessageDaoImpl's put and
 * putAll; bind fills the eight parameters in the column order given by createQuery.
 */
package app.message;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

import cab.tallano.galmelor.db.MessageEntity;

    public final class MessageInsertionAdapter extends EntityInsertionAdapter<MessageEntity> {

        public MessageInsertionAdapter(RoomDatabase database) {
            super(database);
        }

        @Override
        public String createQuery() {
            // OR REPLACE deletes any row that clashes on a unique key before inserting, so
            // re-inserting a message overwrites every column, process_state included.
            return "INSERT OR REPLACE INTO `message` (`id`,`type`,`payload`,`process_state`,`expire_time`,`publish_time`,`importance`,`trackId`) VALUES (?,?,?,?,?,?,?,?)";
        }

        @Override
        public void bind(SupportSQLiteStatement statement, MessageEntity entity) {
            if(entity.getId() == null) {
                statement.bindNull(1);
            }
            else {
                statement.bindString(1, entity.getId());
            }
            if(entity.getTypeId() == null) {
                statement.bindNull(2);
            }
            else {
                statement.bindString(2, entity.getTypeId());
            }
            if(entity.getPayload() == null) {
                statement.bindNull(3);
            }
            else {
                statement.bindString(3, entity.getPayload());
            }
            statement.bindLong(4, entity.getProcessState());
            if(entity.getExpireTime() == null) {
                statement.bindNull(5);
            }
            else {
                statement.bindLong(5, entity.getExpireTime());
            }
            if(entity.getPublishTime() == null) {
                statement.bindNull(6);
            }
            else {
                statement.bindLong(6, entity.getPublishTime());
            }
            statement.bindLong(7, entity.getImportance());
            if(entity.getTrackId() == null) {
                statement.bindNull(8);
                return;
            }
            statement.bindString(8, entity.getTrackId());
        }
    }
