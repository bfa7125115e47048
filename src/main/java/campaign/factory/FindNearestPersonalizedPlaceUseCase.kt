package campaign.factory

import app.mapconfig.MagnetConfig
import cab.tallano.map.personalized_places.api.domain.PersonalizedPlace
import com.mapbox.geojson.Point
import com.mapbox.turf.TurfMeasurement
import location.toPoint
import places.cache.PersonalizedPlaceStore
import javax.inject.Inject

/** The cached personalized place nearest to the pin, if it lies within the magnet radius (metres). */
class FindNearestPersonalizedPlaceUseCase @Inject constructor(
    private val placeStore: PersonalizedPlaceStore,
    private val magnetConfig: MagnetConfig,
) {
    fun execute(center: Point): PersonalizedPlace? = placeStore.getAll()
        .map { it to TurfMeasurement.distance(center, it.coordinates.toPoint(), "metres") }
        .minByOrNull { it.second }
        ?.takeIf { it.second < magnetConfig.magnetRadius }
        ?.first
}
