/*
 * Converts each upstream recommendation DTO into a ride recommendation state, emitting exactly one
 * state per DTO.
 */
package app.home.factories

import app.home.models.riderecommender.RecommendContent.RideDestinationItem
import app.home.models.riderecommender.RideRecommendState
import dto.RideRecommendDto
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class RideRecommendMapFlow(
    private val upstream: Flow<RideRecommendDto>,
    private val mapper: RideRecommenderUseCase,
) : Flow<RideRecommendState> {

    override suspend fun collect(collector: FlowCollector<RideRecommendState>) {
        upstream.collect { dto ->
            val items = dto.items
            val state: RideRecommendState = if (!items.isNullOrEmpty()) {
                // Only the first item is wrapped; any later items are ignored.
                val destinations = RideDestinationItem(items[0])
                mapper.fillDestinations(destinations)
                // Checked after filling, so a first item that yields no destinations still gives
                // Empty.
                if (destinations.destinations.isNullOrEmpty()) {
                    RideRecommendState.Empty
                } else {
                    // Expand state is looked up only for a non-empty destination list.
                    mapper.retrieveExpandState(destinations)
                    destinations
                }
            } else {
                RideRecommendState.Empty
            }
            collector.emit(state)
        }
    }
}
