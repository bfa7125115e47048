/*
 * Data access for passages: list them by message id and insert one or many.
 */
package app.message;

import cab.tallano.galmelor.db.PassageEntity;

import java.util.List;

public interface PassageDao {

    List<PassageEntity> findAllByMessageId(String messageId);

    long insert(PassageEntity passageEntity);

    List<Long> insertAll(List<PassageEntity> messageEntity);
}
