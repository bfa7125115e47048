package cab.tallano.mapmodule.greatcircle

import android.location.Location
import cab.tallano.map.latlng.TallanoLatLng

/**
 * The distance in metres between two points on the earth's surface.
 */
object GreatCircleDistanceCalculator {

    enum class Strategy {
        /** Vincenty's formula on the WGS84 ellipsoid, as Android's [Location.distanceBetween] works it out. */
        Vincenty
    }

    fun calculateDistance(from: TallanoLatLng, to: TallanoLatLng, strategy: Strategy): Double {
        val results = FloatArray(1)
        when (strategy) {
            Strategy.Vincenty -> Location.distanceBetween(from.lat, from.lng, to.lat, to.lng, results)
        }
        return results[0].toDouble()
    }
}
