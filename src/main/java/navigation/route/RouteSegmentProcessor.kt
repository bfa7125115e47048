package navigation.route

import com.mapbox.geojson.Point

/**
 * Splits a route's segments at the driver's projection on the current segment into those passed
 * and those remaining.
 */
interface RouteSegmentProcessor {
    fun obtainRouteProgress(currentSegment: Segment, currentProjection: Point, routeSegments: List<Segment>): RouteProgress
}
