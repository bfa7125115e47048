package ads;

import app.common.kotlin.F_2;

import continuation.d_2;

import kotlinx.coroutines.flow.Flow;

/**
 * Suspending-style save with a continuation parameter; reads come back through the flow.
 */
public interface AdIdRepository {
    Object saveAdId(String adId, d_2<? super F_2> continuation);

    Flow<String> getAdId();
}
