package map.layer.state

import geo.place.GeoPlaceEntity
import geo.place.PredefinedLayerState
import kotlinx.coroutines.flow.StateFlow

/**
 * Highlights on the main map the place picked from the search: its state is the map's predefined
 * layer of the highlighted place, shown or hidden.
 */
interface SearchPoiHighlighter {
    val searchResultPoiHighlighterState: StateFlow<PredefinedLayerState>

    suspend fun initialize()

    suspend fun highlight(searchResult: GeoPlaceEntity)
}
