/*
 * Declares suspend-style data access for ModelEntity rows. Each method takes a Continuation and
 * returns an Object, following the Kotlin coroutine convention, so a result can come back directly
 * or later through the continuation.
 */
package app.database;

import app.common.kotlin.Unit;
import continuation.Continuation;

import java.util.List;

public interface ModelDao {

    Object insert(ModelEntity profile, Continuation<? super Unit> continuation);

    Object remove(int id, Continuation<? super Unit> continuation);

    Object update(ModelEntity entity, Continuation<? super Unit> continuation);

    Object find(int id, Continuation<? super ModelEntity> continuation);

    /**
     * Selects the entities that match the given status code.
     */
    Object getUnwantedModels(int status, Continuation<? super List<ModelEntity>> continuation);

    Object updateProgress(int id, long name, long avatar, Continuation<? super Unit> continuation);

    Object empty(Continuation<? super Unit> continuation);
}
