package app.drawing

import app.map.action.AddWayPoints
import app.map.action.AnimateMove
import app.map.action.RemoveRoute
import app.routepreview.SegmentMovementInfo
import cab.tallano.map.latlng.TallanoLatLng
import com.mapbox.geojson.Point
import navigation.route.Segment
import org.junit.Assert.assertEquals
import org.junit.Test
import kotlin.time.Duration.Companion.seconds

class DrawCommandQueueTest {

    /**
     * The driver's route drawn on the map: the sender's commands reach the map one at a time, each after
     * the map reports the one before it drawn; a cancel drops what is still waiting.
     */
    @Test
    fun theMapDrawsOneCommandAtATimeUntilCancelled() {
        val queue = DrawCommandQueue()
        val sender = RouteCommandSender(queue)
        val map = DrawCommandRelay(queue, queue)
        val drawn = map.receiveDrawCommand().test()
        val route = listOf(TallanoLatLng(35.70, 51.40), TallanoLatLng(35.71, 51.41))
        val segment = SegmentMovementInfo(Segment(Point.fromLngLat(51.40, 35.70), Point.fromLngLat(51.41, 35.71)), 45.0, 2.seconds)

        sender.addRoute(route)
        sender.moveMarker(listOf(segment))
        sender.removeRoute()
        drawn.assertValues(AddWayPoints(route))
        assertEquals(DispatchState.Busy, queue.lastDispatchState)

        map.onDrawCommandCompleted()
        assertEquals(AnimateMove(route[1], route[0], 45f, 2.seconds), drawn.values().last())

        sender.cancelPendingDrawCommands()
        map.onDrawCommandCompleted()
        assertEquals(2, drawn.values().size)
        assertEquals(DispatchState.Cancelled, queue.lastDispatchState)

        sender.removeRoute()
        assertEquals(RemoveRoute, drawn.values().last())
        map.onDrawCommandCompleted()
        assertEquals(DispatchState.Idle, queue.lastDispatchState)
    }
}
