/*
 * A ModelDao that touches no storage. Every write returns Unit.INSTANCE at once and never uses the
 * continuation, and both lookups return null.
 */
package app.database;

import app.common.kotlin.Unit;
import continuation.Continuation;

import java.util.List;

public final class NoOpModelDao implements ModelDao {
    @Override
    public Object insert(ModelEntity profile, Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }

    @Override
    public Object remove(int id, Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }

    @Override
    public Object update(ModelEntity entity, Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }

    @Override
    public Object find(int id, Continuation<? super ModelEntity> continuation) {
        // Because this returns null, callers see no entity for any id.
        return null;
    }

    @Override
    public Object getUnwantedModels(int status, Continuation<? super List<ModelEntity>> continuation) {
        // This returns null, not an empty list, so callers that iterate the result need a null
        // check first.
        return null;
    }

    @Override
    public Object updateProgress(int id, long name, long avatar, Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }

    @Override
    public Object empty(Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }
}
