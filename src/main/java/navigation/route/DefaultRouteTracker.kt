/*
 * Tracks a driver along a route stored by setRoute, which must run before obtainRoute, or the
 * result is NoRoute. Each call projects the driver onto every stored segment, keeps the nearest
 * projection, and reports off-route, moving or arrived. A Moving result replaces the stored
 * segments with the part after the projection, so later calls search only from that point on.
 */
package navigation.route

import app.geo.DistanceCalculator
import cab.tallano.map.latlng.TallanoLatLng
import com.mapbox.geojson.Point
import location.toPoint
import com.mapbox.turf.TurfMisc
import javax.inject.Inject

class DefaultRouteTracker @Inject constructor(
    private val distanceStrategy: DistanceCalculator,
    private val routeSegmentsProcessor: RouteSegmentProcessor
) : RouteTracker {

    private var routePoints: List<Point> = emptyList()
    private var routeSegments: List<Segment> = emptyList()

    override fun obtainRoute(driverLocation: Point): RouteResult {

        val projectionToSegmentMap: MutableMap<Point, Segment> = mutableMapOf()

        routeSegments.forEach {
            val projectedDriverLocation = TurfMisc.nearestPointOnLine(
                driverLocation,
                listOf(it.startPoint, it.endPoint)
            ).geometry() as Point

            // A later segment with an equal projection, such as a shared vertex, replaces the
            // earlier entry.
            projectionToSegmentMap[projectedDriverLocation] = it
        }

        val distanceToPointMap: MutableMap<Double, Point> = mutableMapOf()

        projectionToSegmentMap.keys.forEach {
            // Equal distances keep only the last projection.
            distanceToPointMap[distanceStrategy.calculateDistance(it, driverLocation)] = it
        }

        return if (distanceToPointMap.keys.isEmpty()) {
            RouteResult.NoRoute
        } else {
            val minimumDistance = distanceToPointMap.keys.sorted()[0]
            // The threshold is compared in whatever unit distanceStrategy returns.
            if (minimumDistance > ROUTE_BORDER_THRESHOLD) {
                RouteResult.OffRoute
            } else {

                val closestPoint = distanceToPointMap[minimumDistance]!!

                val belongSegment = projectionToSegmentMap[closestPoint]!!

                val routeProgress =
                    routeSegmentsProcessor.obtainRouteProgress(
                        belongSegment,
                        closestPoint,
                        routeSegments
                    )

                if (routeProgress.upcomingSegments.isNotEmpty()) {

                    val moving = Moving(routeProgress)

                    // Example: [AB, BC] with the driver projected inside AB leaves [PB, BC]
                    // stored.
                    routeSegments = routeProgress.remainedSegments

                    moving
                } else {
                    Arrived
                }
            }
        }
    }

    override fun setRoute(routeCoordinates: List<TallanoLatLng>) {
        routePoints = routeCoordinates.map { it.toPoint() }
        // n points give n-1 two-point windows, and fewer than two points give no segments.
        routeSegments = routePoints.windowed(2).map { it.toSegment() }
    }

    companion object {
        private const val ROUTE_BORDER_THRESHOLD = 18.0
    }
}
