/*
 * Checks how RouteMovementCalculator turns the time between two driver locations into moves along
 * the upcoming segments. Each upcoming segment gets an equal share of the duration and a bearing
 * taken from its own endpoints. The flag passed last lengthens the total before it is shared.
 */
package app.routepreview

import app.movement.LocationTimeDifferenceImpl
import app.movement.ZenlaFenTimeExtender
import cab.tallano.core.data.model.LocationInfo
import com.mapbox.geojson.Point
import navigation.route.RouteProgress
import navigation.route.Segment
import org.junit.Assert.assertEquals
import org.junit.Test
import zenlafen.DurationSource
import kotlin.time.Duration.Companion.seconds

class RouteMovementCalculatorTest {

    private val config = object : DurationSource {
        override val bufferSize = 0
        override val showPath = false
        override val timeExtender = 2
        override val timeoutThreshold = 0
        override val isSmoothEnabled = true
        override val isTimeoutEnabled = false
    }

    private val calculator = RouteMovementCalculator(LocationTimeDifferenceImpl(), ZenlaFenTimeExtender(config))

    @Test
    fun theDriversMoveIsSharedOverTheUpcomingSegmentsEachFacingItsOwnWay() {
        // Points are (longitude, latitude). This segment keeps longitude 51.40 and gains latitude,
        // so its bearing is about 0 degrees; the next one keeps latitude and gains longitude, so
        // its bearing is about 90.
        val north = Segment(Point.fromLngLat(51.40, 35.70), Point.fromLngLat(51.40, 35.71))
        val east = Segment(Point.fromLngLat(51.40, 35.71), Point.fromLngLat(51.41, 35.71))
        val route = RouteProgress(listOf(north, east), emptyList())
        // the driver's two locations, ten seconds apart (timestamps in seconds)
        val previous = LocationInfo(timeStamp = 100)
        val current = LocationInfo(timeStamp = 110)

        // 110 - 100 = 10 s shared by two segments gives 5 s each. With the flag true the test
        // expects 6 s each, a 12 s total.
        val moves = calculator.execute(route, current, previous, false)
        assertEquals(listOf(5.seconds, 5.seconds), moves.map { it.movementDuration })
        assertEquals(0.0, moves[0].bearing, 0.5)
        assertEquals(90.0, moves[1].bearing, 0.5)

        // the configured extension lengthens the whole move before it is shared
        assertEquals(listOf(6.seconds, 6.seconds), calculator.execute(route, current, previous, true).map { it.movementDuration })
        // Only the first list of RouteProgress gets moves: with it empty and the segment in the
        // second list, the result is empty even with the extension on.
        assertEquals(emptyList<SegmentMovementInfo>(), calculator.execute(RouteProgress(emptyList(), listOf(north)), current, previous, true))
    }
}
