package navigation.route

import app.geo.VincentyDistanceCalculator
import cab.tallano.map.latlng.TallanoLatLng
import com.mapbox.geojson.Point
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The route tracker's rules: where the driver stands against a street of two segments (about 90 m
 * each, east along one latitude).
 */
class DefaultRouteTrackerTest {

    private val tracker = DefaultRouteTracker(VincentyDistanceCalculator(), DefaultRouteProgressCalculator())

    @Test
    fun theDriverIsFollowedAlongTheRouteAndOffIt() {
        assertEquals(RouteResult.NoRoute, tracker.obtainRoute(Point.fromLngLat(51.4005, 35.7)))

        tracker.setRoute(listOf(TallanoLatLng(35.7, 51.4), TallanoLatLng(35.7, 51.401), TallanoLatLng(35.7, 51.402)))

        // A metre north of the first segment's middle: the first half passed, its rest and the second segment remain.
        val moving = tracker.obtainRoute(Point.fromLngLat(51.4005, 35.70001)) as Moving
        assertEquals(1, moving.routeProgress.upcomingSegments.size)
        assertEquals(2, moving.routeProgress.remainedSegments.size)
        assertEquals(51.4005, moving.routeProgress.remainedSegments[0].startPoint.longitude(), 1e-6)

        // About 110 m north of the street: off the route, which stays as it was.
        assertEquals(RouteResult.OffRoute, tracker.obtainRoute(Point.fromLngLat(51.4015, 35.701)))

        // On the second segment: only the rest of the route is searched from now on.
        val further = tracker.obtainRoute(Point.fromLngLat(51.4015, 35.7)) as Moving
        assertEquals(listOf(Segment(Point.fromLngLat(51.4015, 35.7), Point.fromLngLat(51.402, 35.7))),
            further.routeProgress.remainedSegments.map { Segment(round(it.startPoint), round(it.endPoint)) })
        assertTrue(further.routeProgress.upcomingSegments.isNotEmpty())
    }

    @Test
    fun aDriverTwentyMetresNorthOfTheStreetIsOffTheRoute() {
        tracker.setRoute(listOf(TallanoLatLng(35.7, 51.4), TallanoLatLng(35.7, 51.401), TallanoLatLng(35.7, 51.402)))
        assertEquals(RouteResult.OffRoute, tracker.obtainRoute(Point.fromLngLat(51.4005, 35.70018)))
    }

    private fun round(point: Point) =
        Point.fromLngLat(Math.round(point.longitude() * 1e6) / 1e6, Math.round(point.latitude() * 1e6) / 1e6)
}
