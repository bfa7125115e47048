/*
 * Picks the cached pickup suggestion nearest a given point and returns it only when its distance
 * in metres is below the configured magnet radius; otherwise, or on an empty cache, it returns
 * null.
 */
package pickup.suggestion.logic

import com.mapbox.turf.TurfMeasurement
import location.toPoint
import pickupcache.MapStateHolder
import app.pickup.ZenleRa
import com.mapbox.geojson.Point
import javax.inject.Inject
import zenlera.ZenleRaConfig

class ZenleRaFinder @Inject constructor(
    private val cache: MapStateHolder,
    private val getZenleRaConfig: ZenleRaConfig
) {

    fun findOrNull(center: Point): ZenleRa? {
        with(cache) {
            if (isEmpty()) return null
            // pickups keyed by their distance from the center in metres
            val distances = all.associateBy {
                TurfMeasurement.distance(
                    center,
                    it.coordinates.toPoint(),
                    "metres"
                )
            }
            val mag = distances.keys.minOrNull()
            // The comparison is strict, so a pickup exactly at the radius is not returned.
            return if (mag != null && mag < getZenleRaConfig.magnetRadius) {
                distances[mag]
            } else null
        }
    }
}
