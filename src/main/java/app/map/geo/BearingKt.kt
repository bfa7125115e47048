package app.map.geo

import com.mapbox.turf.TurfMeasurement
import com.mapbox.geojson.Point
import kotlin.math.abs

/**
 * Calculates to find the degree of the travelling direction
 */
fun calculateBearing(firstPoint : Point, secondPoint : Point) : Double
{
    val bearing = TurfMeasurement.bearing(firstPoint, secondPoint)
    // Negative bearings are moved into 0..360, e.g. -90 becomes 270.
    if (bearing < 0)
    {
        return 360 - abs(bearing)
    }

    return bearing
}
