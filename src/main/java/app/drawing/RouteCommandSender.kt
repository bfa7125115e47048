/*
 * Turns route-view calls into MapAction draw commands and hands each to the dispatcher, which
 * releases them one at a time. Cancellation and state observation pass straight through to it.
 */
package app.drawing

import app.map.action.AddWayPoints
import app.map.action.AnimateMove
import app.map.action.JumpAction
import app.map.action.MoveAction
import app.map.action.RemoveRoute
import app.map.action.UpdateWayPoints
import app.routepreview.SegmentMovementInfo
import cab.tallano.map.latlng.TallanoLatLng
import javax.inject.Inject
import location.toLatLng
import navigation.route.RouteProgress
import navigation.route.Segment
import io.reactivex.Observable

class RouteCommandSender @Inject constructor(
        private val commandDispatcher: MapDrawDispatcher) : MapRouteView {

    private fun dispatchSegmentMovement(segmentMovementInfo: SegmentMovementInfo) {
        val fromPoint = segmentMovementInfo.segment.startPoint.toLatLng()
        val toPoint = segmentMovementInfo.segment.endPoint.toLatLng()

        // AnimateMove takes the segment's end point before its start point.
        val drawCommand = AnimateMove(toPoint, fromPoint,
                segmentMovementInfo.bearing.toFloat(), segmentMovementInfo.movementDuration)

        commandDispatcher.dispatchDrawCommand(drawCommand)
    }

    override fun addRoute(wayPoints: List<TallanoLatLng>) {
        val drawCommand = AddWayPoints(wayPoints)
        commandDispatcher.dispatchDrawCommand(drawCommand)
    }

    override fun cancelPendingDrawCommands() {
        commandDispatcher.cancelAllPendingDrawCommands()
    }

    override fun getDispatchState(): Observable<DispatchState> {
        return commandDispatcher.getDispatchState()
    }

    override fun jumpMarker(wayPointLat: Double, wayPointLng: Double, driverBearing: Int) {
        commandDispatcher.dispatchDrawCommand(JumpAction(wayPointLat, wayPointLng, driverBearing.toFloat()))
    }

    override fun moveCamera(driverUpcomingLocations: List<TallanoLatLng>) {
        commandDispatcher.dispatchDrawCommand(MoveAction(driverUpcomingLocations))
    }

    override fun moveMarker(segmentMovementInfoList: List<SegmentMovementInfo>) {
        // Queues one AnimateMove per entry, in list order.
        segmentMovementInfoList.forEach { dispatchSegmentMovement(it) }
    }

    /**
     * The waypoints are the end points of the upcoming segments followed by the remained segments.
     * After each movement, the route is redrawn from the current point onward.
     */
    override fun moveMarkerAlongRoute(routeProgress: RouteProgress, segmentMovementInfoList: List<SegmentMovementInfo>) {
        val segmentList = mutableListOf<Segment>()
        segmentList.addAll(routeProgress.upcomingSegments)
        segmentList.addAll(routeProgress.remainedSegments)
        val remainedWayPoints = segmentList.map { it.endPoint.toLatLng() }.toMutableList()


        segmentMovementInfoList.forEach { segmentMovementInfo ->
            dispatchSegmentMovement(segmentMovementInfo)
            // Example with waypoints [A,B,C] and three movements: the first sends [A,B,C] and
            // drops A, the second sends [B,C] and drops B, and the third sends RemoveRoute. Any
            // further movements also send RemoveRoute.
            if (remainedWayPoints.size > 1) {
                // The queued command gets its own list of copied points, so the following removeAt
                // does not alter it.
                updateRoute(remainedWayPoints.map { it.copy() })
                remainedWayPoints.removeAt(0)
            }else{
                removeRoute()
            }
        }
    }

    override fun removeRoute() {
        commandDispatcher.dispatchDrawCommand(RemoveRoute)
    }

    override fun updateRoute(wayPoints: List<TallanoLatLng>) {
        val drawCommand = UpdateWayPoints(wayPoints)
        commandDispatcher.dispatchDrawCommand(drawCommand)
    }
}
