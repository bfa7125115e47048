/*
 * Builds the flow of hints for one load type of a fetcher snapshot. Under withLock on
 * fetcherSnapshot.k.a it reads the source load states. A load already marked complete yields an
 * empty flow. Otherwise the state is reset, with error states kept, and the hints from
 * fetcherSnapshot.h are emitted through ViewportHintFlow.
 */
package app.paging.hints

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.sync.withLock

internal object ViewportHintCollector {
    suspend fun FlowCollector<Any?>.collect(
        fetcherSnapshot: androidx.paging.s_2,
        loadType: androidx.paging.LoadType,
        generationId: Int,
    ) {
        val completeFlow =
            fetcherSnapshot.k.a.withLock {
                val loadStates = fetcherSnapshot.k.b.sourceLoadStates
                // If we know that loads of this type have completed, we can stop immediately.
                if (loadStates[loadType] == androidx.paging.j_2.c_2.Companion.complete) {
                    flowOf<Any?>()
                } else {
                    // Change sourceLoadStates that aren't Error to Incomplete.
                    if (loadStates[loadType] !is androidx.paging.j_2.a_2) {
                        loadStates[loadType] = androidx.paging.j_2.c_2.Companion.incomplete
                    }
                    // Returning null from the locked block is the signal to fall through to the
                    // hint flow below.
                    null
                }
            }
        // For any generation other than 0 the first hint value is dropped, so generation 0
        // receives every hint while generation 1 starts from the second one.
        return emitAll(
            completeFlow ?: ViewportHintFlow(
                fetcherSnapshot.h.hintFor(loadType).drop(if (generationId == 0) 0 else 1),
                generationId,
            ),
        )
    }
}
