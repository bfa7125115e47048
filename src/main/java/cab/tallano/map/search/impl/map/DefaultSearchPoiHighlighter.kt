package cab.tallano.map.search.impl.map

import app.map.model.PoiContent
import app.ride.type.MapRideAdapter
import geo.place.GeoPlaceEntity
import geo.place.PredefinedLayerState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import map.layer.state.SearchPoiHighlighter
import mapsearch.MapSearchHighlighter
import javax.inject.Inject

/**
 * The place picked from the search, highlighted among the map tiles' places (by its tile place id)
 * with the icon of the end of the ride it is picked for, unless the operator turns that off; the
 * highlight goes once the ride moves on to another step.
 */
class DefaultSearchPoiHighlighter @Inject constructor(
    private val mapRideAdapter: MapRideAdapter,
    private val mapSearchHighlighter: MapSearchHighlighter,
) : SearchPoiHighlighter {

    private val state = MutableStateFlow<PredefinedLayerState>(PredefinedLayerState.Initialize)

    override val searchResultPoiHighlighterState: StateFlow<PredefinedLayerState> = state.asStateFlow()

    override suspend fun initialize() {
        mapRideAdapter.rideStatusFlow.distinctUntilChanged().collect { hide() }
    }

    override suspend fun highlight(searchResult: GeoPlaceEntity) {
        val icon = with(mapSearchHighlighter) {
            when {
                mapRideAdapter.isIdle() && isHighlightOriginEnabled -> originIconImage
                mapRideAdapter.isOriginSelected() && isHighlightDestinationEnabled -> destinationIconImage
                else -> null
            }
        }
        val placeId = searchResult.tilePlaceId?.toLongOrNull()
        if (icon == null || placeId == null) return hide()
        state.value = PredefinedLayerState.Shown(
            PoiContent.PredefinedPoi(mapSearchHighlighter.poiLayerId, PoiContent.PredefinedPoi.PredefinedPoiPlace(placeId, icon))
        )
    }

    private fun hide() {
        state.value = PredefinedLayerState.Hidden(mapSearchHighlighter.poiLayerId)
    }
}
