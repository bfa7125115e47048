/*
 * Data access for stored messages: existence check, lookup by id or importance, single and batch
 * insert, delete, and state update.
 */
package app.message;

import cab.tallano.galmelor.db.MessageEntity;

import java.util.List;

public interface MessageDao {
    boolean isMessageIdExists(String id);

    MessageEntity findMostImportant();

    MessageEntity findById(String id);

    long put(MessageEntity messageEntity);

    List<Long> putAll(List<MessageEntity> messageEntity);

    int removeById(String id);

    int updateState(String id,int state);
}
