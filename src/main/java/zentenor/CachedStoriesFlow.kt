/*
 * Adapts a flow of cached JSON strings into a flow of StoriesEntity. Each string the upstream
 * emits is parsed with the repository's Gson instance, and the result is passed on to the
 * downstream collector. The flow stays cold: every collect call collects the upstream again.
 */
package zentenor

import app.story.model2.StoriesEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class CachedStoriesFlow(
    private val upstream: Flow<String>,
    private val source: StoriesRepositoryImpl
) : Flow<StoriesEntity?> {

    override suspend fun collect(collector: FlowCollector<StoriesEntity?>) {
        upstream.collect(CachedFlowMappingCollector(collector, source))
    }

    class CachedFlowMappingCollector(
        private val collector: FlowCollector<StoriesEntity?>,
        private val source: StoriesRepositoryImpl
    ) : FlowCollector<String> {

        override suspend fun emit(value: String) {
            // An empty cached string means nothing is cached
            val result = if (value == "") {
                null
            } else {
                // Malformed JSON makes Gson throw, and that exception ends the collect.
                source.gson.fromJson(value, StoriesEntity::class.java)
            }
            collector.emit(result)
        }
    }
}
