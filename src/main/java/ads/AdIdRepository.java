/*
 * Stores an ad identifier with a suspending save and exposes the stored value as a flow of
 * strings.
 */
package ads;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public interface AdIdRepository {
    Object saveAdId(String adId, Continuation<? super Unit> continuation);

    Flow<String> getAdId();
}
