package app.geo

import com.mapbox.geojson.Point

/**
 * The distance between two points on the earth, in metres.
 */
interface DistanceCalculator {
    fun calculateDistance(point1: Point, point2: Point): Double
}
